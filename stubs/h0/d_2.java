// Stand-in for AndroidX Insets.
package h0;

public final class d_2 {
	public final int a, b, c, d;

	public d_2(int left, int top, int right, int bottom) {
		a = left;
		b = top;
		c = right;
		d = bottom;
	}

	public static d_2 b(d_2 x, d_2 y) {
		return new d_2(Math.max(x.a, y.a), Math.max(x.b, y.b), Math.max(x.c, y.c), Math.max(x.d, y.d));
	}
}
