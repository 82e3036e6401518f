// Stand-in for AppCompat window-decor action bar.
package h;

public abstract class l0_2 extends z4.a_2 {
}
