/*
 * Tells the grid layout how many columns each entry takes: an ImageItem takes one cell, and any
 * other entry, such as an ad view or an empty state, spans the whole row.
 */
package core;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import vr.development.pattern.wallpapers.hd.HelperActivity;

public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
	private final int spanCount;
	/** The grid's items: tag 0 is the favourites grid, other grids set them. */
	public List items;

	public GridSpanLookup(int spanCount, int tag, Activity activity) {
		this.spanCount = spanCount;
		if (tag == 0) {
			items = ((HelperActivity) activity).items;
		}
	}

	@Override
	public int getSpanSize(int position) {
		// items must be set before layout asks; with 3 columns, an ad at position 6 gets span 3
		// and the images around it get 1.
		return items.get(position) instanceof ImageItem ? 1 : spanCount;
	}
}
