/*
 * Runnable for a background thread that downloads the overlay's current wallpaper and posts the
 * result to the main-thread handler as TaggedRunnable 11, together with this loader, whose fields
 * carry the overlay, the preview ImageView and the choice dialog.
 */
package vr.development.pattern.wallpapers.hd.ImageViewer;

import app.callbacks.TaggedRunnable;

/** Loads the wallpaper preview off the main thread, for TaggedRunnable 11. */
public final class PreviewLoader implements Runnable {
	public final Object viewer, imageView, dialog;

	public PreviewLoader(Object viewer, Object imageView, Object dialog) {
		this.viewer = viewer;
		this.imageView = imageView;
		this.dialog = dialog;
	}

	@Override
	public void run() {
		ImageViewerBuilder viewer = (ImageViewerBuilder) this.viewer;
		// wallpaper.url is read when the loader runs, so it fetches whatever image is current at
		// that moment.
		viewer.handler.post(new TaggedRunnable(11, this, x3.a_2.fetchDecodedImage(viewer.wallpaper.url)));
	}
}
