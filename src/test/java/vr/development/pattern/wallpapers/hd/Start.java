/*
 * A manual run that asserts nothing: it serves images, launches the activity named by the
 * package's launcher intent, waits until some image has a drawable, prints the shown texts and the
 * plain ImageView count, and saves the screen as target/start.png.
 */
package vr.development.pattern.wallpapers.hd;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.view.*;
import android.widget.*;
import com.sun.net.httpserver.*;
import java.io.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;

/** Starts the app in its host, Robolectric, as a user would: mvn -q test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		HttpServer server = Host.serveImages();
		// Going through the launcher intent starts whichever activity the manifest marks as
		// launcher.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("vr.development.pattern.wallpapers.hd");
		Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().visible().get();
		View screen = activity.getWindow().getDecorView();
		Host.await(() -> Host.shown(screen, ImageView.class).stream().anyMatch(image -> image.getDrawable() != null));
		Host.texts(screen).forEach(System.out::println);
		// Exact class match, so ImageView subclasses are not counted.
		System.out.println(Host.shown(screen, ImageView.class).stream().filter(image -> image.getClass() == ImageView.class).count() + " images");
		// NATIVE graphics mode is what lets draw paint real pixels into this bitmap.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		try (FileOutputStream png = new FileOutputStream("target/start.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, png);
		}
		System.out.println("Screen: target/start.png");
		server.stop(0);
	}
}
