// Stand-in for image pipeline config.
package m4;

import android.graphics.Bitmap;

public final class h_2 {
	public final Bitmap.Config a;
	public final e_2 c;

	public h_2(g_2 builder) {
		a = builder.a;
		c = builder.c;
	}
}
