// Stand-in for a shrunk window-insets listener.
package p0;

import android.view.View;

public interface o_2 {
	p1_2 e(View view, p1_2 insets);
}
