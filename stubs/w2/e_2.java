// Stand-in for a shrunk constraint tracker.
package w2;

public final class e_2 {
	public Object e;
}
