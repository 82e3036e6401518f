/*
 * Sets up process-wide state. attachBaseContext installs MultiDex support when the VM lacks it and
 * aborts start-up if that install fails. onCreate builds an image loader configuration,
 * initializes it, and starts a WarmupTask on a background thread.
 */
package vr.development.pattern.wallpapers.hd;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;

import l1.a_2;

import m4.e_2;
import m4.g_2;
import m4.h_2;

import tasks.WarmupTask;

public class MyApplication extends Application {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate() {
        super.onCreate();

        // Inisialisasi ImageLoader lebih awal
        g_2 builder = new g_2(this);
        builder.c = e_2.ALWAYS;
        // RGB_565 stores 2 bytes per pixel, half of ARGB_8888, and keeps no alpha channel.
        builder.a = Bitmap.Config.RGB_565;
        h_2 config = new h_2(builder);

        try {
            // An initialization failure is only printed, so the app keeps starting without it.
            x3.a_2.f(this, config);
        } catch (Exception e) {
            e.printStackTrace();
        }

        new Thread(new WarmupTask(1, this)).start();
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Install MultiDex unless the VM already supports it
        Log.i("MultiDex", "Installing application");
        if (a_2.b) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            return;
        }
        // An ApplicationInfo lookup that throws is treated as a test context and skips the
        // install; any other failure is rethrown as a RuntimeException and stops start-up.
        try {
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = getApplicationInfo();
            } catch (RuntimeException e) {
                Log.w("MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e);
                applicationInfo = null;
            }
            if (applicationInfo == null) {
                Log.i("MultiDex",
                        "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                return;
            }
            // Receives the installed APK path and the app's data directory.
            a_2.b(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
        } catch (Exception e) {
            Log.e("MultiDex", "MultiDex installation failure", e);
            throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
        }
        Log.i("MultiDex", "install done");
    }


}
