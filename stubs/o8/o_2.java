// Stand-in for a shrunk optional provider.
package o8;

public final class o_2 {
	public static final t8.a_2 d = () -> null;
	public a9.b_2 a;
	public t8.a_2 b = d;
}
