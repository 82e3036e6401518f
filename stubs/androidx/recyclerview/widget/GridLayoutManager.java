// Stand-in for AndroidX GridLayoutManager.
package androidx.recyclerview.widget;

public class GridLayoutManager extends RecyclerView.LayoutManager {
	public abstract static class SpanSizeLookup {
		public abstract int getSpanSize(int position);
	}

	final int spanCount;
	public SpanSizeLookup K;

	/**
	 * Takes no Context, unlike GridLayoutManager(Context, int).
	 */
	public GridLayoutManager(int spanCount) {
		this.spanCount = spanCount;
	}

	public int N0() {
		for (int i = 0; i < recyclerView.grid.getChildCount(); i++) {
			if (recyclerView.grid.getChildAt(i).getBottom() > recyclerView.getScrollY()) {
				return i;
			}
		}
		return -1;
	}
}
