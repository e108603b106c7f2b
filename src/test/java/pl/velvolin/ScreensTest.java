/*
 * Opens each screen in a fixed list under Robolectric and checks that it stays open and that its
 * window is shown. One MarketplaceServer is started before the class and stopped after it, and the
 * test builds its URLs from the server's base address. Before each test the app's content
 * providers are created and a login token is stored through AdsApi, so every screen starts with
 * that session. Each screen is driven through its lifecycle by open, then settle pumps the main
 * looper so that work posted by background threads runs before the assertions; texts, shows and
 * settleUntil help with checking what a screen displays.
 */
package pl.velvolin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.MarketplaceServer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.velvolin.activities.*;
import pl.velvolin.activities.myadslists.*;
import pl.velvolin.activities.otp.OtpVerificationActivity;
import pl.velvolin.activities.packages.MyFeaturesActivity;
import pl.velvolin.activities.packages.PackagesActivity;
import pl.velvolin.activities.pick.CategoryPickActivity;
import pl.velvolin.activities.settings.*;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.NewAdvertPhoto;
import pl.velvolin.data.net.responses.LoginResponse;
import pl.velvolin.data.net.responses.PaymentPackages;
import pl.velvolin.data.net.responses.StartupResponse;
import pl.velvolin.logic.AdsApi;

/**
 * Each screen of the module opens when the host starts it, signed in, its data answered by the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Shared by every test in the class: startServer sets it, everyScreenOpens reads its base URL,
     * and stopServer stops it.
     */
    static MarketplaceServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MarketplaceServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Starts the module as the system does (its provider), and signs in the seeded user who owns ads 500001, 500003 and 500005. */
    @Before
    public void signIn() {
        // Creating the providers runs their onCreate before any activity exists, as at process
        // start, so the app is set up before signIn calls AdsApi.
        Robolectric.setupContentProvider(TablicaApplication.Start.class);
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        LoginResponse login = AdsApi.getService().login("asha@example.com", "secret12");
        // Every screen opened afterwards runs with this session.
        AdsApi.setSession(login.token);
    }

    /** Runs the main looper while background work answers, for up to the time given. */
    static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Robolectric holds main-looper work until idle is called; idle runs all of it now,
            // and the 20 ms sleep gives background threads time to post their replies. For
            // example, settle(600) goes through at most about 30 rounds.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Runs anything posted during the last sleep, so even settle(0) runs the looper once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while background work answers, until the condition holds or 20 s pass. */
    static boolean settleUntil(BooleanSupplier condition) throws InterruptedException {
        // Each round settles for 50 ms before it checks, so a condition that is already true still
        // costs one round, and the last round can run past 20 s by up to that much.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            settle(50);
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        // setup() drives the activity through create, start, resume and becoming visible, so its
        // views are attached before the settle.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Allows 600 ms for the screen's first requests to answer before the caller checks it.
        settle(600);
        return activity;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // isShown is true only when the view and all of its ancestors are visible and attached to
        // a window. Buttons and edit fields are TextViews too, so their text is collected.
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // The walk is depth first, so texts come out in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static boolean shows(Activity activity, String text) {
        for (String shown : texts(activity.getWindow().getDecorView())) {
            // This is a substring match: "Maharashtra" matches a label that reads "City:
            // Maharashtra". An empty text matches as soon as any TextView is shown.
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static Intent intent(Class<?> type) {
        // An explicit intent sets the component, which everyScreenOpens reads back to find the
        // class to build.
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void everyScreenOpens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String base = server.baseUrl();
        ArrayList<NewAdvertPhoto> photos = new ArrayList<>();
        // A one-photo list for NewAdPhotosActivity.
        photos.add(new NewAdvertPhoto("1"));
        // An empty package list for PackagesActivity.
        ArrayList<PaymentPackages> packages = new ArrayList<>();
        StartupResponse.Banner banner = new StartupResponse.Banner();
        banner.title = "A new version";
        Bundle contacts = new Bundle();
        // ContactsListActivity gets an empty selection for ad 500001, one of the signed-in user's
        // own ads.
        contacts.putSerializable("selected_contacts", new java.util.HashMap<String, pl.velvolin.data.Contact>());
        contacts.putString("ad_id", "500001");
        Bundle locality = new Bundle();
        locality.putBoolean("isAdding", false);
        locality.putString("city_id", "2001");
        locality.putString("city_name", "Maharashtra");
        // Screens open in this order. Some intents come from the screen's own createIntent
        // factory, the others from intent() with the extras that screen reads.
        Intent[] screens = {
                intent(AbuseActivity.class), intent(AdActivity.class), intent(AdsFilteringActivity.class),
                intent(AttachFilesActivity.class), intent(ContactsListActivity.class).putExtra("data", contacts),
                intent(FacebookLoginPromptActivity.class), intent(LocalityChooserMultiSelectActivity.class).putExtras(locality),
                intent(NewAdPhotosActivity.class).putParcelableArrayListExtra("extras_key_advert_photos", photos),
                intent(ObservedActivity.class), intent(PaymentWebViewActivity.class).putExtra("URL", base + "/payment/features/"),
                intent(PhotoChooseActivity.class), intent(PostAdActivity.class), intent(RateActivity.class),
                intent(RegisterActivity.class), SingleAdActivity.createIntent(context, base + "/ad/500002/?json=1", false, false),
                intent(TestActivity.class), intent(UninstallOldAppActivity.class),
                intent(UpdateBannerActivity.class).putExtra("banner", banner),
                intent(UserAdsActivity.class).putExtra("userUrl", base + "/ads/user/101/?json=1").putExtra("userName", "ravi"),
                intent(VideoPlayActivity.class).putExtra("url", "about:blank"),
                intent(WebViewActivity.class).putExtra("URL", base + "/payment/features/"),
                intent(AdsActivity.class), intent(ArchivedAdsList.class), intent(ChatsActivity.class),
                DeactivateMyAdActivity.createIntent(context, "500001"), intent(ModeratedAdsList.class),
                intent(MyAdDetailsActivity.class).putExtra("ad_id", "500001"), intent(MyAdMessagesActivity.class).putExtra("adId", "500001"),
                intent(MyAdsListActivity.class), intent(MyConversationActivity.class).putExtra("adId", "500002"),
                intent(MyReceivedMessagesActivity.class), intent(MySentMessagesActivity.class), intent(SelectMyAdActivity.class),
                intent(WaitingAdsList.class), OtpVerificationActivity.createChangePhoneIntent(context, "+919800000009"),
                intent(MyFeaturesActivity.class), intent(PackagesActivity.class).putExtra("adId", "500001").putParcelableArrayListExtra("packages", packages),
                intent(CategoryPickActivity.class), intent(ChangeMailActivity.class), intent(ChangePasswordActivity.class),
                intent(ChangePhoneNumberActivity.class), intent(DeleteAccountActivity.class), intent(MailNotificationsActivity.class),
                intent(PushNotificationsActivity.class), intent(SettingsActivity.class), intent(WalletActivity.class)};
        // Screens are opened one after another, and none is destroyed before the next opens. The
        // first failed assertion ends the test, so later screens go unchecked.
        for (Intent screen : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(screen.getComponent().getClassName());
            Activity activity = open(type, screen);
            // A screen that calls finish() during setup or the 600 ms settle fails here, and the
            // message names it.
            assertFalse(type.getSimpleName() + " closed", activity.isFinishing());
            // Fails when the decor view is hidden or not attached to a window.
            assertTrue(type.getSimpleName() + " shows nothing", activity.getWindow().getDecorView().isShown());
        }
    }
}
