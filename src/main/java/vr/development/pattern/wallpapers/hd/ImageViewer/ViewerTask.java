/*
 * Runs one follow-up for an image viewer, chosen by tag, with the builder's context; only case 1
 * changes state, saving the viewer to preferences and relaunching MainActivity.
 */
package vr.development.pattern.wallpapers.hd.ImageViewer;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import vr.development.pattern.wallpapers.hd.MainActivity;

/**
 * 1 keeps the image in WALLPAPER_RESTART_PREF and restarts the app, which reopens it; 2 logs that
 * the viewer closed first; 3 and 4 tell of a failed load or share.
 */
public final class ViewerTask implements Runnable {
	private final ImageViewerBuilder builder;
	private final int tag;

	public ViewerTask(ImageViewerBuilder builder, int tag) {
		this.builder = builder;
		this.tag = tag;
	}

	@Override
	public void run() {
		Context context = builder.context;
		switch (tag) {
			case 1:
				// commit writes synchronously, so the state is stored before the relaunch; readers
				// must split the list on the same ### separator.
				context.getSharedPreferences("WALLPAPER_RESTART_PREF", Context.MODE_PRIVATE).edit()
						.putString("saved_img_url", builder.wallpaper.url)
						.putString("saved_img_list", String.join("###", builder.fullImageList))
						.putString("saved_user_name", builder.wallpaper.userName)
						.putString("saved_pix_link", builder.wallpaper.pixLink)
						.putBoolean("from_favorites", builder.fromFavorites)
						.commit();
				// CLEAR_TASK drops the current activities so MainActivity starts alone; NEW_TASK
				// is required alongside it.
				context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
				return;
			case 2:
				Log.d("ImageViewer", "The viewer closed before its image arrived.");
				return;
			case 3:
				Toast.makeText(context, "Failed to load image.", Toast.LENGTH_SHORT).show();
				return;
			// Any tag besides 1 to 3 lands here, so tag 4 and unknown tags toast a share failure.
			default:
				Toast.makeText(context, "Failed to share image.", Toast.LENGTH_SHORT).show();
		}
	}
}
