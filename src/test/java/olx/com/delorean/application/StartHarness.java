package olx.com.delorean.application;

import android.app.Activity;

import java.io.File;

import backend.MarketplaceServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the app under Robolectric against the stub server, lets it
 * route, prints the activity that shows and the texts of its visible views, and saves a screenshot.
 *
 * <pre>mvn -q test-compile exec:exec@start</pre>
 *
 * The screenshot goes to target/start/screen.png unless -Dscreenshot=path.png says otherwise.
 */
public final class StartHarness {

    private StartHarness() {
    }

    public static void main(String[] args) throws Exception {
        // The server names its address in the setting through which the app finds its backend.
        MarketplaceServer server = MarketplaceServer.start();
        System.out.println("Stub server: " + server.baseUrl());
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric's main thread and the app's disk and network threads are not daemons.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(StartRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Run {

        @Test
        public void start() throws Exception {
            // A device where the onboarding has run and location is allowed (a first start routes
            // to the onboarding, as FirstStartTest follows).
            Activity shown = AppStart.home();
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
