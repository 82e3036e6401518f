/*
 * Immutable value for one wallpaper, used by the grids, the favourites table and the viewer
 * overlay; items from favourites or made by the viewer carry placeholder colour 0.
 */
package core;

/** One wallpaper: its image URL, author, page link and placeholder colour (0 = none). */
public final class ImageItem {
	public final String url, userName, pixLink;
	public final int placeholderColor;

	public ImageItem(String url, String userName, String pixLink, int placeholderColor) {
		this.url = url;
		this.userName = userName;
		this.pixLink = pixLink;
		this.placeholderColor = placeholderColor;
	}
}
