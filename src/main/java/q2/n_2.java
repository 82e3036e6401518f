package q2;

import app.callbacks.TaggedRunnable;

import vr.development.pattern.wallpapers.hd.ImageViewer.ImageViewerBuilder;

/** A shrunk lambda: loads the wallpaper preview off the main thread, for TaggedRunnable 11. */
public final class n_2 implements Runnable {
	public final Object v, w, x;

	public n_2(Object viewer, Object imageView, Object dialog) {
		v = viewer;
		w = imageView;
		x = dialog;
	}

	@Override
	public void run() {
		ImageViewerBuilder viewer = (ImageViewerBuilder) v;
		viewer.handler.post(new TaggedRunnable(11, this, x3.a_2.fetchDecodedImage(viewer.wallpaper.url)));
	}
}
