// Stand-in for MultiDex.
package l1;

import android.content.Context;
import java.io.File;
import java.util.HashSet;

public final class a_2 {
	public static final HashSet a = new HashSet();
	public static final boolean b = multidexCapable(System.getProperty("java.vm.version"));

	static boolean multidexCapable(String version) {
		try {
			String[] parts = version.split("\\D");
			int major = Integer.parseInt(parts[0]);
			return major > 1 || major == 1 && Integer.parseInt(parts[1]) >= 1;
		} catch (RuntimeException e) {
			return false;
		}
	}

	/** This build ships one dex, so there is no secondary dex to load: the apk is only noted. */
	public static void b(Context context, File sourceApk, File dataDir) {
		a.add(sourceApk);
	}
}
