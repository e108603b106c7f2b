/*
 * Drives the app from home to the in-app web page. With the terms_gdpr feature set as a system
 * property, picking the favorites tab opens the login screen. Its e-mail option shows the terms
 * text, and the first of that text's three links starts ExternalSiteActivity, whose web view must
 * load the terms URL.
 */
package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norravia.pk.R;
import com.syletia.panamera.presentation.external.ExternalSiteActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.LoginActivity;

/**
 * The in-app web page: in a market with the consent screen on, the login's consent screen links
 * the market's terms, and the link opens the in-app page on it.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ExternalSiteJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void consentTermsLinkOpensTheInAppPage() throws Exception {
        // Set before the app starts, and cleared in finally even when an assertion fails, so other
        // tests in the same JVM do not inherit it.
        System.setProperty("marketplace.features", "terms_gdpr");
        try {
            Activity home = AppStart.home();
            AppStart.bindChatService();
            ((BottomNavigationView) home.findViewById(R.id.navigation_nav)).setSelectedItemId(R.id.navigation_favorites);
            // Runs the queued main-looper work so the tab switch's activity start is recorded
            // before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Robolectric records started intents without launching them, so each next screen is
            // built by hand from the recorded intent.
            Activity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            AppStart.shown(login, R.id.authentication_email).performClick();

            TextView terms = (TextView) AppStart.shown(login, R.id.txt_terms);
            ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
            // The terms text must carry exactly three clickable spans, and the first is taken as
            // the terms link.
            assertEquals(3, links.length);
            links[0].onClick(terms);
            Intent page = shadowOf(login).getNextStartedActivity();
            assertEquals(ExternalSiteActivity.class.getName(), page.getComponent().getClassName());
            Activity site = Robolectric.buildActivity(ExternalSiteActivity.class, page).setup().get();
            // The web view is read as the container's first child, so the container must hold it
            // at index 0.
            WebView web = (WebView) ((ViewGroup) site.findViewById(R.id.web_view_container)).getChildAt(0);
            assertEquals("https://classifieds.example/terms", shadowOf(web).getLastLoadedUrl());
        } finally {
            System.clearProperty("marketplace.features");
        }
    }
}
