package androidx.emoji2.text;

import app.callbacks.TaggedRunnable;

/** A shrunk lambda group. Tag 5: loads the image to share off the main thread, for TaggedRunnable 13. */
public final class l_2 implements Runnable {
	private final Object url, dispatcher;
	private final int tag;

	public l_2(Object viewer, Object url, Object dispatcher, int tag) {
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
