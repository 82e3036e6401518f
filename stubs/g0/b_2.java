// Stand-in for a shrunk font callback.
package g0;

import android.graphics.Typeface;

public interface b_2 {
	void h(Typeface typeface);
}
