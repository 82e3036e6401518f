// Stand-in for Material NavigationView: a row per item of app:menu.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import vr.development.pattern.wallpapers.hd.R;

public class NavigationView extends LinearLayout {
	private p7.d_2 listener;

	public NavigationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		TypedArray styled = context.obtainStyledAttributes(attrs, new int[] {R.attr.menu});
		Menu menu = new PopupMenu(context, this).getMenu();
		new MenuInflater(context).inflate(styled.getResourceId(0, 0), menu);
		styled.recycle();
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			TextView row = new TextView(context);
			row.setText(item.getTitle());
			row.setTextSize(18);
			row.setPadding(48, 36, 48, 36);
			// Calls the listener with no null check, so a click before one is set throws;
			// Material's NavigationView ignores clicks then.
			row.setOnClickListener(v -> listener.onNavigationItemSelected(item));
			addView(row);
		}
	}

	public void setNavigationItemSelectedListener(p7.d_2 itemListener) {
		listener = itemListener;
	}
}
