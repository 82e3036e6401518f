// Stand-in for image pipeline config builder.
package m4;

import android.content.Context;
import android.graphics.Bitmap;

public final class g_2 {
	public Bitmap.Config a = Bitmap.Config.ARGB_8888;
	public e_2 c;

	public g_2(Context context) {
	}
}
