// Stand-in for Material navigation item listener.
package p7;

import android.view.MenuItem;

public interface d_2 {
	boolean onNavigationItemSelected(MenuItem item);
}
