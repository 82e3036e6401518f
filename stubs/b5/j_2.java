// Stand-in for Mobile Ads AdView.
package b5;

import android.content.Context;

public final class j_2 extends l_2 {
	public j_2(Context context) {
		super(context);
	}
}
