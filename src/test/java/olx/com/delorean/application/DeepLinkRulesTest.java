package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.norravia.pk.R;
import com.syletia.panamera.presentation.splash.SplashActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import olx.com.delorean.utils.DeeplinkDomainConfig;
import olx.com.delorean.view.webview.FullScreenWebViewActivity;

/**
 * The survey link from outside: its page (the "id" parameter) opens in the in-app web page only
 * when its host is the allowed survey domain or one below it; any other host leads home.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeepLinkRulesTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void surveyLinkOpensOnlyTheAllowedDomainsPage() throws Exception {
        AppStart.home();
        String domain = RuntimeEnvironment.getApplication().getString(DeeplinkDomainConfig.getAllowedDeeplinkDomainRes());
        String survey = "https://surveys." + domain + "/s/7";
        Intent page = opened("marketly://survey?id=" + Uri.encode(survey));
        assertEquals(FullScreenWebViewActivity.class.getName(), page.getComponent().getClassName());
        Activity web = Robolectric.buildActivity(FullScreenWebViewActivity.class, page).setup().get();
        assertTrue(AppStart.await(() -> survey.equals(shadowOf((WebView) web.findViewById(R.id.zendeskWebView)).getLastLoadedUrl())));

        // A host that only ends like the domain is not below it: the app starts on home instead.
        Intent home = opened("marketly://survey?id=" + Uri.encode("https://surveys" + domain + "/s/7"));
        assertEquals(SplashActivity.class.getName(), home.getComponent().getClassName());
        assertNull(home.getData());
    }

    /** The screen that the link, handed to the launcher screen, starts. */
    private static Intent opened(String link) throws InterruptedException {
        Activity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        Intent[] next = new Intent[1];
        assertTrue(link, AppStart.await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        return next[0];
    }
}
