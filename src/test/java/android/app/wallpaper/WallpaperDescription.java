// Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class, which SDK 35 lacks.
package android.app.wallpaper;

/**
 * Has no members: only the class name has to resolve.
 */
public final class WallpaperDescription {
}
