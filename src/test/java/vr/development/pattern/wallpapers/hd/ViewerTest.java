/*
 * Robolectric tests of the image viewer dialog, opened by tapping an image of MainActivity fed by
 * the loopback image API; tap opens it, and overlay and pager find the viewer and its pager in the
 * latest dialog; tests cover paging, favourites, sharing and its failures, setting wallpapers with
 * the restart, and reopening from saved state.
 */
package vr.development.pattern.wallpapers.hd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.content.*;
import android.net.*;
import android.widget.*;
import androidx.viewpager.widget.*;
import com.sun.net.httpserver.*;
import core.*;
import java.io.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import vr.development.pattern.wallpapers.hd.ImageViewer.*;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private HttpServer server;
	private String image;

	@Before
	public void serve() throws Exception {
		server = Host.serveImages();
		// Image n of the page is served at image + n + ".png".
		image = "http://localhost:" + server.getAddress().getPort() + "/img/nature-";
	}

	@After
	public void stop() {
		server.stop(0);
	}

	/** Opens the main screen and taps its image at position. */
	private MainActivity tap(int position) throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// 6 is the page size with safe search off.
		Host.await(() -> Host.shown(activity.viewPager, ImageView.class).size() == 6);
		Host.shown(activity.viewPager, ImageView.class).get(position).performClick();
		return activity;
	}

	private static ImageViewerBuilder overlay() {
		// Only the latest dialog is searched, so it must still be the viewer.
		return Host.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ImageViewerBuilder.class).get(0);
	}

	private static ViewPager pager() {
		return Host.shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ViewPager.class).get(0);
	}

	@Test
	public void tapOpensViewerAtImageAndSwipeFollows() throws Exception {
		tap(2);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(2, pager().getCurrentItem());
		pager().setCurrentItem(3);
		// Turning the page moves overlay().wallpaper to that page's image.
		assertEquals(image + "3.png", overlay().wallpaper.url);
	}

	@Test
	public void favouriteTogglesInStore() throws Exception {
		tap(0);
		overlay().findViewById(R.id.overlay_favorite).performClick();
		assertTrue(new FavoriteStore(context).isFavorite(image + "0.png"));
		overlay().findViewById(R.id.overlay_favorite).performClick();
		assertFalse(new FavoriteStore(context).isFavorite(image + "0.png"));
	}

	@Test
	public void shareEndsInChooserWithWrittenPng() throws Exception {
		tap(1);
		overlay().findViewById(R.id.overlay_share).performClick();
		Host.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
		// FileProvider here resolves a content URI by its last path segment in the external cache,
		// so the shared PNG is found there.
		assertTrue(new File(context.getExternalCacheDir(), stream.getLastPathSegment()).length() > 0);
	}

	@Test
	public void shareFailures() throws Exception {
		tap(0);
		ImageViewerBuilder overlay = overlay();
		// A path the server has no image for makes the share's load fail, toasting as ViewerTask
		// case 3.
		overlay.wallpaper = new core.ImageItem(image.replace("/img/", "/none/"), "u", "p", 0);
		overlay.findViewById(R.id.overlay_share).performClick();
		Host.await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Failed to load image.", ShadowToast.getTextOfLatestToast());
		overlay.setUrls(new core.ImageItem(image + "0.png", "u", "p", 0));
		// Closing the viewer before its image arrives makes the load log under ImageViewer, as in
		// ViewerTask case 2, and start no chooser.
		overlay.findViewById(R.id.overlay_close).performClick();
		overlay.findViewById(R.id.overlay_share).performClick();
		Host.await(() -> !ShadowLog.getLogsForTag("ImageViewer").isEmpty());
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
	}

	@Test
	public void setBothWallpapersThenRestoreAfterRestart() throws Exception {
		MainActivity activity = tap(4);
		overlay().findViewById(R.id.overlay_wallpaper).performClick();
		// Item 2 of the choice sets both the home and the lock screen, as the two bitmaps show.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		WallpaperManager wallpapers = WallpaperManager.getInstance(context);
		Host.await(() -> "Wallpaper set successfully!".equals(ShadowToast.getTextOfLatestToast()));
		assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
		assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
		// 2 s of looper time lets the delayed restart save the image, as ViewerTask case 1 does,
		// and relaunch MainActivity.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertEquals(image + "4.png", context.getSharedPreferences("WALLPAPER_RESTART_PREF", 0).getString("saved_img_url", null));
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// A fresh MainActivity reads that state and reopens the viewer at image 4.
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(4, pager().getCurrentItem());
	}

	@Test
	public void favouritesRestoreReopensViewerInHelper() {
		new FavoriteStore(context).add(new core.ImageItem(image + "0.png", "u", "p", 0));
		new FavoriteStore(context).add(new core.ImageItem(image + "1.png", "u", "p", 0));
		// State as ViewerTask case 1 saves it, with from_favorites true and forced_scroll_pos 1.
		context.getSharedPreferences("WALLPAPER_RESTART_PREF", 0).edit().putString("saved_img_url", image + "0.png").putBoolean("from_favorites", true).putInt("forced_scroll_pos", 1).commit();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// With from_favorites set, MainActivity hands off to HelperActivity's favorites list.
		Intent helper = shadowOf(main).getNextStartedActivity();
		assertEquals("toFavorite", helper.getStringExtra("toWhere"));
		Robolectric.buildActivity(HelperActivity.class, helper).setup();
		Dialog viewer = ShadowDialog.getLatestDialog();
		assertTrue(viewer.isShowing());
		// Newest first puts image 0 at index 1, matching both saved_img_url and forced_scroll_pos,
		// and the key is removed once used.
		assertEquals(1, pager().getCurrentItem());
		assertFalse(context.getSharedPreferences("WALLPAPER_RESTART_PREF", 0).contains("forced_scroll_pos"));
	}
}
