// Stand-in for AppCompat ActionBar.
package z4;

public abstract class a_2 {
	public void C() {
	}
}
