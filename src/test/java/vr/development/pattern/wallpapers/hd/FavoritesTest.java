/*
 * Robolectric tests of the favorites list in HelperActivity, opened with toWhere set to toFavorite
 * after favorites are added through FavoriteStore; they check items and ad slots, empty and
 * offline states, and the state left by pause and back.
 */
package vr.development.pattern.wallpapers.hd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.*;
import android.content.*;
import android.net.*;
import android.view.*;
import androidx.recyclerview.widget.*;
import b5.*;
import core.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
	private final Context context = RuntimeEnvironment.getApplication();

	static ActivityController<HelperActivity> open(String toWhere) {
		// coll_id is sent empty; setup().visible() brings the activity to resumed and attaches its
		// window, which Host.texts needs for isShown.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelperActivity.class).putExtra("toWhere", toWhere).putExtra("coll_id", "");
		return Robolectric.buildActivity(HelperActivity.class, intent).setup().visible();
	}

	private void addFavorites(int count) {
		for (int i = 0; i < count; i++) {
			new FavoriteStore(context).add(new ImageItem("file:/none/" + i + ".png", "user" + i, "page" + i, 0));
		}
	}

	@Test
	public void gridOfFavoritesWithAdSlotsLoadedOneAfterAnother() {
		addFavorites(21);
		HelperActivity activity = open("toFavorite").get();
		// 21 photos plus ad slots at 9 and 19 make 23; the last added, 20, comes first.
		assertEquals(23, activity.items.size());
		assertEquals("file:/none/20.png", ((ImageItem) activity.items.get(0)).url);
		assertEquals(AppUtils.paletteColor(1), ((ImageItem) activity.items.get(0)).placeholderColor);
		assertEquals(AppUtils.paletteColor(1), ((ImageItem) activity.items.get(11)).placeholderColor);
		j_2 first = (j_2) activity.items.get(9), second = (j_2) activity.items.get(19);
		GridLayoutManager grid = (GridLayoutManager) activity.recyclerView.getLayoutManager();
		assertEquals(1, grid.K.getSpanSize(8));
		// Ad slots take 2 spans and photos 1, checked through the lookup the activity set on the
		// grid.
		assertEquals(2, grid.K.getSpanSize(9));
		assertEquals(0, first.getChildCount());
		// Ad slots start empty and get one child each as their ads load one after another; 3 s of
		// main-looper time covers both.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		assertEquals(1, first.getChildCount());
		assertEquals(1, second.getChildCount());
	}

	@Test
	public void emptyAndOfflineStates() {
		HelperActivity activity = open("toFavorite").get();
		assertTrue(Host.texts(activity.recyclerView).contains("No favorite photos"));
		addFavorites(3);
		// A null active network counts as offline: with 3 favorites stored, the list holds only
		// the offline message.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		activity = open("toFavorite").get();
		assertEquals(1, activity.items.size());
		assertTrue(Host.texts(activity.recyclerView).contains("No internet connection"));
	}

	@Test
	public void storeKeepsNewestFirstAndForgetsRemoved() {
		FavoriteStore store = new FavoriteStore(context);
		store.add(new ImageItem("a", "u", "p", 0));
		store.add(new ImageItem("b", "u", "p", 0));
		store.add(new ImageItem("a", "u", "p", 0));
		assertEquals("a", ((ImageItem) store.getAll().get(0)).url);
		// Re-adding a moved it to the front rather than duplicating it, as the one entry left
		// after removal shows.
		store.remove("a");
		assertFalse(store.isFavorite("a"));
		assertTrue(store.isFavorite("b"));
		assertEquals(1, store.getAll().size());
	}

	@Test
	public void pauseKeepsScrollPositionAndBackLeavesCancelled() {
		addFavorites(8);
		ActivityController<HelperActivity> controller = open("toFavorite");
		HelperActivity activity = controller.get();
		activity.recyclerView.scrollToPosition(3);
		controller.pause();
		// 2, not 3: item 2 still ends below the offset scrolled to for item 3, so it counts as the
		// first visible item saved on pause.
		assertEquals(2, context.getSharedPreferences("WALLPAPER_RESTART_PREF", 0).getInt("fav_scroll_pos", -1));
		activity.onBackPressed();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
	}
}
