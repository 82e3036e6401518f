/*
 * Keeps the viewer overlay in step with the pager: on every page change it points the overlay at
 * the new image's URL and refreshes the favourite icon from the store. For tag 22 it also saves
 * the page index under forced_scroll_pos in WALLPAPER_RESTART_PREF.
 */
package listeners;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import core.FavoriteStore;
import core.ImageItem;

import java.util.ArrayList;

import vr.development.pattern.wallpapers.hd.R;
import vr.development.pattern.wallpapers.hd.ImageViewer.ImageViewerBuilder;

/** The viewer's overlay follows the image shown; tag 22 (favourites) also keeps its position. */
public final class ImageSaveListener implements ViewPager.OnPageChangeListener {
	private final Context context;
	private final ArrayList<String> urls;
	private final ImageViewerBuilder builder;
	private final FavoriteStore store;
	private final int tag;

	public ImageSaveListener(Context context, ArrayList<String> urls, ImageViewerBuilder builder, FavoriteStore store, int tag) {
		this.context = context;
		this.urls = urls;
		this.builder = builder;
		this.store = store;
		this.tag = tag;
	}

	@Override
	public void onPageSelected(int position) {
		// position indexes the same URL list the pager was built from.
		String url = urls.get(position);
		builder.setCurrentScrollPosition(position);
		// Only the URL is known here, so the author is Unknown and the page link empty, and a
		// favourite added from a page swiped to is stored with those values.
		builder.setUrls(new ImageItem(url, "Unknown", "", 0));
		// Checked on every change, since favourites may have been toggled on earlier pages.
		builder.setFavIcon(store.isFavorite(url) ? R.drawable.ic_favorited : R.drawable.ic_favorite);
		if (tag == 22) {
			context.getSharedPreferences("WALLPAPER_RESTART_PREF", Context.MODE_PRIVATE).edit().putInt("forced_scroll_pos", position).apply();
		}
	}
}
