// Stand-in for AndroidX RecyclerView; binds every item into a GridLayout.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
	public abstract static class Adapter<VH extends ViewHolder> {
		public abstract int getItemCount();

		public int getItemViewType(int position) {
			return 0;
		}

		public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

		public abstract void onBindViewHolder(VH holder, int position);
	}

	public abstract static class ViewHolder {
		public final View itemView;

		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}
	}

	public abstract static class LayoutManager {
		RecyclerView recyclerView;
	}

	final GridLayout grid;
	private LayoutManager layoutManager;
	private Adapter adapter;

	public RecyclerView(Context context) {
		this(context, null);
	}

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		grid = new GridLayout(context);
		addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setHasFixedSize(boolean hasFixedSize) {
	}

	public void setLayoutManager(LayoutManager layout) {
		layoutManager = layout;
		layout.recyclerView = this;
	}

	public LayoutManager getLayoutManager() {
		return layoutManager;
	}

	public Adapter getAdapter() {
		return adapter;
	}

	public void setAdapter(Adapter newAdapter) {
		adapter = newAdapter;
		// Only a GridLayoutManager works here; RecyclerView takes any LayoutManager.
		GridLayoutManager layout = (GridLayoutManager) layoutManager;
		grid.removeAllViews();
		grid.setColumnCount(layout.spanCount);
		// Creates and binds a holder for every item at once with no recycling, where RecyclerView
		// binds only what is on screen.
		for (int p = 0; p < adapter.getItemCount(); p++) {
			ViewHolder holder = adapter.onCreateViewHolder(grid, adapter.getItemViewType(p));
			adapter.onBindViewHolder(holder, p);
			int span = layout.K == null ? 1 : layout.K.getSpanSize(p);
			GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
					GridLayout.spec(GridLayout.UNDEFINED, span, 1f));
			ViewGroup.LayoutParams given = holder.itemView.getLayoutParams();
			params.width = 0;
			params.height = given == null ? LayoutParams.WRAP_CONTENT : given.height;
			grid.addView(holder.itemView, params);
		}
	}

	public void scrollToPosition(int position) {
		if (position >= 0 && position < grid.getChildCount()) {
			scrollTo(0, grid.getChildAt(position).getTop());
		}
	}
}
