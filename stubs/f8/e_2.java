// Stand-in for consent SDK FormError.
package f8;

public final class e_2 {
	public String a;
	public int b;
}
