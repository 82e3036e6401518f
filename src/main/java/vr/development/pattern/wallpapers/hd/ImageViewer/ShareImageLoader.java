/*
 * Runnable that, for tag 5, downloads the image at url and passes it with the dispatcher to a
 * TaggedRunnable 13 run directly on the same thread; any other tag does nothing, and the viewer
 * argument is not kept.
 */
package vr.development.pattern.wallpapers.hd.ImageViewer;

import app.callbacks.TaggedRunnable;

/** Tag 5: loads the image to share off the main thread, for TaggedRunnable 13. */
public final class ShareImageLoader implements Runnable {
	private final Object url, dispatcher;
	private final int tag;

	public ShareImageLoader(Object viewer, Object url, Object dispatcher, int tag) {
		this.url = url;
		this.dispatcher = dispatcher;
		this.tag = tag;
	}

	@Override
	public void run() {
		if (tag == 5) {
			new TaggedRunnable(13, dispatcher, x3.a_2.fetchDecodedImage((String) url)).run();
		}
	}
}
