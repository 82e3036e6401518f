// Stand-in for AndroidX ViewPager; a fling turns the page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import java.util.ArrayList;

public class ViewPager extends FrameLayout {
	public interface OnPageChangeListener {
		void onPageSelected(int position);
	}

	private final SparseArray<Object> pages = new SparseArray<>();
	private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
	private final GestureDetector flings;
	private PagerAdapter adapter;
	private int current, limit = 1;

	public ViewPager(Context context) {
		this(context, null);
	}

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
				if (Math.abs(velocityX) <= Math.abs(velocityY)) {
					return false;
				}
				// A fling turns one page at once, with no drag or scroll animation, unlike
				// ViewPager.
				setCurrentItem(current + (velocityX < 0 ? 1 : -1));
				return true;
			}
		});
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return flings.onTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		flings.onTouchEvent(event);
		return true;
	}

	public void setAdapter(PagerAdapter pagerAdapter) {
		adapter = pagerAdapter;
		populate();
	}

	public void setOffscreenPageLimit(int pageLimit) {
		limit = pageLimit;
	}

	public int getCurrentItem() {
		return current;
	}

	public void addOnPageChangeListener(OnPageChangeListener listener) {
		listeners.add(listener);
	}

	public void setCurrentItem(int item) {
		// Out-of-range items are ignored; ViewPager clamps them to the first or last page.
		if (item < 0 || item >= adapter.getCount() || item == current) {
			return;
		}
		current = item;
		populate();
		for (OnPageChangeListener listener : listeners) {
			listener.onPageSelected(item);
		}
	}

	private void populate() {
		adapter.startUpdate(this);
		for (int i = pages.size() - 1; i >= 0; i--) {
			if (Math.abs(pages.keyAt(i) - current) > limit) {
				adapter.destroyItem(this, pages.keyAt(i), pages.valueAt(i));
				pages.removeAt(i);
			}
		}
		for (int p = Math.max(0, current - limit); p <= Math.min(adapter.getCount() - 1, current + limit); p++) {
			if (pages.get(p) == null) {
				pages.put(p, adapter.instantiateItem(this, p));
			}
		}
		onViewAdded(null);
	}

	@Override
	public void onViewAdded(View child) {
		Object page = pages.get(current);
		for (int i = 0; i < getChildCount(); i++) {
			// Only the current page shows; the others are GONE, not placed side by side.
			getChildAt(i).setVisibility(page != null && adapter.isViewFromObject(getChildAt(i), page) ? VISIBLE : GONE);
		}
	}
}
