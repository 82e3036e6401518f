// Stand-in for a shrunk DI qualified key.
package o8;

public final class q_2 {
	public static q_2 a(Class type) {
		return new q_2();
	}
}
