package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.List;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import app.ui.ids.ViewIds;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import olx.com.delorean.activities.MyOrderActivity;
import olx.com.delorean.activities.PackageLandingActivity;
import olx.com.delorean.activities.PackageListingActivity;
import olx.com.delorean.activities.PaymentActivity;
import olx.com.delorean.domain.monetization.listings.utils.OrderStatusType;
import olx.com.delorean.fragments.limits.MultiSelectPackagePropositionFragment;
import olx.com.delorean.view.my.account.monetization.CreditsAndBillingActivity;

/**
 * My account's business packages: a category is chosen, a package ticked and put in the cart, and
 * the payment stand-in's page opened; once the order is paid (only a test can), my orders list the
 * package, bought with no ad, as active, and its row puts the package in the cart again. My ads' "sell
 * faster" then lists the package owned, and applying it to the ad ends on the success screen; with none
 * left it offers the packages on sale, whose business banner opens the business packages for that ad, one of
 * which, checked out for the ad and paid, ends on the success screen.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BusinessPackagesJobTest {

    @ClassRule
    public static final Backend backend = new Backend();

    @Test
    public void aBusinessPackageBoughtWithoutAnAdIsListedInMyOrdersOncePaid() throws Exception {
        Activity home = AppStart.home();
        AppStart.bindChatService();
        BottomNavigationView navigation = AppStart.logInFromTab(home, R.id.navigation_favorites);
        navigation.setSelectedItemId(R.id.navigation_my_account);
        AppStart.shown(home, R.id.credits_billing).performClick();
        Activity credits = Robolectric.buildActivity(CreditsAndBillingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        credits.findViewById(R.id.business_package_landing).performClick();
        Activity landing = Robolectric.buildActivity(PackageLandingActivity.class, shadowOf(credits).getNextStartedActivity()).setup().get();
        AppStart.shown(landing, R.id.package_category).performClick();
        AlertDialog categories = (AlertDialog) ShadowDialog.getLatestDialog();
        String category = String.valueOf(categories.getListView().getItemAtPosition(0));
        categories.getListView().performItemClick(null, 0, 0);
        landing.findViewById(R.id.continue_button).performClick();
        Activity packages = Robolectric.buildActivity(PackageListingActivity.class, shadowOf(landing).getNextStartedActivity()).setup().get();
        View choice = AppStart.shown(packages, ViewIds.select_package);
        // Each package is named, and the button asks for one until one is ticked.
        List<String> onSale = AppStart.visibleTexts(packages);
        assertTrue(onSale.toString(), onSale.containsAll(List.of("Boost to top", "Featured for 7 days", "Post more ads", "Select a package")));
        while (!choice.hasOnClickListeners()) choice = (View) choice.getParent();
        choice.performClick();
        packages.findViewById(ViewIds.propositionPrimaryButton).performClick();
        Activity cart = Robolectric.buildActivity(PackageListingActivity.class, shadowOf(packages).getNextStartedActivity()).setup().get();
        // The cart's package names the category it is sold for.
        String forCategory = "For " + category + " in India, all over the country";
        assertTrue(AppStart.visibleTexts(cart).toString(), AppStart.await(() -> AppStart.visibleTexts(cart).contains(forCategory)));
        AppStart.shown(cart, R.id.cartButton).performClick();
        Activity payment = Robolectric.buildActivity(PaymentActivity.class, shadowOf(cart).getNextStartedActivity()).setup().get();
        WebView checkout = (WebView) AppStart.shown(payment, R.id.webView);
        assertTrue(AppStart.await(() -> shadowOf(checkout).getLastLoadedUrl() != null));
        String order = Uri.parse(shadowOf(checkout).getLastLoadedUrl()).getLastPathSegment();
        backend.server().setOrderPaid(order);

        credits.findViewById(R.id.my_orders).performClick();
        Activity orders = Robolectric.buildActivity(MyOrderActivity.class, shadowOf(credits).getNextStartedActivity()).setup().get();
        assertTrue(AppStart.await(() -> PackagesJobTest.tab(orders, OrderStatusType.ACTIVE).contains("Boost to top")));

        // Its row buys it again: the catalog package goes in the cart (screens started before are passed over).
        while (shadowOf(orders).getNextStartedActivity() != null) {
        }
        View row = orders.findViewById(R.id.orderPackageName);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent[] again = new Intent[1];
        assertTrue(AppStart.await(() -> (again[0] = shadowOf(orders).getNextStartedActivity()) != null));
        Activity cartAgain = Robolectric.buildActivity(PackageListingActivity.class, again[0]).setup().get();
        assertTrue(AppStart.visibleTexts(cartAgain).toString(), AppStart.await(() -> AppStart.visibleTexts(cartAgain).contains("Boost to top")));
        // Sold for the category it was bought for.
        assertTrue(AppStart.visibleTexts(cartAgain).toString(), AppStart.visibleTexts(cartAgain).contains(forCategory));
        // The cart holds that package once: the first cart, paid on the provider's page only, is not carried into it.
        assertEquals("1", ((TextView) AppStart.shown(cartAgain, R.id.packageCount)).getText().toString());

        // My ads' "sell faster" lists the package owned; applied to the ad, the success screen follows and the backend has used it there.
        navigation.setSelectedItemId(R.id.navigation_favorites);
        AppStart.shown(home, R.id.action_btn).performClick();
        Intent consumption = shadowOf(home).getNextStartedActivity();
        Activity owned = Robolectric.buildActivity(PackageListingActivity.class, consumption).setup().get();
        AppStart.shown(owned, R.id.consumption_activate_btn).performClick();
        assertTrue(AppStart.visibleTexts(owned).toString(), AppStart.await(() -> AppStart.visibleTexts(owned).contains("Your ad has been bumped to the top")));
        assertTrue(AppStart.visibleTexts(owned).toString(), AppStart.visibleTexts(owned).contains("You have used all the bumps to the top of Boost to top"));
        assertFalse(AppStart.visibleTexts(owned).toString(), AppStart.visibleTexts(owned).contains("Your ad is featured"));
        String ad = ((AdItem) consumption.getSerializableExtra("ad_item")).getId();
        assertTrue(backend.server().table("orders").get(order).toString().contains("\"remaining\":0"));
        assertTrue(backend.server().table("items").get(ad).toString().contains("last_boosted"));

        // None left: "sell faster" offers the packages on sale, whose business banner opens the business packages for that ad;
        // the one ticked is checked out for the ad.
        AppStart.shown(home, R.id.action_btn).performClick();
        Activity offered = Robolectric.buildActivity(PackageListingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        AppStart.shown(offered, ViewIds.businessBannerButton).performClick();
        assertTrue(AppStart.visibleTexts(offered).toString(), AppStart.await(() -> AppStart.visibleTexts(offered).contains("Special business packages")));
        View business = ((FragmentActivity) offered).getSupportFragmentManager()
                .findFragmentByTag(MultiSelectPackagePropositionFragment.class.getName()).requireView();
        assertTrue(AppStart.await(() -> business.findViewById(ViewIds.select_package) != null));
        View forAd = business.findViewById(ViewIds.select_package);
        while (!forAd.hasOnClickListeners()) forAd = (View) forAd.getParent();
        forAd.performClick();
        business.findViewById(ViewIds.propositionPrimaryButton).performClick();
        Activity adCart = Robolectric.buildActivity(PackageListingActivity.class, shadowOf(offered).getNextStartedActivity()).setup().get();
        AppStart.shown(adCart, R.id.cartButton).performClick();
        Intent adPaying = shadowOf(adCart).getNextStartedActivity();
        Activity adPayment = Robolectric.buildActivity(PaymentActivity.class, adPaying).setup().get();
        WebView adCheckout = (WebView) AppStart.shown(adPayment, R.id.webView);
        assertTrue(AppStart.await(() -> shadowOf(adCheckout).getLastLoadedUrl() != null));
        String adOrderId = Uri.parse(shadowOf(adCheckout).getLastLoadedUrl()).getLastPathSegment();
        String adOrder = backend.server().table("orders").get(adOrderId).toString();
        assertTrue(adOrder, adOrder.contains("\"ad_id\":\"" + ad + "\""));
        // Paid (only a test can) before the page answers: the cart ends on the success screen.
        backend.server().setOrderPaid(adOrderId);
        PackagesJobTest.checkoutPage(adCheckout);
        assertTrue(AppStart.await(adPayment::isFinishing));
        shadowOf(adCart).receiveResult(adPaying, shadowOf(adPayment).getResultCode(), shadowOf(adPayment).getResultIntent());
        assertTrue(AppStart.visibleTexts(adCart).toString(), AppStart.await(() -> AppStart.visibleTexts(adCart).contains("Your ad has been bumped to the top")));
    }
}
