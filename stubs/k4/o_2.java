// Stand-in for a shrunk future holder.
package k4;

public class o_2 {
	public Object v;
}
