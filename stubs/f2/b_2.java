// Stand-in for a shrunk database helper factory.
package f2;

public interface b_2 {
	c_2 d(com.google.android.gms.internal.ads.nr0 configuration);
}
