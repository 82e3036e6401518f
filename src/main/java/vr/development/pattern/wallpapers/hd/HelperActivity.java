/*
 * Runs one of two screens in a single activity, chosen by the "toWhere" extra: a settings page
 * inside a scroll view, or a grid of favorite images from FavoriteStore with ad entries spliced in
 * at regular intervals. Both branches fill the shared items list, and imageCounter gives each
 * image a palette color from a cycle of ten. When WALLPAPER_RESTART_PREF says the app is returning
 * to favorites, the favorites branch reopens the image viewer on the saved image and schedules a
 * scroll back to the position that onPause records. Back navigation reports resultOk to the caller
 * through finishWithResult.
 */
package vr.development.pattern.wallpapers.hd;

import listeners.ImageSaveListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b5.g_2;
import b5.h_2;
import b5.j_2;
import b5.l_2;

import app.callbacks.ThemeInstaller;

import com.google.android.gms.internal.consent_sdk.a3_2;
import com.google.android.gms.internal.consent_sdk.d7_2;
import core.AppUtils;

import h.i;

import java.util.ArrayList;
import java.util.List;

import m5.d_2;

import handlers.ViewerDismissHandler;

import tasks.ScrollToBottomTask;

import core.DefaultWordClickListener;
import core.EmptyStateItem;
import core.FavoriteStore;
import core.DelayedScrollTask;
import core.SettingsClickListener;
import core.SafeModeClickListener;
import core.ImageItem;
import core.ImageAdapter;
import core.GridSpanLookup;
import core.AdLoadListener;

import vr.development.pattern.wallpapers.hd.ImageViewer.ImageViewerBuilder;
import vr.development.pattern.wallpapers.hd.ImageViewer.ImageViewerLauncher;

public class HelperActivity extends i {

    /**
     * Used only by the favorites screen; the settings branch hides it and never attaches a layout
     * manager or adapter in this code.
     */
    public RecyclerView recyclerView;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Raw list that mixes ImageItem entries, ad view objects and EmptyStateItem placeholders; the
     * adapter receives it as is, so the index of every ad entry matters to loadAdsFrom.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Starts at 0 and cycles 1 to 10: the first image gets 1, the tenth gets 10 and the eleventh
     * wraps back to 1.
     */
    public int imageCounter = DEFAULT_FLAG;

    /**
     * Set to the first ad index, then moved one interval per inserted ad, so it ends one interval
     * past the last slot.
     */
    public int adStartIndex;

    /**
     * onBackPressed hands this to finishWithResult; when true the caller gets RESULT_OK and a
     * "true" result.
     */
    public boolean resultOk = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The enter animation is turned off only when both a favorites return is flagged and a
        // saved image URL is present.
        SharedPreferences prefs = getSharedPreferences("WALLPAPER_RESTART_PREF", MODE_PRIVATE);
        if (prefs.getBoolean("from_favorites", false) && prefs.contains("saved_img_url")) {
            overridePendingTransition(0, 0);
        }
        // Runs before super.onCreate and setContentView, so whatever it applies is in place before
        // the views are inflated.
        ThemeInstaller.apply(this);
        super.onCreate(savedInstanceState);
        // These window flags and the short-edges cutout mode let the content draw under the status
        // bar, the navigation bar and any display cutout, with the navigation bar hidden in sticky
        // immersive mode.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        setContentView(R.layout.activity_helper);
        this.recyclerView = findViewById(R.id.recycler_view_id);
        ScrollView settingView = findViewById(R.id.id_settingView);
        TextView titleTextView = findViewById(R.id.mytitle_id);
        final Intent intent = getIntent();
        if (intent != null) {
            // The match is case-sensitive: MainActivity sends exactly "ToSettings" or
            // "toFavorite", and any other value runs neither branch, so both views keep their
            // layout visibility.
            switch (intent.getStringExtra("toWhere")) {

                case "ToSettings":
                    titleTextView.setText("Settings");
                    this.recyclerView.setVisibility(View.GONE);
                    settingView.setVisibility(View.VISIBLE);

                    CardView privacyLink = findViewById(R.id.id_card_privacy);
                    CardView feedbackLink = findViewById(R.id.id_card_feedback);
                    CardView rateLink = findViewById(R.id.id_card_rate);
                    CardView shareLink = findViewById(R.id.id_card_recommend);
                    FavoriteStore collection4 = new FavoriteStore(this);
                    ArrayList list4 = collection4.getAll();
                    for (int countPos = 0; countPos < list4.size(); countPos++) {
                        ImageItem item2 = (ImageItem) list4.get(countPos);

                        if (imageCounter < 10) {
                            imageCounter++;
                        } else {
                            imageCounter = 1;
                        }

                        items.add(new ImageItem(item2.url, item2.userName, item2.pixLink, AppUtils.paletteColor(imageCounter)));
                    }
                    // One listener class serves these cards, the mode and span cards, the ad card
                    // and the back arrow; the integer argument is the only thing that differs
                    // between them.
                    shareLink.setOnClickListener(new SettingsClickListener(this, 3));
                    rateLink.setOnClickListener(new SettingsClickListener(this, 4));
                    feedbackLink.setOnClickListener(new SettingsClickListener(this, 5));
                    privacyLink.setOnClickListener(new SettingsClickListener(this, 6));

                    TextView versionHintlabel = findViewById(R.id.id_version_hint);

                    versionHintlabel.setText("1.0.8");
                    String collId = intent.getStringExtra("coll_id");

                    // MainActivity passes an empty coll_id, so opening settings from the drawer
                    // never scrolls; posting to the view queue lets the task run after the view is
                    // laid out.
                    if (collId.equalsIgnoreCase("scrollToBottom")) {
                        settingView.post(new ScrollToBottomTask(settingView, versionHintlabel, 9, false));
                    }
                    CardView spanContainer = findViewById(R.id.ic_card_span);
                    spanContainer.setOnClickListener(new SettingsClickListener(this, 7));

                    CardView modContainer = findViewById(R.id.ic_card_mode);
                    modContainer.setOnClickListener(new SettingsClickListener(this, 0));

                    CardView defaultWordContainer = findViewById(R.id.ic_card_default);
                    // The card is hidden, but its label and listener are still prepared below.
                    defaultWordContainer.setVisibility(View.GONE);
                    TextView defaultModeLabel = findViewById(R.id.id_default_hint);
                    SharedPreferences sharedPrefs = getSharedPreferences("sharedpref", MODE_PRIVATE);
                    String word = sharedPrefs.getString("DefaultWord", "" );
                    defaultModeLabel.setText("Choose the default search. (current: " + word + ")");
                    defaultWordContainer.setOnClickListener(new DefaultWordClickListener(this, defaultModeLabel));

                    CardView safeContainer = findViewById(R.id.ic_card_safe);
                    TextView safeModeLabel = findViewById(R.id.id_safe_hint);
                    // Only 0 and 1 are usable here, because the value indexes the two-entry modes
                    // array.
                    int modeId = getSharedPreferences("sharedpref", MODE_PRIVATE).getInt("safeModeId", 0 );
                    String[] modes = new String[]{
                            "Show all images.",
                            "Show only images suitable for all ages."
                    };
                    safeModeLabel.setText(modes[modeId]);
                    // The listener gets the array, the current index and the label, which is
                    // everything it needs to change the displayed mode.
                    safeContainer.setOnClickListener(new SafeModeClickListener(this, modes, modeId, safeModeLabel));
                    CardView adContainer = findViewById(R.id.id_card_ad_settings);
                    // The card starts hidden and is shown, with listener code 1, only when the
                    // chained consent SDK call returns 3.
                    adContainer.setVisibility(View.GONE);
                    if (((a3_2) ((d7_2) com.google.android.gms.internal.consent_sdk.c_2.c(this).h).c()).b() == 3) {
                        adContainer.setVisibility(View.VISIBLE);
                        adContainer.setOnClickListener(new SettingsClickListener(this, 1));
                    }
                    break;
                case "toFavorite":
                    titleTextView.setText("Favorites");
                    this.recyclerView.setVisibility(View.VISIBLE);
                    settingView.setVisibility(View.GONE);

                    recyclerView.setHasFixedSize(false);
                    SharedPreferences preferences = this.getSharedPreferences("sharedpref", MODE_PRIVATE);
                    // Defaults to two columns when no spanCount has been saved; the span lookup is
                    // built from the same count and set before the manager is attached.
                    int spanCount = preferences.getInt("spanCount", 2);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(spanCount);
                    gridLayoutManager.K = new GridSpanLookup(spanCount, 0, this);

                    recyclerView.setLayoutManager(gridLayoutManager);
                    FavoriteStore collection = new FavoriteStore(this);
                    ArrayList list = collection.getAll();
                    for (int countPos = 0; countPos < list.size(); countPos++) {
                        ImageItem item = (ImageItem) list.get(countPos);

                        if (imageCounter < 10) {
                            imageCounter++;
                        } else {
                            imageCounter = 1;
                        }

                        items.add(new ImageItem(item.url, item.userName, item.pixLink, AppUtils.paletteColor(imageCounter)));
                    }
                    // Offline, the favorites loaded above are thrown away and the grid shows a
                    // single offline placeholder; online with no favorites, it shows a single
                    // empty-state placeholder instead.
                    if (AppUtils.isOnline(this)) {
                        if (items.size() > 0) {
                            // Worked example with an interval of 5 and 12 favorites: ads go to 4,
                            // 9 and 14, because the list grows by one with each insert and the
                            // loop condition re-reads its size; 19 is then past size 15, so
                            // adStartIndex ends at 19.
                            this.adStartIndex = AppUtils.adInterval(this) - 1;
                            // Holds the first ad index, captured before the loop moves
                            // adStartIndex; it is what the delayed task below receives.
                            int adEnd = adStartIndex;
                            // Insert a banner ad slot at a fixed interval through the list
                            for (int curPos = adStartIndex; curPos <= items.size(); curPos += AppUtils.adInterval(this)) {
                                l_2 adView = new j_2(this);
                                b5.i adSize;

                                Display adDisplay = getWindowManager().getDefaultDisplay();
                                DisplayMetrics outMetrics = new DisplayMetrics();
                                adDisplay.getMetrics(outMetrics);
                                float widthPixels = outMetrics.widthPixels;
                                float density = outMetrics.density;
                                // Converts the screen width to density-independent units, for
                                // example 1080 pixels at density 3.0 gives 360.
                                int adWidth = (int) (widthPixels / density);
                                int maxHeight = d_2.n(this, 0);
                                // A height of -1 selects the predefined size constant; any other
                                // value builds a custom size from the computed width.
                                if (maxHeight == -1) {
                                    adSize = b5.i.k;
                                } else {
                                    adSize = new b5.i(adWidth, 0);
                                    adSize.f = maxHeight;
                                    adSize.e = true;
                                }

                                adView.setAdSize(adSize);
                                adView.setAdUnitId(getString(R.string.large_banner_fav_id));
                                // After the loop adStartIndex sits one interval past the last
                                // slot.
                                adStartIndex += AppUtils.adInterval(this);
                                // Inserting shifts every later entry one place to the right, which
                                // is why the next slot is simply curPos plus the interval.
                                items.add(curPos, adView);


                            }
                            // Runs three seconds later on the main thread with the first ad index
                            // and flag 0; the restore path below uses the same task class with
                            // flag 1.
                            new Handler(Looper.getMainLooper()).postDelayed(new DelayedScrollTask(this, adEnd, DEFAULT_FLAG), 3000);
                            ImageAdapter adapter = new ImageAdapter(items, this, recyclerView);
                            recyclerView.setAdapter(adapter);
                        } else {
                            items.add(new EmptyStateItem(R.drawable.no_fav, Gravity.CENTER, "No favorite photos", "When you find photo you like, click Add to favorite (by click the heart icon) to see it here."));
                            ImageAdapter adapter = new ImageAdapter(items, this, recyclerView);
                            recyclerView.setAdapter(adapter);
                        }

                    } else {
                        // Drops the favorites loaded above, so the offline placeholder is the only
                        // entry.
                        items.clear();
                        items.add(new EmptyStateItem(R.drawable.no_internet, Gravity.CENTER, "No internet connection", "You're offline. Check mobile data or Wi-Fi and try again."));
                        ImageAdapter adapter = new ImageAdapter(items, this, recyclerView);
                        recyclerView.setAdapter(adapter);
                    }
                    SharedPreferences restorePrefs = getSharedPreferences("WALLPAPER_RESTART_PREF", Context.MODE_PRIVATE);
                    // When the flag is set but no saved URL exists, nothing is opened and the keys
                    // stay in place.
                    if (restorePrefs.getBoolean("from_favorites", false)) {
                        String savedUrl = restorePrefs.getString("saved_img_url", null);
                        // A forced position other than -1 takes priority over the one saved by
                        // onPause; for example, forced -1 with a saved value of 7 scrolls to 7.
                        int forcedPos = restorePrefs.getInt("forced_scroll_pos", -1);
                        int scrollPos = restorePrefs.getInt("fav_scroll_pos", 0);
                        if (savedUrl != null) {
                            String savedUsername = restorePrefs.getString("saved_user_name", "Unknown");
                            String savedPixLink = restorePrefs.getString("saved_pix_link", "");
                            // Every restore key, including from_favorites, is cleared before the
                            // viewer opens, so a later recreation of this screen will not reopen
                            // it, even if the steps below fail.
                            restorePrefs.edit().remove("saved_img_url").remove("saved_img_list").remove("saved_user_name").remove("saved_pix_link").remove("from_favorites").remove("fav_scroll_pos").remove("forced_scroll_pos").apply();
                            // The restored item uses palette color 0, outside the 1 to 10 cycle
                            // used for grid items.
                            ImageItem item = new ImageItem(savedUrl, savedUsername, savedPixLink, DEFAULT_FLAG);
                            ArrayList<String> urls = new ArrayList<>();
                            // Only ImageItem entries are collected, so ads and placeholders are
                            // skipped; with ads at 4 and 9, grid index 10 becomes viewer index 8.
                            for (Object o : items) {
                                if (o instanceof ImageItem)
                                    urls.add(((ImageItem) o).url);
                            }
                            try {
                                ImageViewerBuilder builder = new ImageViewerBuilder(this);
                                builder.setUrls(item);
                                builder.setFullImageList(urls);
                                builder.setIsFromFavorites(true);
                                FavoriteStore collectionStore = new FavoriteStore(this);
                                // The heart icon reflects whether the image is still a favorite at
                                // the moment of restore.
                                if (collectionStore.isFavorite(savedUrl)) {
                                    builder.setFavIcon(R.drawable.ic_favorited);
                                } else {
                                    builder.setFavIcon(R.drawable.ic_favorite);
                                }
                                builder.prepare();
                                // A saved URL that is not in the current list gives -1, and the
                                // viewer then opens at the first image.
                                final int resolvedPos = urls.indexOf(savedUrl);
                                builder.setCurrentScrollPosition(resolvedPos == -1 ? 0 : resolvedPos);
                                ImageViewerLauncher launcher = new ImageViewerLauncher(this, urls);
                                launcher.overlay = builder;
                                launcher.startPosition = resolvedPos == -1 ? 0 : resolvedPos;
                                // Uses the same listener class as MainActivity, but with 22 in
                                // place of 23.
                                launcher.imageChangeListener = new ImageSaveListener(this, urls, builder, collectionStore, 22);
                                launcher.dismissListener = new ViewerDismissHandler(5, this);
                                launcher.hideStatusBar = false;
                                launcher.show();
                                final int finalScrollPos = forcedPos == -1 ? scrollPos : forcedPos;
                                // Scrolls the grid behind the viewer 200 ms after it opens.
                                new Handler(Looper.getMainLooper()).postDelayed(new DelayedScrollTask(this,finalScrollPos, 1), 200);
                            } catch (Exception e) {
                                Log.e("HelperActivity", "Failed to restore", e);
                            }
                        }
                    }
                    break;
            }
        } else {
            // With no intent, neither screen is set up, but the back arrow below is still wired.
            Toast.makeText(this, "Null extra", Toast.LENGTH_SHORT).show();
        }


        ImageView imgBack = findViewById(R.id.imgBack);
        // Code 2 of the shared settings listener handles the back arrow on both screens.
        imgBack.setOnClickListener(new SettingsClickListener(this, 2));
    }

    /**
     * Walks the list in steps of one ad interval from startIndex. At the first ad entry it
     * reaches, it attaches an AdLoadListener that knows this index and the list, issues a load
     * request and returns. It returns without loading anything once the index reaches the list
     * size; with ads at 4 and 9, a call with 4 loads at once, and a non-ad entry at 4 moves the
     * search to 9.
     */
    public final void loadAdsFrom(int startIndex, List items) {
        if (startIndex >= items.size())
            return;

        Object entry = items.get(startIndex);
        if (entry instanceof j_2) {
            l_2 adView = (j_2) entry;

            adView.setAdListener(new AdLoadListener(this, startIndex, items, 0));

            g_2 requestBuilder = new g_2(0);
            adView.b(new h_2(requestBuilder));
            return;
        }
        // Not an ad slot: move on to the next interval
        loadAdsFrom(AppUtils.adInterval(this) + startIndex, items);
    }

    @Override
    public final void onPause() {

        super.onPause();
        try {
            if (recyclerView != null && recyclerView.getLayoutManager() != null) {
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                // Saved as fav_scroll_pos, which onCreate reads back when restoring the favorites
                // grid.
                int scrollPos = layoutManager.N0();
                getSharedPreferences("WALLPAPER_RESTART_PREF", MODE_PRIVATE)
                        .edit()
                        .putInt("fav_scroll_pos", scrollPos)
                        .apply();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final void onBackPressed() {
        // MainActivity restarts itself when this returns RESULT_OK with "true" for request 233.
        finishWithResult(resultOk);
    }

    /**
     * In both branches a result intent is set before finish; the cancel branch sends an empty one.
     */
    public final void finishWithResult(boolean result) {
        if (result) {
            Intent data = new Intent();
            data.putExtra("result", "true");
            setResult(RESULT_OK, data);
            finish();
        } else {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }
    }
}
