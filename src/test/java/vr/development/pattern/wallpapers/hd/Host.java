/*
 * Test helpers that point the app's apiUrl preference at a local image server, run queued
 * main-thread work while polling a condition, and read which views and texts a screen shows;
 * serveImages goes first, before any activity reads the URL.
 */
package vr.development.pattern.wallpapers.hd;

import static org.robolectric.Shadows.shadowOf;
import android.os.*;
import android.view.*;
import android.widget.*;
import com.sun.net.httpserver.*;
import imageapi.*;
import java.io.*;
import java.util.*;
import java.util.function.*;
import org.robolectric.*;

/** The host's part for the start and the tests: the image API on loopback, waiting, what shows. */
final class Host {
	/** Starts the image API stand-in and points the app's API setting at it. */
	static HttpServer serveImages() throws IOException {
		HttpServer server = ImageApiServer.start();
		// commit writes before returning, and the URL uses whatever port the server reports.
		RuntimeEnvironment.getApplication().getSharedPreferences("sharedpref", 0).edit()
				.putString("apiUrl", "http://localhost:" + server.getAddress().getPort() + "/api/").commit();
		return server;
	}

	/** Runs the main looper until done, for at most 5 s. */
	static void await(BooleanSupplier done) throws InterruptedException {
		// 200 rounds of 25 ms cap the wait at 5 s; on timeout it returns without error and the
		// caller's assert fails.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** The views under root of a type that show, in drawing order. */
	static <T extends View> List<T> shown(View root, Class<T> type) {
		List<T> found = new ArrayList<>();
		// isShown needs the view and every ancestor visible and attached to a window, so GONE
		// pages and drawers are left out.
		if (type.isInstance(root) && root.isShown()) {
			found.add(type.cast(root));
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			found.addAll(shown(((ViewGroup) root).getChildAt(i), type));
		}
		return found;
	}

	/** The texts that show, top to bottom. */
	static List<String> texts(View root) {
		List<TextView> views = shown(root, TextView.class);
		// List.sort is stable, so texts on the same line keep tree order.
		views.sort((a, b) -> Integer.compare(top(a), top(b)));
		List<String> texts = new ArrayList<>();
		for (TextView view : views) {
			if (view.getText().length() > 0) {
				texts.add(view.getText().toString());
			}
		}
		return texts;
	}

	private static int top(View view) {
		int[] at = new int[2];
		view.getLocationOnScreen(at);
		return at[1];
	}
}
