// Stand-in for Mobile Ads AdSize, in dp.
package b5;

public final class i {
	public static final i i = new i(320, 50);
	public static final i k = new i(320, 100);
	public final int width, height;
	public boolean e;
	public int f;

	public i(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
