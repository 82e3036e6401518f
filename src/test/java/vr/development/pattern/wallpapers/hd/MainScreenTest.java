/*
 * Robolectric tests of MainActivity fed by the loopback image API, started before and stopped
 * after each test; start builds the activity and waits until its pager shows an image or text.
 */
package vr.development.pattern.wallpapers.hd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.content.*;
import android.graphics.*;
import android.net.*;
import android.view.*;
import android.widget.*;
import androidx.drawerlayout.widget.*;
import com.google.android.gms.ads.*;
import com.sun.net.httpserver.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	private HttpServer server;

	@Before
	public void serve() throws Exception {
		server = Host.serveImages();
	}

	@After
	public void stop() {
		server.stop(0);
	}

	private MainActivity start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Text counts too, because offline pages show a message and no image.
		Host.await(() -> !Host.shown(activity.viewPager, ImageView.class).isEmpty() || !Host.texts(activity.viewPager).isEmpty());
		return activity;
	}

	@Test
	public void startShowsTitleAndPageOfServerImages() throws Exception {
		// These static settings must already hold RGB_565 and ALWAYS before any activity is built.
		assertEquals(Bitmap.Config.RGB_565, x3.a_2.config.a);
		assertEquals(m4.e_2.ALWAYS, x3.a_2.config.c);
		MainActivity activity = start();
		assertEquals("Wallpapers HD", activity.titleTextView.getText());
		assertNotNull(activity.titleTextView.getTypeface());
		// Image 5 gets its own wait, since the first wait can end as soon as any image view shows.
		Host.await(() -> Host.shown(activity.viewPager, ImageView.class).get(5).getDrawable() != null);
		assertNotNull(Host.shown(activity.viewPager, ImageView.class).get(5).getDrawable());
	}

	@Test
	public void safeSearchAndOfflinePages() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		context.getSharedPreferences("sharedpref", 0).edit().putInt("safeModeId", 1).commit();
		// safeModeId 1 leaves 4 images on the page, against the 6 that ViewerTest waits for
		// without it.
		assertEquals(4, Host.shown(start().viewPager, ImageView.class).size());
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		// A second activity is started because the first loaded while still online.
		assertTrue(Host.texts(start().viewPager).contains("No internet connection"));
	}

	@Test
	public void drawerOpensFavoritesAndSettings() throws Exception {
		MainActivity activity = start();
		Host.shown(activity.findViewById(R.id.myToolBar), ImageButton.class).get(0).performClick();
		// m is true while the drawer view is VISIBLE.
		assertTrue(DrawerLayout.m(activity.navigationView));
		String[] screens = {"toFavorite", "ToSettings"};
		for (int i = 0; i < 2; i++) {
			// Child 0 opens favorites and child 1 settings; each closes the drawer and starts
			// HelperActivity for result with request code 233.
			activity.navigationView.getChildAt(i).performClick();
			assertFalse(DrawerLayout.m(activity.navigationView));
			ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
			assertEquals(233, started.requestCode);
			assertEquals(screens[i], started.intent.getStringExtra("toWhere"));
		}
	}

	@Test
	public void onlyTrueResultRestarts() throws Exception {
		MainActivity activity = start();
		activity.onActivityResult(233, Activity.RESULT_OK, new Intent().putExtra("result", "false"));
		// Only the string "true" counts: "false" starts nothing, while "true" relaunches
		// MainActivity and finishes this one.
		assertNull(shadowOf(activity).getNextStartedActivity());
		activity.onActivityResult(233, Activity.RESULT_OK, new Intent().putExtra("result", "true"));
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backTwiceWithinTwoSecondsExits() throws Exception {
		MainActivity activity = start();
		activity.onBackPressed();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		// 2 s of looper time resets the first press, so two more presses are needed to exit.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertFalse(activity.exitPressed);
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void consentStartsAdsOnce() throws Exception {
		MainActivity activity = start();
		assertTrue(activity.adsInitialized.get());
		// adsInitialized is already true after setup, while MobileAds.initialized may turn true
		// later, hence the wait.
		Host.await(() -> MobileAds.initialized);
		assertTrue(MobileAds.initialized);
	}
}
