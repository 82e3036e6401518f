/*
 * Opens a full-screen dialog holding a ViewPager over the given URLs, with the ImageViewerBuilder
 * overlay stacked above it. The caller sets overlay, startPosition and both listeners before
 * calling show, and show hands the dialog to the overlay so its close button can dismiss it. Each
 * page is a plain ImageView whose picture is downloaded on its own thread when the page is
 * created.
 */
package vr.development.pattern.wallpapers.hd.ImageViewer;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/** Shows the images full screen, one page each, with the overlay on top. */
public final class ImageViewerLauncher {
	public ImageViewerBuilder overlay;
	public int startPosition;
	public ViewPager.OnPageChangeListener imageChangeListener;
	public DialogInterface.OnDismissListener dismissListener;
	public boolean hideStatusBar;
	private final Context context;
	private final List<String> urls;

	public ImageViewerLauncher(Context context, List<String> urls) {
		this.context = context;
		this.urls = urls;
	}

	public void show() {
		// A no-title full-screen theme, with the status bar shown again below unless hideStatusBar
		// is set.
		Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		ViewPager pager = new ViewPager(context);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return urls.size();
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView page = new ImageView(context);
				// PagerAdapter leaves adding the page to instantiateItem, so it is added to the
				// container here.
				container.addView(page);
				new Thread(() -> {
					Bitmap image = x3.a_2.fetchDecodedImage(urls.get(position));
					// post runs the update on the UI thread through the view's queue.
					page.post(() -> page.setImageBitmap(image));
				}).start();
				return page;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object page) {
				container.removeView((View) page);
			}

			@Override
			public boolean isViewFromObject(View view, Object page) {
				// Each page object is its own view.
				return view == page;
			}
		});
		// Set after the adapter so the index can be resolved, and startPosition 4 opens on the
		// fifth URL.
		pager.setCurrentItem(startPosition);
		// Added after setCurrentItem, so the jump to the start page does not call the listener,
		// which is why ImageAdapter sets up the overlay for the first image itself.
		pager.addOnPageChangeListener(imageChangeListener);
		FrameLayout root = new FrameLayout(context);
		root.addView(pager);
		overlay.dialog = dialog;
		// Added after the pager, so the overlay is drawn on top and receives touches first.
		root.addView(overlay);
		dialog.setContentView(root);
		dialog.setOnDismissListener(dismissListener);
		if (!hideStatusBar) {
			// Clearing the theme's full-screen flag leaves the status bar visible.
			dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		dialog.show();
	}
}
