/*
 * Immutable data for an empty-state cell: ImageAdapter binds these fields into the empty_state
 * layout, and GridSpanLookup gives it the full span count.
 */
package core;

/** A grid entry that fills a whole row with an image, a title and a message. */
public final class EmptyStateItem {
	public final int imageRes, gravity;
	public final String title, message;

	public EmptyStateItem(int imageRes, int gravity, String title, String message) {
		this.imageRes = imageRes;
		this.gravity = gravity;
		this.title = title;
		this.message = message;
	}
}
