// Stand-in for a shrunk future-from-job callback.
package o1;

public final class a_2 {
	public a_2(int tag, u.i completer, ia.d1_2 job) {
	}
}
