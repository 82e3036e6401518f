/*
 * When the interstitial's full-screen content is dismissed, runs TaggedRunnable case 16 with this
 * callback and the dialog given at construction.
 */
package vr.development.pattern.wallpapers.hd.ImageViewer;

import android.app.Dialog;

import app.callbacks.TaggedRunnable;

import com.google.android.gms.ads.FullScreenContentCallback;

/** The interstitial is gone: the wallpaper is set (TaggedRunnable 16). */
public final class ViewerCallback extends FullScreenContentCallback {
	public final ImageViewerBuilder viewer;
	private final Dialog dialog;

	public ViewerCallback(ImageViewerBuilder viewer, Dialog dialog) {
		this.viewer = viewer;
		this.dialog = dialog;
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		// run is called directly, so that work happens on whatever thread delivers the dismissal,
		// before this method returns.
		new TaggedRunnable(16, this, dialog).run();
	}
}
