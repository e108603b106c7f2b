package olx.com.delorean.application;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the app under Robolectric against the stub server, lets it
 * route, prints the activity that shows and the texts of its visible views, and saves a screenshot.
 *
 * <pre>mvn -q test-compile exec:exec@start [-Dserver.url=http://host:port/] [-Dscreenshot=path.png]</pre>
 */
public final class StartHarness {

    private StartHarness() {
    }

    public static void main(String[] args) {
        String server = System.getProperty(AppStart.SERVER_SETTING);
        if (server == null || server.isEmpty()) {
            System.err.println("no server: give the stub server's base URL as -D" + AppStart.SERVER_SETTING + "=http://host:port/");
            System.exit(2);
        }
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric's main thread and the app's disk and network threads are not daemons.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Run {

        @Test
        public void start() throws Exception {
            Activity shown = new AppStart().run(3000, 60000);
            System.out.println("Activity: " + shown.getClass().getName());
            for (String text : AppStart.visibleTexts(shown)) {
                System.out.println("  " + text);
            }
            File png = new File(System.getProperty("screenshot", "target/start/screen.png"));
            AppStart.screenshot(shown, png);
            System.out.println("Screenshot: " + png.getPath());
        }
    }
}
