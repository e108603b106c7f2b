package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.annotation.Config;

import olx.com.delorean.view.webview.WebViewActivity;

/**
 * A help-centre link from outside: the router opens home with the in-app web page over it, on the
 * help-centre page the link names (Robolectric's WebView loads no page; the URL it was given is
 * checked).
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HelpCentreLinkJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void helpCentreLinkOpensItsPageInTheAppsWebView() throws Exception {
        AppStart.home();
        String page = server.baseUrl() + "/help/articles/7";
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("marketly://help_center?url=" + page))).setup().get();

        Intent opened = AppStart.nextStartedIntent(splash, WebViewActivity.class);
        Activity web = AppStart.openActivity(opened);
        assertEquals(page, shadowOf((WebView) web.findViewById(R.id.zendeskWebView)).getLastLoadedUrl());
    }
}
