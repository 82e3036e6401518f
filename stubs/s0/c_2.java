// Stand-in for a shrunk insets listener.
package s0;

public abstract class c_2 {
	public h0.d_2 c, d;

	public abstract void c();
}
