package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.syletia.panamera.presentation.splash.SplashActivity;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.ItemDetailsActivity;

/**
 * An item link in the app's own scheme, opened from outside: Android hands the VIEW intent to the
 * launcher screen, whose router fetches the ad and opens its page.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeepLinkJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void itemLinkOpensThatAdsPage() throws Exception {
        AppStart.home();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("marketly://item/500002"))
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        AppStart.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ItemDetailsActivity.class.getName(), next.getComponent().getClassName());

        Activity ad = Robolectric.buildActivity(ItemDetailsActivity.class, next).setup().get();
        AppStart.await(() -> AppStart.visibleTexts(ad).contains("Second owner, insurance valid till March."));
        List<String> texts = AppStart.visibleTexts(ad);
        assertTrue(texts.toString(), texts.contains("Maruti Swift 2018 diesel"));
        assertTrue(texts.toString(), texts.contains("Second owner, insurance valid till March."));
        assertTrue(texts.toString(), texts.contains("Ad ID: 500002"));
    }
}
