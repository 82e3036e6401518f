/*
 * Hosts the main screen: a navigation drawer, a toolbar installed as the action bar, and a view
 * pager filled by MainPagerAdapter. onCreate reads WALLPAPER_RESTART_PREF first. With
 * from_favorites set, it starts HelperActivity on the favorites screen, which runs its own
 * restore; otherwise a saved image URL reopens the image viewer over the saved URL list. Drawer
 * items open HelperActivity with request 233, and a "true" result relaunches this activity.
 * initAds uses adsInitialized so that its setup runs once.
 */
package vr.development.pattern.wallpapers.hd;

import listeners.ImageSaveListener;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import app.callbacks.ThemeInstaller;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import h.a0_2;
import h.b_2;
import h.g0_2;
import h.i;
import h.l0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import p7.d_2;

import tasks.MainDrawerListener;

import core.ConsentManager;
import core.FavoriteStore;
import core.MainPagerAdapter;
import core.MainActivityTask;
import core.ImageItem;

import b5.p_2;

import vr.development.pattern.wallpapers.hd.ImageViewer.ImageViewerBuilder;
import vr.development.pattern.wallpapers.hd.ImageViewer.ImageViewerLauncher;

import z4.a_2;

public class MainActivity extends i implements d_2 {

    public TextView titleTextView;
    public ViewPager viewPager;
    public boolean firstLaunch = true;
    public ConsentManager consentManager;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public final static int DEFAULT_REQUEST = 0;


    /**
     * getAndSet lets exactly one caller through, even when calls come from different threads.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    /**
     * Set by the first back press; a back press while it is set closes every activity in the task.
     */
    public boolean exitPressed = false;


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 233 is the request code used by onNavigationItemSelected.
        if (requestCode == 233) {
            if (resultCode == RESULT_OK) {
                String result = data.getStringExtra("result");
                if (result != null && result.equalsIgnoreCase("true")) {
                    // A fresh MainActivity is started before finishAffinity closes this one and
                    // the activities under it in the task.
                    startActivity(new Intent(this, MainActivity.class));
                    finishAffinity();
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        if (exitPressed) {
            finishAffinity();
        } else {
            this.exitPressed = true;
            Toast.makeText(this, getString(R.string.again_exit), Toast.LENGTH_SHORT).show();

            // MainActivityTask with code 0 runs two seconds later on the looper of the calling
            // thread.
            new Handler().postDelayed(
                    new MainActivityTask(this, 0), 2000);
        }
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SharedPreferences prefs = getSharedPreferences("WALLPAPER_RESTART_PREF", MODE_PRIVATE);
        boolean fromFavorites = prefs.getBoolean("from_favorites", false);

        // Unlike HelperActivity, any saved URL suppresses the transition, whether or not
        // from_favorites is set.
        if (prefs.contains("saved_img_url")) {
            overridePendingTransition(0, 0);
        }
        ThemeInstaller.apply(this);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        super.onCreate(savedInstanceState);

        // HelperActivity is started on top of this one, and the viewer restore further down is
        // skipped, so the viewer opens only once, inside HelperActivity.
        if (fromFavorites) {
            Intent favoritesIntent = new Intent(this, HelperActivity.class);
            favoritesIntent.putExtra("toWhere", "toFavorite");
            startActivity(favoritesIntent);
        }

        try {
            // A throwaway WebView is created and destroyed at once; its log message calls this a
            // warmup, and a failure is only logged.
            WebView dummy = new WebView(this);
            dummy.destroy();
        } catch (Exception e) {
            Log.w("MyActivity", "WebView warmup failed", e);
        }
        setContentView(R.layout.activity_main_drawer);


        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.myToolBar);
        this.navigationView = findViewById(R.id.nav_view);

        viewPager = findViewById(R.id.myViewPager);
        titleTextView = findViewById(R.id.mytitle_id);
        try {
            // If the font asset cannot be loaded, the title keeps its default typeface and the
            // error is only logged.
            android.graphics.Typeface tf = android.graphics.Typeface.createFromAsset(getAssets(), "ps_regular.ttf");
            titleTextView.setTypeface(tf);
        } catch (Exception e) {
            Log.e("MyActivity", "Could not load typeface from assets", e);

        }
        titleTextView.setText(getString(R.string.app_name));
        titleTextView.setTextSize(20f);
        this.drawerLayout = findViewById(R.id.drawer_layout);

        // Install the toolbar as this activity's action bar
        a0_2 delegate = (a0_2) k();
        // A theme that already provides a decor action bar makes this throw before the current
        // action bar is replaced.
        if (delegate.D instanceof Activity) {
            delegate.B();
            a_2 currentActionBar = delegate.I;
            if (currentActionBar instanceof l0_2) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.J = null;
            if (currentActionBar != null) {
                currentActionBar.C();
            }
            delegate.I = null;
            if (toolbar != null) {
                Object host = delegate.D;
                g0_2 toolbarActionBar = new g0_2(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.K, delegate.G);
                delegate.I = toolbarActionBar;
                delegate.G.v = toolbarActionBar.d;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.G.v = null;
            }
            delegate.b();
        }

        b_2 actionBarDrawerToggle = new b_2(this, drawerLayout, toolbar);
        // The toggle is registered as a drawer listener so it follows later opens and closes.
        drawerLayout.a(actionBarDrawerToggle);

        // Sync the drawer indicator with the current drawer state
        DrawerLayout toggleDrawer = actionBarDrawerToggle.b;
        View startDrawer = toggleDrawer.e(Gravity.START);
        if (startDrawer != null && DrawerLayout.m(startDrawer)) {
            actionBarDrawerToggle.d(1.0f);
        } else {
            actionBarDrawerToggle.d(0.0f);
        }
        View currentDrawer = toggleDrawer.e(Gravity.START);
        // The content description for the indicator depends on whether the start drawer is open
        // right now.
        int indicatorDescription = currentDrawer != null && DrawerLayout.m(currentDrawer) ? actionBarDrawerToggle.e : actionBarDrawerToggle.d;
        boolean warned = actionBarDrawerToggle.f;
        h.a_2 toggleDelegate = actionBarDrawerToggle.a;
        // Logged at most once per toggle, because the flag is set right after the warning.
        if (!warned && !toggleDelegate.i()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            actionBarDrawerToggle.f = true;
        }
        toggleDelegate.q(actionBarDrawerToggle.c, indicatorDescription);

        this.navigationView.setNavigationItemSelectedListener(this);
        // Keeps one page on each side of the current page alive.
        this.viewPager.setOffscreenPageLimit(1);
        MainPagerAdapter myPagerAdapter = new MainPagerAdapter(l());
        viewPager.setAdapter(myPagerAdapter);

        // No restore is attempted when the activity is already finishing.
        if (!isFinishing()) {


            if (!fromFavorites) {
                String savedUrl = prefs.getString("saved_img_url", null);
                String savedImgList = prefs.getString("saved_img_list", null);
                if (savedUrl != null) {
                    String savedUsername = prefs.getString("saved_user_name", "Unknown");
                    String savedPixLink = prefs.getString("saved_pix_link", "");
                    // Hapus SharedPreferences agar tidak muncul berulang kali
                    // The keys are removed before the viewer opens, so the restore happens once.
                    // from_favorites is not touched here.
                    prefs.edit().remove("saved_img_url").remove("saved_img_list").remove("saved_user_name").remove("saved_pix_link").apply();
                    ImageItem item = new ImageItem(savedUrl, savedUsername, savedPixLink, 0);
                    // Bangun daftar URL untuk navigasi
                    try {

                        ArrayList<String> urls = new ArrayList<>();
                        if (savedImgList != null && !savedImgList.isEmpty()) {
                            // A stored value such as "a###b###c" gives three URLs; a missing or
                            // empty value leaves a list with only the saved URL.
                            Collections.addAll(urls, savedImgList.split("###"));
                        } else {
                            urls.add(savedUrl);
                        }
                        ImageViewerBuilder builder = new ImageViewerBuilder(this);
                        builder.setUrls(item);
                        builder.setFullImageList(urls);

                        FavoriteStore collectionStore = new FavoriteStore(this);
                        if (collectionStore.isFavorite(savedUrl)) {
                            builder.setFavIcon(R.drawable.ic_favorited);
                        } else {
                            builder.setFavIcon(R.drawable.ic_favorite);
                        }
                        builder.prepare();
                        // If the saved URL is not in the list, the viewer opens at the first
                        // entry.
                        int resolvedPos = urls.indexOf(savedUrl);
                        builder.setCurrentScrollPosition(resolvedPos == -1 ? 0 : resolvedPos);
                        ImageViewerLauncher launcher = new ImageViewerLauncher(this, urls);
                        launcher.overlay = builder;
                        launcher.startPosition = resolvedPos == -1 ? 0 : resolvedPos;
                        launcher.imageChangeListener = new ImageSaveListener(this, urls, builder, collectionStore, 23);
                        launcher.dismissListener = new MainDrawerListener(this);
                        launcher.hideStatusBar = false;
                        launcher.show();
                    } catch (Exception e) {
                        Log.e("MyActivity", "Failed to restore wallpaper image view", e);
                    }
                }
            }
        }
        // Posted so MainActivityTask with code 1 runs after onCreate has returned.
        new Handler(Looper.getMainLooper()).post(new MainActivityTask(this, 1));
    }

    /** Favorites and Settings open HelperActivity; a "true" result restarts this screen. */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        Intent helperIntent = new Intent(this, HelperActivity.class);
        // Any item other than nav_favorites opens settings; the empty coll_id means the settings
        // page does not scroll to the bottom.
        helperIntent.putExtra("toWhere", item.getItemId() == R.id.nav_favorites ? "toFavorite" : "ToSettings");
        helperIntent.putExtra("coll_id", "");
        startActivityForResult(helperIntent, 233);
        drawerLayout.closeDrawer(Gravity.START);
        return true;
    }

    public final void initAds() {
        if (adsInitialized.getAndSet(true)) return; // hanya sekali
        final List<String> testDeviceIds = new ArrayList<>();
        // The list of test device ids is empty.
        MobileAds.b(new p_2(testDeviceIds));
        // MainActivityTask with code 2 runs on a new background thread, not the main thread.
        new Thread(new MainActivityTask(this, 2)).start();
    }


}
