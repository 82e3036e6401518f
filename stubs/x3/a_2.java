// Stand-in for the image pipeline (Fresco) entry.
package x3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class a_2 {
	static final int MAX_SIDE = 2048;
	public static m4.h_2 config;

	/**
	 * Only stores the config, unlike Fresco.initialize, which also builds the image pipeline.
	 */
	public static void f(Context context, m4.h_2 pipelineConfig) {
		config = pipelineConfig;
	}

	/** Blocks: call it off the main thread. Null when the image can't be had. */
	public static Bitmap fetchDecodedImage(String url) {
		byte[] data;
		// Unlike Fresco, there is no cache: each call downloads the image again.
		try (InputStream in = new URL(url).openStream()) {
			data = in.readAllBytes();
		} catch (IOException e) {
			return null;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeByteArray(data, 0, data.length, options);
		int sample = 1;
		while (config.c == m4.e_2.ALWAYS && Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
			sample *= 2;
		}
		options.inSampleSize = sample;
		options.inJustDecodeBounds = false;
		options.inPreferredConfig = config.a;
		return BitmapFactory.decodeByteArray(data, 0, data.length, options);
	}
}
