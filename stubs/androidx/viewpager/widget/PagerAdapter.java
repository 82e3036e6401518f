// Stand-in for AndroidX PagerAdapter.
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * No notifyDataSetChanged or finishUpdate, unlike AndroidX.
 */
public abstract class PagerAdapter {
	public abstract int getCount();

	public abstract Object instantiateItem(ViewGroup container, int position);

	public abstract void destroyItem(ViewGroup container, int position, Object page);

	public abstract boolean isViewFromObject(View view, Object page);

	public void startUpdate(ViewGroup container) {
	}
}
