/*
 * Packs many unrelated jobs into one Runnable whose tag picks a switch branch and whose first and
 * second fields are cast to that branch's types, so a wrong pairing surfaces as ClassCastException
 * only when run() executes. Several branches form the image-sharing path: tag 10 starts a
 * ShareImageLoader carrying a TaggedDispatcher, tag 13 reacts to a bitmap by scheduling tag 14 in
 * the background, and tag 14 writes a PNG and posts tag 15 to the main handler to launch the share
 * intent. Any tag not matched by cases 0 to 17 falls into the default branch, which treats first
 * as a list of controllers.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.internal.ads.iq;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.Callable;

import vr.development.pattern.wallpapers.hd.ImageViewer.ImageViewerBuilder;
import vr.development.pattern.wallpapers.hd.ImageViewer.PreviewLoader;
import vr.development.pattern.wallpapers.hd.ImageViewer.ShareImageLoader;
import vr.development.pattern.wallpapers.hd.ImageViewer.ViewerCallback;
import vr.development.pattern.wallpapers.hd.ImageViewer.ViewerTask;

/**
 * {@code TaggedRunnable} runs one of several small tasks, selected by {@code tag}, on two captured objects.
 */
public final class TaggedRunnable implements Runnable {

	/** Selects the task to run. */
	public final int tag;
	
	/** The objects the task works on. */
	public final Object first, second;

	public TaggedRunnable(int tag, Object first, Object second) {
		this.tag = tag;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		switch (tag) {

		case 0: {
			m_2 activity = (h.i) first;
			activity.u.a(new f(((c0_2) second), activity));
			return;
		}
		case 1:
            ((g0.b_2) first).h(((Typeface) second));
			return;
		case 2: {
			w1.t_2 executor = (w1.t_2) first;
			final Runnable task = (Runnable) second;
			try {
				// The finally block makes executor.a() run even when the task throws.
				task.run();
			} finally {
				executor.a();
			}
			return;
		}
		case 3: {
			m4.k_2 owner = ((m4.k_2) first);
			final Runnable runnable = (Runnable) second;
            z9.g_2.e(owner, "this$0");
            z9.g_2.e(runnable, "$runnable");
            try {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            } catch (Throwable ignored) {
                // The priority change is best effort.
            }
            // The runnable runs whether or not the priority change succeeded.
            runnable.run();
			return;
		}
		case 4:
            {
                o8.o_2 optionalProvider = (o8.o_2) first;
                t8.a_2 provider = ((t8.a_2) second);

                // A provider can be supplied once: b must still hold the sentinel o8.o_2.d,
                // otherwise this throws; under the instance lock the pending handler in a is taken
                // and cleared and b is replaced, so a second call fails the check.
                if (optionalProvider.b != o8.o_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                a9.b_2 handler;
                synchronized (optionalProvider) {
                    handler = optionalProvider.a;
                    optionalProvider.a = null;
                    optionalProvider.b = provider;
                }

                // Calling getClass() throws NullPointerException when no handler was pending in a.
                handler.getClass();
            }
            break;
		case 5:
            {
                o8.n_2 setProvider = (o8.n_2) this.first;
                t8.a_2 provider = (t8.a_2) this.second;

                // While b is null, providers are queued unresolved in a; once b exists, each
                // provider is resolved at once with get() and its value added to b, with both
                // paths under the instance lock.
                synchronized (setProvider) {
                    if (setProvider.b == null) {
                        setProvider.a.add(provider);
                    } else {
                        setProvider.b.add(provider.get());
                    }
                }
                return;
            }
		case 6:
			{
				p8.a_2 factory = ((p8.a_2) first);
				final Runnable task = (Runnable) second;
                // The factory's priority and, when present, its StrictMode policy are applied to
                // the current thread before the task runs, so the task executes under both.
                Process.setThreadPriority(factory.c);
                final StrictMode.ThreadPolicy policy = factory.d;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
	            task.run();
			}
			return;
		case 7: {
			Callable callable = ((Callable) first);
			u.h_2 future = (p8.h_2) ((k4.o_2) second).v;
			try {
                // The callable's value is handed to j; any exception it throws goes to k instead.
                future.j(callable.call());
            } catch (Exception e) {
                future.k(e);
            }
			return;
		}

		case 8:
            {
                r2.d_2 processor = (r2.d_2) first;
                y2.k_2 workId = (y2.k_2) second;

                // Every listener in j is called with the work id and false while the lock k is
                // held.
                synchronized (processor.k) {
                    List<r2.b_2> listeners = processor.j;
                    int size = listeners.size();
                    for (int index = 0; index < size; index++) {
                        r2.b_2 listener = listeners.get(index);
                        listener.e(workId, false);
                    }
                }
            }
			return;

        case 9:
            {
                iq holder = (iq) first;
                r2.j_2 token = ((r2.j_2) second);
                ((k4.i) holder.c).D(token, 3);
            }
            return;
		case 10:
            {
                final ImageViewerBuilder viewer = (ImageViewerBuilder) first;
                String url = (String) second;

                // The dispatcher only carries the viewer as its target; tag 13 reads a viewer back
                // out of a dispatcher's target the same way.
                TaggedDispatcher dispatcher = new TaggedDispatcher(10, viewer);
                viewer.runInBackground(new ShareImageLoader(viewer, url, dispatcher, 5));
            }
			return;
		case 11:
			showResult:
                {
                final PreviewLoader request = (PreviewLoader) first;
                final Bitmap result = ((Bitmap) second);
                final ImageViewerBuilder viewer = ((ImageViewerBuilder) request.viewer);
                final ImageView imageView = ((ImageView) request.imageView);
                final Dialog dialog = ((Dialog) request.dialog);
                // An inactive viewer skips all UI work through the labeled break; otherwise a
                // bitmap is stored in viewer.bitmap and displayed, while null shows an error toast
                // and dismisses the dialog.
                if (!viewer.isActive()) break showResult;

                if (result != null) {
                    viewer.bitmap = result;
                    imageView.setImageBitmap(result);
                } else {
                    Toast.makeText(viewer.context, "Failed to load image.", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }
			return;
		case 12:
                {
                ImageViewerBuilder builder = (ImageViewerBuilder) first;
                Dialog dialog = ((Dialog) second);

                // The dialog is dismissed only if it is still showing and the viewer is active;
                // the success toast and ViewerTask 1, posted 2000 ms later on the main looper,
                // also require an active viewer.
                if (dialog.isShowing() && builder.isActive()) {
                    dialog.dismiss();
                }
                if (builder.isActive()) {
                    Toast.makeText(builder.context, "Wallpaper set successfully!", Toast.LENGTH_SHORT).show();
                    new Handler(Looper.getMainLooper()).postDelayed(new ViewerTask(builder, 1), 2000L);
                }
            }
			return;
		case 13: {
				final TaggedDispatcher dispatcher = ((TaggedDispatcher) first);
	            final Bitmap hqBitmap = ((Bitmap) second);

	            final ImageViewerBuilder viewer = ((ImageViewerBuilder) dispatcher.target);
	            final Handler mainHandler = viewer.handler;

	                // Three outcomes: active with a bitmap moves to tag 14 in the background,
	                // active without one posts ViewerTask 3, and an inactive viewer posts
	                // ViewerTask 2.
	                if (viewer.isActive()) {
	                	if (hqBitmap != null) {
	                        viewer.runInBackground(new TaggedRunnable(14, viewer, hqBitmap));

	                    } else {
	                        mainHandler.post(new ViewerTask(viewer, 3));
	                    }
	                	
	                } else {
	                    mainHandler.post(new ViewerTask(viewer, 2));
	                }
		    return;
		}
		case 14: { // ImageViewerBuilder
			final ImageViewerBuilder builder = ((ImageViewerBuilder) first);
            final Bitmap hqBitmap = ((Bitmap) second);

            final Handler mainHandler = builder.handler;

                // Need to create a unique filename
                try {
                    // Appending the current time in milliseconds gives each share its own file in
                    // the external cache directory.
                    final File cachedFile = new File(
                        builder.context.getExternalCacheDir(),
                        "wallpaper_share_" + System.currentTimeMillis() + ".png"
                    );

                    // try-with-resources closes the stream before the file is turned into a
                    // content URI.
                    try (FileOutputStream out = new FileOutputStream(cachedFile)) {
                        hqBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }

                    final Uri fileUri = FileProvider.d(builder.getContext(), cachedFile);

                    // Post the share intent through the handler
                    mainHandler.post(new TaggedRunnable(
                        15, 
                        builder, 
                        new Intent(Intent.ACTION_SEND)
                            .setType("image/png")
                            .putExtra(Intent.EXTRA_STREAM, fileUri)
                            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        )
                    );

                } catch (Exception ignored) {
                    // Report the failure through the handler
                    mainHandler.post(new ViewerTask(builder, 4));
                }
		return;
		}
		case 15: // Intent
			ImageViewerBuilder.launchShareIntent((ImageViewerBuilder) first, (Intent) second);
		return;
		case 16:
            {
                final ViewerCallback callback = ((ViewerCallback) first);
                final Dialog dialog = (Dialog) second;

                final ImageViewerBuilder viewer = callback.viewer;

                if (viewer.isActive()) {
                    // The wallpaper is applied only for an active viewer, but the interstitial
                    // reference is cleared and a new one loaded either way.
                    viewer.applyWallpaper(viewer.wallpaper.url, viewer.selectedOption, dialog);
                }

                ImageViewerBuilder.interstitialAd = null; // Clear reference

                viewer.loadInterstitialAd();
            }
            return;
		case 17:
			{
				final Runnable task = (Runnable) this.first;
				final w1.t_2 lock = (w1.t_2) this.second;
				// Works like tag 2 with first and second swapped: lock.a() runs even when the task
				// throws.
				try {
		            task.run();
		        } finally {
		            lock.a();
		        }
			}
			return;

		default:
			{
                List controllers = ((List) first);
                w2.e_2 tracker = (w2.e_2) second;
                // Each controller receives tracker.e; an empty list does nothing.
                for (v2.a_2 controller : (Iterable<v2.a_2>) controllers) {
                    controller.a(tracker.e);
                }
            }
			return;
		}
	}
	
}
