// Stand-in for Kotlin null checks.
package z9;

public final class g_2 {
	public static void e(Object value, String name) {
		if (value == null) {
			throw new NullPointerException(name + " must not be null");
		}
	}
}
