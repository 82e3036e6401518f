/*
 * Adapts a mixed list of ImageItems, ad views and EmptyStateItems to RecyclerView cells, choosing
 * the layout by each entry's class. Image cells show their placeholder colour at once, load the
 * picture on a new thread and post it back to the UI thread. A tap builds the viewer overlay and
 * pager over every image URL in the list, attaches the page-change and dismiss listeners that
 * depend on whether the host is the favourites screen or the main screen, and shows the viewer.
 */
package core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import handlers.ViewerDismissHandler;

import java.util.ArrayList;

import listeners.ImageSaveListener;

import tasks.MainDrawerListener;

import vr.development.pattern.wallpapers.hd.HelperActivity;
import vr.development.pattern.wallpapers.hd.MainActivity;
import vr.development.pattern.wallpapers.hd.R;
import vr.development.pattern.wallpapers.hd.ImageViewer.ImageViewerBuilder;
import vr.development.pattern.wallpapers.hd.ImageViewer.ImageViewerLauncher;

/** Grid cells for images, ad views and empty states; a tap on an image opens the viewer. */
public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * View-type codes: getItemViewType maps entries to them and onCreateViewHolder builds cells
	 * from them.
	 */
	private static final int IMAGE = 0, AD = 1, EMPTY = 2;
	private final ArrayList items;
	private final Activity activity;

	/**
	 * The list is kept by reference, not copied, and the recyclerView argument is not stored.
	 */
	public ImageAdapter(ArrayList items, Activity activity, RecyclerView recyclerView) {
		this.items = items;
		this.activity = activity;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		Object item = items.get(position);
		// Anything that is neither an ImageItem nor an EmptyStateItem is treated as an ad View.
		return item instanceof ImageItem ? IMAGE : item instanceof EmptyStateItem ? EMPTY : AD;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Ad cells start as empty FrameLayouts because the ad view itself is attached when the
		// cell is bound.
		View view = viewType == AD ? new FrameLayout(activity)
				: LayoutInflater.from(activity).inflate(viewType == IMAGE ? R.layout.grid_cell : R.layout.empty_state, parent, false);
		// An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
		return new RecyclerView.ViewHolder(view) {
		};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Object item = items.get(position);
		if (item instanceof ImageItem) {
			ImageItem image = (ImageItem) item;
			// The cast assumes the root of grid_cell is an ImageView.
			ImageView cell = (ImageView) holder.itemView;
			cell.setBackgroundColor(image.placeholderColor);
			cell.setOnClickListener(v -> open(image));
			// Decoding runs off the main thread, and setImageBitmap has to run on the UI thread,
			// hence runOnUiThread.
			new Thread(() -> {
				Bitmap thumbnail = x3.a_2.fetchDecodedImage(image.url);
				activity.runOnUiThread(() -> cell.setImageBitmap(thumbnail));
			}).start();
		} else if (item instanceof EmptyStateItem) {
			EmptyStateItem empty = (EmptyStateItem) item;
			LinearLayout cell = (LinearLayout) holder.itemView;
			cell.setGravity(empty.gravity);
			((ImageView) cell.findViewById(R.id.empty_image)).setImageResource(empty.imageRes);
			((TextView) cell.findViewById(R.id.empty_title)).setText(empty.title);
			((TextView) cell.findViewById(R.id.empty_message)).setText(empty.message);
		} else {
			View ad = (View) item;
			// A View can have only one parent, so an ad still held by another cell is detached
			// before it is added here.
			if (ad.getParent() != null) {
				((ViewGroup) ad.getParent()).removeView(ad);
			}
			((FrameLayout) holder.itemView).addView(ad);
		}
	}

	private void open(ImageItem image) {
		// The host's class sets the mode: a HelperActivity host means favourites, and any other
		// host is cast to MainActivity below.
		boolean fromFavorites = activity instanceof HelperActivity;
		ArrayList<String> urls = new ArrayList<>();
		// Ads and empty states are skipped, so viewer pages count image entries only and a pager
		// index can differ from its grid position.
		for (Object o : items) {
			if (o instanceof ImageItem) {
				urls.add(((ImageItem) o).url);
			}
		}
		FavoriteStore collectionStore = new FavoriteStore(activity);
		ImageViewerBuilder builder = new ImageViewerBuilder(activity);
		builder.setUrls(image);
		builder.setFullImageList(urls);
		builder.setIsFromFavorites(fromFavorites);
		// The icon shows whether the tapped image is stored as a favourite when the viewer opens.
		builder.setFavIcon(collectionStore.isFavorite(image.url) ? R.drawable.ic_favorited : R.drawable.ic_favorite);
		// prepare attaches the overlay's button handlers and starts an interstitial load, so it
		// runs before show.
		builder.prepare();
		// This is the index among images only: with an ad at grid position 2, the image at grid
		// position 3 opens as page 2.
		int position = urls.indexOf(image.url);
		builder.setCurrentScrollPosition(position);
		ImageViewerLauncher launcher = new ImageViewerLauncher(activity, urls);
		launcher.overlay = builder;
		launcher.startPosition = position;
		// Favourites pass tag 22 and the main screen 23, and ImageSaveListener saves the page
		// position only for 22.
		launcher.imageChangeListener = new ImageSaveListener(activity, urls, builder, collectionStore, fromFavorites ? 22 : 23);
		launcher.dismissListener = fromFavorites ? new ViewerDismissHandler(5, (HelperActivity) activity)
				: new MainDrawerListener((MainActivity) activity);
		// false keeps the status bar visible in the viewer dialog.
		launcher.hideStatusBar = false;
		launcher.show();
	}
}
