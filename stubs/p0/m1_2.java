// Stand-in for a shrunk window-insets implementation.
package p0;

public interface m1_2 {
	h0.d_2 f(int typeMask);

	h0.d_2 g(int typeMask);
}
