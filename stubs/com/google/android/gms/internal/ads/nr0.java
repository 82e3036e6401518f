// Stand-in for a shrunk database configuration.
package com.google.android.gms.internal.ads;

public class nr0 {
	public Object x, y;
}
