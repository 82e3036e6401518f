/*
 * Runnable that scrolls a ScrollView vertically to an offset worked out from the bottom edge of a
 * descendant view and the viewport height, either animated or at once.
 */
package tasks;

import android.graphics.Rect;
import android.view.View;
import android.widget.ScrollView;

/** Scrolls until the target's bottom shows. */
public final class ScrollToBottomTask implements Runnable {
	private final ScrollView scrollView;
	private final View target;
	private final boolean smooth;

	/** The tag is the shrunk lambda's case; this app has only one. */
	public ScrollToBottomTask(ScrollView scrollView, View target, int tag, boolean smooth) {
		this.scrollView = scrollView;
		this.target = target;
		this.smooth = smooth;
	}

	@Override
	public void run() {
		Rect bounds = new Rect();
		target.getDrawingRect(bounds);
		// Moves the target's own rectangle into the scroll view's coordinates, which requires
		// target to be a descendant of scrollView.
		scrollView.offsetDescendantRectToMyCoords(target, bounds);
		// The result is current scroll plus target bottom minus viewport height, clamped at 0;
		// scroll 0, bottom 1500 and height 1000 give 500.
		int y = Math.max(0, scrollView.getScrollY() + bounds.bottom - scrollView.getHeight());
		// smoothScrollTo animates to the offset, while scrollTo jumps there at once.
		if (smooth) {
			scrollView.smoothScrollTo(0, y);
		} else {
			scrollView.scrollTo(0, y);
		}
	}
}
