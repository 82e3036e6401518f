// Stand-in for AndroidX DrawerLayout; start-gravity children are drawers.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
	public interface DrawerListener {
		void onDrawerSlide(View drawerView, float slideOffset);
	}

	private DrawerListener listener;

	public DrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onViewAdded(View child) {
		if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
			// Drawers start GONE rather than offscreen as in AndroidX.
			child.setVisibility(GONE);
		}
	}

	public void a(DrawerListener drawerListener) {
		listener = drawerListener;
	}

	public View e(int gravity) {
		for (int i = 0; i < getChildCount(); i++) {
			if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == gravity) {
				return getChildAt(i);
			}
		}
		return null;
	}

	public static boolean m(View drawer) {
		return drawer.getVisibility() == VISIBLE;
	}

	public void openDrawer(int gravity) {
		slide(e(gravity), true);
	}

	public void closeDrawer(int gravity) {
		slide(e(gravity), false);
	}

	private void slide(View drawer, boolean open) {
		drawer.setVisibility(open ? VISIBLE : GONE);
		if (listener != null) {
			// Instant: the offset jumps to 1 or 0, unlike AndroidX's animated slide.
			listener.onDrawerSlide(drawer, open ? 1 : 0);
		}
	}
}
