// Stand-in for shrunk window insets.
package p0;

public class p1_2 {
	public m1_2 a;
}
