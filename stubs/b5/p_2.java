// Stand-in for Mobile Ads request configuration.
package b5;

public final class p_2 {
	public p_2(java.util.List<String> testDeviceIds) {
	}
}
