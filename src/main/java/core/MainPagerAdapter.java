/*
 * Builds the main screen's pager from the page_words string array, with one Fragment per word that
 * is added to the container and removed from it by the tag "page" plus position. Each Page builds
 * a grid whose column count and API base URL come from the sharedpref preferences, runs the search
 * on a new thread, and then sets the span lookup's list and the ImageAdapter together on the UI
 * thread. search turns the JSON hits into ImageItems with cycling placeholder colours and falls
 * back to a single EmptyStateItem when offline, on failure or when there are no hits.
 */
package core;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import vr.development.pattern.wallpapers.hd.R;

/** The main screen's pages: one for each word of page_words, each a grid of the image API's answer. */
public final class MainPagerAdapter extends PagerAdapter {
	private final FragmentManager fragmentManager;
	/**
	 * Empty until startUpdate runs, so getCount is 0 before the pager's first update.
	 */
	private String[] words = {};

	public MainPagerAdapter(FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	@Override
	public void startUpdate(ViewGroup container) {
		// Read from resources on every update pass, so getCount follows the current page_words
		// array.
		words = container.getResources().getStringArray(R.array.page_words);
	}

	@Override
	public int getCount() {
		return words.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Reusing a fragment the manager already holds under this tag avoids adding a second page
		// for the same position.
		Fragment page = fragmentManager.findFragmentByTag("page" + position);
		if (page == null) {
			page = new Page();
			Bundle args = new Bundle();
			args.putString("word", words[position]);
			page.setArguments(args);
			// commitNow makes the fragment and its view exist before isViewFromObject is asked,
			// and AllowingStateLoss lets the commit run even after state has been saved.
			fragmentManager.beginTransaction().add(container.getId(), page, "page" + position).commitNowAllowingStateLoss();
		}
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object page) {
		fragmentManager.beginTransaction().remove((Fragment) page).commitNowAllowingStateLoss();
	}

	@Override
	public boolean isViewFromObject(View view, Object page) {
		// Compares the fragment's view with the pager's child, which can match only once
		// onCreateView has run.
		return ((Fragment) page).getView() == view;
	}

	public static final class Page extends Fragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			Activity activity = getActivity();
			SharedPreferences prefs = activity.getSharedPreferences("sharedpref", Context.MODE_PRIVATE);
			// Defaults to 2 columns, and the settings dialog stores 2, 3 or 4.
			int spanCount = prefs.getInt("spanCount", 2);
			GridLayoutManager layoutManager = new GridLayoutManager(spanCount);
			// Tag 1 leaves the lookup's items null until the search returns.
			GridSpanLookup spanLookup = new GridSpanLookup(spanCount, 1, activity);
			layoutManager.K = spanLookup;
			RecyclerView grid = new RecyclerView(activity);
			grid.setLayoutManager(layoutManager);
			// The word is URL-encoded, so "red car" becomes q=red%20car, and safesearch is the
			// text true only when safeModeId is 1.
			String query = prefs.getString("apiUrl", getString(R.string.api_url)) + "?q=" + Uri.encode(getArguments().getString("word"))
					+ "&safesearch=" + (prefs.getInt("safeModeId", 0) == 1);
			// Network I/O has to stay off the main thread, where Android rejects it.
			new Thread(() -> {
				ArrayList items = search(activity, query);
				activity.runOnUiThread(() -> {
					// The items and the adapter are set in the same UI-thread step, so the grid
					// has nothing to lay out while the lookup's list is still null.
					spanLookup.items = items;
					grid.setAdapter(new ImageAdapter(items, activity, grid));
				});
			}).start();
			return grid;
		}
	}

	/** The API's hits as ImageItems; offline or with no hits, an EmptyStateItem. */
	static ArrayList search(Context context, String query) {
		ArrayList items = new ArrayList();
		boolean online = AppUtils.isOnline(context);
		if (online) {
			// try-with-resources closes the stream whether parsing succeeds or fails.
			try (InputStream in = new URL(query).openStream()) {
				JSONArray hits = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("hits");
				for (int i = 0; i < hits.length(); i++) {
					JSONObject hit = hits.getJSONObject(i);
					// Colours cycle through the palette: hit 0 gets colour 1, hit 9 gets colour
					// 10, and hit 10 gets colour 1 again.
					items.add(new ImageItem(hit.getString("largeImageURL"), hit.getString("user"), hit.getString("pageURL"), AppUtils.paletteColor(i % 10 + 1)));
				}
			} catch (IOException | JSONException e) {
				// A failure partway through keeps the hits already parsed, and the empty state
				// follows only when none were added.
				Log.w("MainPagerAdapter", "Search failed: " + query, e);
			}
		}
		if (items.isEmpty()) {
			// Online with no items means the request failed or returned no hits, while offline
			// means no request was made.
			items.add(online ? new EmptyStateItem(R.drawable.no_fav, Gravity.CENTER, "No images found", "Nothing came back for this page. Try again later.")
					: new EmptyStateItem(R.drawable.no_internet, Gravity.CENTER, "No internet connection", "You're offline. Check mobile data or Wi-Fi and try again."));
		}
		return items;
	}
}
