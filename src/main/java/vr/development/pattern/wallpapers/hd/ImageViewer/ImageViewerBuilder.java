/*
 * A FrameLayout overlay placed over the full-screen pager that holds the state of the image being
 * shown and the handlers for its buttons. setUrls, setFavIcon and setCurrentScrollPosition are
 * called again on every page change, so the handlers read the wallpaper field when they run
 * instead of keeping a value from setup. prepare must run before the dialog is shown, and dialog
 * must be set before the close button is used. Setting a wallpaper first asks for home, lock or
 * both; if an interstitial is loaded it is shown first with a ViewerCallback, and otherwise the
 * wallpaper is applied in the background, with the outcome posted to the main-thread handler.
 */
package vr.development.pattern.wallpapers.hd.ImageViewer;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks.TaggedRunnable;

import b5.g_2;
import b5.h_2;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import core.FavoriteStore;
import core.ImageItem;

import java.io.IOException;
import java.util.List;

import vr.development.pattern.wallpapers.hd.R;

/** The viewer's overlay: close, favourite, share and set as wallpaper, for the image shown. */
public final class ImageViewerBuilder extends FrameLayout {
	/**
	 * Static, so an ad loaded by one overlay is still available to later ones, and each completed
	 * load replaces it.
	 */
	public static InterstitialAd interstitialAd;

	public final Context context;
	/**
	 * Bound to the main looper, so work posted from background threads runs where it can update
	 * views.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Decoded image of the current wallpaper, or null; applyWallpaper uses it when present instead
	 * of downloading the image again.
	 */
	public Bitmap bitmap;
	public ImageItem wallpaper;
	/** 0 home screen, 1 lock screen, 2 both. */
	public int selectedOption;
	/**
	 * Set by ImageViewerLauncher.show, and both the close button and isActive depend on it.
	 */
	Dialog dialog;
	List<String> fullImageList;
	boolean fromFavorites;
	int currentScrollPosition;
	private final TextView favorite;

	public ImageViewerBuilder(Context context) {
		super(context);
		this.context = context;
		// Inflates viewer_overlay with this view as the parent, so the buttons found here are its
		// children.
		inflate(context, R.layout.viewer_overlay, this);
		favorite = findViewById(R.id.overlay_favorite);
	}

	public void setUrls(ImageItem item) {
		wallpaper = item;
		// Cleared so applyWallpaper cannot reuse the previous image's bitmap.
		bitmap = null;
	}

	public void setFullImageList(List<String> urls) {
		fullImageList = urls;
	}

	public void setFavIcon(int drawableRes) {
		// The drawable goes above the label, and the other three sides stay empty.
		favorite.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
	}

	public void setIsFromFavorites(boolean isFromFavorites) {
		fromFavorites = isFromFavorites;
	}

	public void setCurrentScrollPosition(int position) {
		currentScrollPosition = position;
	}

	public boolean isActive() {
		return dialog != null && dialog.isShowing();
	}

	public void runInBackground(Runnable task) {
		new Thread(task).start();
	}

	public void prepare() {
		findViewById(R.id.overlay_close).setOnClickListener(v -> dialog.dismiss());
		// Toggles based on what the store holds rather than on the icon, opening a new
		// FavoriteStore on each tap.
		favorite.setOnClickListener(v -> {
			FavoriteStore store = new FavoriteStore(context);
			boolean was = store.isFavorite(wallpaper.url);
			if (was) {
				store.remove(wallpaper.url);
			} else {
				store.add(wallpaper);
			}
			setFavIcon(was ? R.drawable.ic_favorite : R.drawable.ic_favorited);
		});
		findViewById(R.id.overlay_share).setOnClickListener(v -> new TaggedRunnable(10, this, wallpaper.url).run());
		findViewById(R.id.overlay_wallpaper).setOnClickListener(v -> {
			ImageView preview = new ImageView(context);
			preview.setAdjustViewBounds(true);
			// The preview is capped at a third of the screen height, so a 2400-pixel screen gives
			// 800.
			preview.setMaxHeight(getResources().getDisplayMetrics().heightPixels / 3);
			AlertDialog choice = new AlertDialog.Builder(context).setTitle("Set wallpaper").setView(preview)
					.setItems(new String[] {"Home screen", "Lock screen", "Both"}, (d, which) -> {
						// Kept in a field because the ad path hands ViewerCallback only this
						// overlay and the dialog.
						selectedOption = which;
						if (interstitialAd != null) {
							interstitialAd.setFullScreenContentCallback(new ViewerCallback(this, (Dialog) d));
							interstitialAd.show((Activity) context);
						} else {
							// which is 0, 1 or 2, following the order of the three items.
							applyWallpaper(wallpaper.url, which, (Dialog) d);
						}
					}).show();
			// The preview is fetched on a new thread after the dialog is shown and comes back
			// through the handler.
			runInBackground(new PreviewLoader(this, preview, choice));
		});
		// Each call to prepare starts a new interstitial load.
		loadInterstitialAd();
	}

	/** Sets the image as the home (0), lock (1) or both (2) screens' wallpaper, off the main thread. */
	public void applyWallpaper(String url, int option, Dialog choice) {
		runInBackground(() -> {
			// Uses the stored bitmap when there is one and otherwise downloads the image, which is
			// why this runs off the main thread.
			Bitmap image = bitmap != null ? bitmap : x3.a_2.fetchDecodedImage(url);
			// 0 sets the home screen only, 1 the lock screen only, and any other value both flags.
			int which = option == 0 ? WallpaperManager.FLAG_SYSTEM
					: option == 1 ? WallpaperManager.FLAG_LOCK : WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
			try {
				if (image == null) {
					// A failed download is sent down the IOException path, so both kinds of
					// failure post the same task.
					throw new IOException("No image at " + url);
				}
				// A null crop hint uses the whole image, and true allows the wallpaper to be
				// backed up.
				WallpaperManager.getInstance(context).setBitmap(image, null, true, which);
				handler.post(new TaggedRunnable(12, this, choice));
			} catch (IOException e) {
				handler.post(new ViewerTask(this, 3));
			}
		});
	}

	public void loadInterstitialAd() {
		InterstitialAd.load(context, context.getString(R.string.interstitial_id), new h_2(new g_2(0)), new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd ad) {
				interstitialAd = ad;
			}
		});
	}

	public static void launchShareIntent(ImageViewerBuilder builder, Intent share) {
		// Wraps the share intent in a chooser titled Share wallpaper and starts it from the
		// overlay's context.
		builder.context.startActivity(Intent.createChooser(share, "Share wallpaper"));
	}
}
