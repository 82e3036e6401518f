/*
 * Dismiss listener for the viewer opened from a HelperActivity: tag 5 recreates that activity so
 * its screen is rebuilt from scratch, and any other tag does nothing.
 */
package handlers;

import android.content.DialogInterface;

import vr.development.pattern.wallpapers.hd.HelperActivity;

/** Tag 5: the viewer closed on the favourites, which reload, as they may have changed. */
public final class ViewerDismissHandler implements DialogInterface.OnDismissListener {
	private final int tag;
	private final HelperActivity activity;

	public ViewerDismissHandler(int tag, HelperActivity activity) {
		this.tag = tag;
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (tag == 5) {
			// recreate rebuilds the whole activity, so its grid is built again from the stored
			// data.
			activity.recreate();
		}
	}
}
