package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.syletia.panamera.presentation.home.BottomNavActivity;
import com.syletia.panamera.presentation.splash.SplashActivity;

import app.services.ServiceLocator;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.norravia.polaris.presentation.base.view.SIMainActivity;
import olx.com.delorean.activities.ItemDetailsActivity;
import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.chat_v2.DeloreanChatActivity;
import olx.com.delorean.view.notificationCenter.deeplink.DeepLinkActivity;
import olx.com.delorean.view.posting.PelroNixDeeplinkHelperActivity;
import olx.com.delorean.view.posting.PostingActivity;
import olx.com.delorean.view.realestateprojects.RealEstateProjectDetailActivity;
import olx.com.delorean.view.realestateprojects.RealEstateProjectListingActivity;

/**
 * Links opened from outside: Android hands the VIEW intent to the launcher screen, whose router
 * fetches an item link's ad and opens its page, and opens a search link's listing, the real-estate
 * projects listing and a project's page, the user's ads (also from the hub's link) and a
 * conversation link's conversation with the seller of its ad; the hub's
 * edit link of an ad that the user can't edit closes its screen; its sell-instantly link hands on
 * to the posting helper, which closes at once. In the self-inspection experiment
 * (PAN-48465 b), the hub's link to sell a car opens the sell-instantly posting, which hands the car
 * to the self inspection; closed, the posting closes too.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeepLinkJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void itemSearchProjectsAndMyAdsLinksOpenTheirScreens() throws Exception {
        System.setProperty("marketplace.laquesis.tests", "PAN-48465@b");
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

        // A search link: the listing of its query.
        Activity results = open("https://www.classifieds.example/items/q-galaxy", BottomNavActivity.class);
        AppStart.await(() -> AppStart.visibleTexts(results).contains("Samsung Galaxy M31, 6GB RAM"));
        texts = AppStart.visibleTexts(results);
        assertTrue(texts.toString(), texts.contains("Samsung Galaxy M31, 6GB RAM"));
        assertFalse(texts.toString(), texts.contains("Hyundai i20 2016, single owner"));

        // The real-estate projects listing, around the user.
        Activity projects = open("https://www.classifieds.example/projects/listing", RealEstateProjectListingActivity.class);
        assertTrue(AppStart.visibleTexts(projects).toString(), AppStart.await(() -> AppStart.visibleTexts(projects).contains("Lakeview Residency")));
        // A project's page, its id ahead of the name in the link's last segment.
        Activity project = open("https://www.classifieds.example/project/9001-lakeview-residency", RealEstateProjectDetailActivity.class);
        assertTrue(AppStart.visibleTexts(project).toString(), AppStart.await(() -> AppStart.visibleTexts(project).contains("About the builder: Ravi Kumar")));
        // A guest's link to follow a user can't be acted on: the launcher screen goes home and closes.
        Activity follow = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("marketly://profile/follow/5001"))).setup().get();
        assertTrue(AppStart.await(follow::isFinishing));

        // The hub's edit link of an ad that a guest can't edit closes its screen.
        Activity edit = Robolectric.buildActivity(DeepLinkActivity.class, DeepLinkActivity.newIntent("https://www.classifieds.example/edit/500002")).setup().get();
        assertTrue(AppStart.await(edit::isFinishing));
        // So does an edit link whose last segment carries the ad's "ID" mark without ".html".
        Activity markedEdit = Robolectric.buildActivity(DeepLinkActivity.class, DeepLinkActivity.newIntent("https://www.classifieds.example/edit/swift-ID500002")).setup().get();
        assertTrue(AppStart.await(markedEdit::isFinishing));
        // The hub's share link: home, and over it the share sheet.
        Activity shareLink = Robolectric.buildActivity(DeepLinkActivity.class, DeepLinkActivity.newIntent("https://www.classifieds.example/share")).setup().get();
        Activity shareHome = Robolectric.buildActivity(BottomNavActivity.class, shadowOf(shareLink).getNextStartedActivity()).setup().get();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(shareHome).getNextStartedActivity().getAction());
        // The hub's sell-instantly link: the router closes for the posting helper, which closes at once,
        // as selling instantly is off for every user.
        Activity sellLink = Robolectric.buildActivity(DeepLinkActivity.class, DeepLinkActivity.newIntent("https://www.classifieds.example/sell_instantly/?source=hub")).setup().get();
        Activity helper = AppStart.openActivity(AppStart.nextStartedIntent(sellLink, PelroNixDeeplinkHelperActivity.class));
        assertTrue(sellLink.isFinishing() && AppStart.await(helper::isFinishing));
        // The hub's link to sell a car: the sell-instantly posting hands it to the self inspection.
        assertTrue(AppStart.await(() -> ServiceLocator.getPostingFeatureRootConfigRepository().getValue().getFeatureData("self_inspection") != null));
        Activity carLink = Robolectric.buildActivity(DeepLinkActivity.class,
                DeepLinkActivity.newIntent("https://www.classifieds.example/post_item?categoryId=84&source=hub&screen_type=attributes")).setup().get();
        Activity posting = AppStart.openActivity(AppStart.nextStartedIntent(carLink, PostingActivity.class));
        Intent inspection = AppStart.nextStartedIntent(posting, SIMainActivity.class);
        Activity inspecting = AppStart.openActivity(inspection);
        assertTrue(inspecting.isFinishing());
        shadowOf(posting).receiveResult(inspection, shadowOf(inspecting).getResultCode(), shadowOf(inspecting).getResultIntent());
        assertTrue(posting.isFinishing());
        System.clearProperty("marketplace.laquesis.tests");

        // Logged in, the user's ads, from outside and from the hub's link.
        LoginJobTest.logIn(Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent()).setup().get());
        AppStart.await(() -> ServiceLocator.getUserSessionRepository().getValue().isUserLogged());
        AppStart.bindChatService();
        Activity myAds = open("marketly://items", BottomNavActivity.class);
        assertTrue(AppStart.visibleTexts(myAds).toString(), AppStart.await(() -> AppStart.visibleTexts(myAds).contains("Teak wood dining table with six chairs")));
        Activity hubLink = Robolectric.buildActivity(DeepLinkActivity.class, DeepLinkActivity.newIntent("https://www.classifieds.example/items")).setup().get();
        assertEquals("items", shadowOf(hubLink).getNextStartedActivity().getStringExtra("nav_action"));
        // A conversation link from outside: the conversation with the seller of its ad.
        Activity chat = open("https://www.classifieds.example/conversation/500002", DeloreanChatActivity.class);
        assertTrue(AppStart.visibleTexts(chat).toString(), AppStart.await(() -> AppStart.visibleTexts(chat).contains("Ravi Kumar")));
    }

    /** The screen that the link, handed to the launcher screen, opens. */
    static Activity open(String link, Class<? extends Activity> screen) throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        Intent[] opened = new Intent[1];
        AppStart.await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) next = shadowOf(splash).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) opened[0] = next;
            return opened[0] != null;
        });
        assertTrue(link, opened[0] != null);
        return Robolectric.buildActivity(screen, opened[0]).setup().get();
    }
}
