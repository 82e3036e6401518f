// Stand-in for Mobile Ads request.
package b5;

public final class h_2 {
	public h_2(g_2 builder) {
	}
}
