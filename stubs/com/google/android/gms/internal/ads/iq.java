// Stand-in for a shrunk work scheduler holder.
package com.google.android.gms.internal.ads;

public final class iq {
	public Object c;
}
