// Stand-in for Mobile Ads request builder.
package b5;

public final class g_2 {
	public g_2(int unused) {
	}
}
