package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.ui.ids.ViewIds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norravia.pk.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import olx.com.delorean.activities.MyOrderActivity;
import olx.com.delorean.activities.PackageListingActivity;
import olx.com.delorean.activities.PaymentActivity;
import olx.com.delorean.domain.monetization.listings.utils.OrderStatusType;
import olx.com.delorean.fragments.limits.OrderStatusFragment;
import olx.com.delorean.view.my.account.monetization.CreditsAndBillingActivity;

/**
 * My ads' "sell faster" on an active ad: with no bought package the visibility packages on sale are
 * offered; the one chosen goes to checkout, the backend creates its order, and the payment stand-in's
 * page answers unpaid, so the payment screen shows its failure; its OK goes back to the checkout, whose new
 * order's page, cancelled by the payer, closes the payment cancelled. My account's orders hold the unpaid
 * order's package as scheduled; once the order is paid the package is used on its ad, which shows
 * the boost, and is listed as expired. A package bought again and paid before its checkout page answers
 * ends on the success screen, used on the ad.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PackagesJobTest {

    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void sellFasterOffersPackagesCheckoutLeavesTheOrderUnpaidAndMyOrdersShowItOncePaid() throws Exception {
        Activity home = AppStart.home();
        AppStart.bindChatService();
        BottomNavigationView navigation = AppStart.logInFromTab(home, R.id.navigation_favorites);

        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).contains("Sell faster now")));
        AppStart.shown(home, R.id.action_btn).performClick();
        Intent listing = shadowOf(home).getNextStartedActivity();
        Activity packages = Robolectric.buildActivity(PackageListingActivity.class, listing).setup().get();
        assertTrue(AppStart.visibleTexts(packages).toString(), AppStart.await(() -> AppStart.visibleTexts(packages).contains("Featured ad")
                && AppStart.visibleTexts(packages).contains("Pay ₹ 149")));
        assertFalse(AppStart.visibleTexts(packages).contains("Post more ads"));

        packages.findViewById(ViewIds.propositionPrimaryButton).performClick();
        Activity payment = Robolectric.buildActivity(PaymentActivity.class, shadowOf(packages).getNextStartedActivity()).setup().get();
        WebView checkout = (WebView) AppStart.shown(payment, R.id.webView);
        assertTrue(AppStart.await(() -> shadowOf(checkout).getLastLoadedUrl() != null));
        assertTrue(checkoutPage(checkout).contains("stays unpaid"));
        assertTrue(AppStart.visibleTexts(payment).toString(),
                AppStart.await(() -> AppStart.visibleTexts(payment).contains("Something went wrong")));
        // The failure's OK goes back to the checkout, which orders again and loads that order's page; cancelled
        // there by the payer, the payment closes cancelled, with no failure shown.
        AppStart.clickText(payment, "OK");
        WebView reordered = (WebView) AppStart.shown(payment, R.id.webView);
        assertTrue(AppStart.await(() -> shadowOf(reordered).getLastLoadedUrl() != null
                && !shadowOf(reordered).getLastLoadedUrl().equals(shadowOf(checkout).getLastLoadedUrl())));
        checkoutPage(reordered, "intent://payment/cancel");
        assertTrue(AppStart.await(payment::isFinishing));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payment).getResultCode());
        assertFalse(AppStart.visibleTexts(payment).contains("Something went wrong"));

        // My account's orders: the unpaid order's package is scheduled, the empty expired tab says so.
        navigation.setSelectedItemId(R.id.navigation_my_account);
        AppStart.shown(home, R.id.credits_billing).performClick();
        Activity credits = Robolectric.buildActivity(CreditsAndBillingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        credits.findViewById(R.id.my_orders).performClick();
        Intent myOrders = shadowOf(credits).getNextStartedActivity();
        Activity orders = Robolectric.buildActivity(MyOrderActivity.class, myOrders).setup().get();
        assertTrue(AppStart.await(() -> tab(orders, OrderStatusType.SCHEDULED).contains("Boost to top")));
        assertTrue(tab(orders, OrderStatusType.EXPIRED).toString(),
                AppStart.await(() -> tab(orders, OrderStatusType.EXPIRED).contains("You have no expired packages")));

        // Once paid (only a test can), the package is used on its ad: the ad shows its boost, the package is used up.
        backend.server().setOrderPaid(Uri.parse(shadowOf(checkout).getLastLoadedUrl()).getLastPathSegment());
        navigation.setSelectedItemId(R.id.navigation_favorites);
        assertTrue(AppStart.visibleTexts(home).toString(), AppStart.await(() -> AppStart.visibleTexts(home).stream()
                .anyMatch(text -> text.startsWith("Boosted until") && !text.endsWith("null"))));
        Activity reloaded = Robolectric.buildActivity(MyOrderActivity.class, myOrders).setup().get();
        assertTrue(AppStart.await(() -> tab(reloaded, OrderStatusType.EXPIRED).contains("Boost to top")));

        // Bought again and paid before the checkout page answers: the payment closes with success, the success screen
        // says the ad is bumped to the top, and the backend has used the package on it.
        AppStart.shown(home, R.id.action_btn).performClick();
        Activity again = Robolectric.buildActivity(PackageListingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(AppStart.await(() -> AppStart.visibleTexts(again).contains("Pay ₹ 149")));
        AppStart.shown(again, ViewIds.propositionPrimaryButton).performClick();
        Intent paying = shadowOf(again).getNextStartedActivity();
        Activity paid = Robolectric.buildActivity(PaymentActivity.class, paying).setup().get();
        WebView paidCheckout = (WebView) AppStart.shown(paid, R.id.webView);
        assertTrue(AppStart.await(() -> shadowOf(paidCheckout).getLastLoadedUrl() != null));
        String order = Uri.parse(shadowOf(paidCheckout).getLastLoadedUrl()).getLastPathSegment();
        backend.server().setOrderPaid(order);
        checkoutPage(paidCheckout);
        assertTrue(AppStart.await(paid::isFinishing));
        shadowOf(again).receiveResult(paying, shadowOf(paid).getResultCode(), shadowOf(paid).getResultIntent());
        assertTrue(AppStart.visibleTexts(again).toString(), AppStart.await(() -> AppStart.visibleTexts(again).contains("Your ad has been bumped to the top")));
        String used = backend.server().table("orders").get(order).toString();
        assertTrue(used, used.contains("\"remaining\":0"));
    }

    /** The host's part: the web view loads the checkout page and hands the app the link it goes to; the page is answered. */
    static String checkoutPage(WebView checkout) throws Exception {
        return checkoutPage(checkout, "intent://[^\"]+");
    }

    /** The checkout page loaded, and its link that matches the pattern followed (as the payer taps it); the page is answered. */
    static String checkoutPage(WebView checkout, String link) throws Exception {
        String page;
        try (InputStream in = new URL(shadowOf(checkout).getLastLoadedUrl()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher found = Pattern.compile("href=\"(" + link + ")\"").matcher(page);
        assertTrue(page, found.find());
        shadowOf(checkout).getWebViewClient().shouldOverrideUrlLoading(checkout, request(found.group(1)));
        return page;
    }

    /** The texts shown on the orders' tab of that status. */
    static List<String> tab(Activity orders, OrderStatusType status) {
        for (Fragment host : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
            for (Fragment page : host.getChildFragmentManager().getFragments()) {
                if (page instanceof OrderStatusFragment && ((OrderStatusFragment) page).mOrderStatusType == status && page.getView() != null) {
                    return AppStart.visibleTexts(page.getView());
                }
            }
        }
        return List.of();
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
