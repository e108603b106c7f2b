package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.norravia.pk.R;
import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import adapters.details.UserFollowAdapter2;
import com.syletia.panamera.domain.users.common.entity.User;
import olx.com.delorean.activities.FollowListActivity;
import olx.com.delorean.activities.ImageProfileActivity;
import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.services.FollowIntentService;
import olx.com.delorean.view.profile.ProfileActivity;
import olx.com.delorean.view.showreviews.ShowReviewsActivity;

/**
 * A seller's profile and follow: from an ad's page the seller section opens the seller's profile,
 * which shows their name and their ads from the backend; with the reviews experiment on, it counts
 * the seller's reviews and the count opens them, and a profile left before the count comes in
 * takes no late answer; Follow asks a guest to log in, then follows, and
 * the backend holds the seller's new follower, whose list takes a further page under the first;
 * signed in, the heart of the seller's ad that the user likes unlikes it; a second tap unfollows;
 * followed again, the user's own following list unfollows the seller after a confirmation. The
 * seller's picture opens their photos full screen.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileFollowJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void sellerProfileShowsTheirAdsAndReviewsAndFollowIsHeld() throws Exception {
        System.setProperty("marketplace.laquesis.flags", "PAN-30475");
        try {
            walkProfile();
        } finally {
            System.clearProperty("marketplace.laquesis.flags");
        }
    }

    private void walkProfile() throws Exception {
        server.server().table("reviews").put("900001", JsonParser.parseString("{\"id\": \"900001\", \"buyer_id\": \"102\","
                + " \"seller_id\": \"101\", \"ad_id\": \"500006\", \"rate\": \"excellent\", \"boughtIt\": true, \"feedback\":"
                + " {\"rating\": [{\"key\": \"fair_price\", \"message\": \"Fair price\", \"selected\": true}], \"toImprove\": []},"
                + " \"created_at\": \"2020-09-10T10:00:00+0000\"}").getAsJsonObject());
        server.server().table("reviews").put("900002", JsonParser.parseString("{\"id\": \"900002\", \"buyer_id\": \"102\","
                + " \"seller_id\": \"101\", \"ad_id\": \"500002\", \"rate\": \"bad\", \"boughtIt\": false, \"feedback\":"
                + " {\"rating\": [{\"key\": \"no_show\", \"message\": \"Did not show up\", \"selected\": false}], \"toImprove\": []},"
                + " \"created_at\": \"2020-09-09T10:00:00+0000\"}").getAsJsonObject());
        Activity home = AppStart.home();
        AppStart.bindChatService();
        Activity page = AppStart.adPage("500006");
        AppStart.await(() -> AppStart.visibleTexts(page).contains("Ravi Kumar"));
        AppStart.shown(page, R.id.view_profile_container).performClick();
        Intent seller = AppStart.nextStartedIntent(page, ProfileActivity.class);
        Activity profile = AppStart.openActivity(seller);
        AppStart.await(() -> AppStart.visibleTexts(profile).contains("Maruti Swift 2018 diesel"));
        List<String> texts = AppStart.visibleTexts(profile);
        assertTrue(texts.toString(), texts.contains("Ravi Kumar") && texts.contains("Maruti Swift 2018 diesel"));

        leftBeforeItsCounts(seller);

        // The seller's picture opens their photos full screen; its back button closes them.
        AppStart.shown(profile, R.id.profile_photo).performClick();
        Activity photos = AppStart.openActivity(AppStart.nextStartedIntent(profile, ImageProfileActivity.class));
        assertEquals(List.of(server.baseUrl() + "/images/700004"), AdPageTest.photoUrls(photos.findViewById(R.id.item_images)));
        photos.findViewById(R.id.back_button).performClick();
        assertTrue(photos.isFinishing());

        // The reviews count opens the seller's reviews, the excellent ones first.
        TextView reviews = (TextView) AppStart.shown(profile, R.id.profile_reviews);
        assertTrue(reviews.getText().toString(), AppStart.await(() -> "2".equals(reviews.getText().toString())));
        reviews.performClick();
        Activity shown = AppStart.openActivity(AppStart.nextStartedIntent(profile, ShowReviewsActivity.class));
        assertTrue(AppStart.visibleTexts(shown).toString(), AppStart.await(() -> AppStart.visibleTexts(shown).contains("Fair price")));
        // The bad tab's review, with nothing picked of what went badly, reads as its rate.
        ((TabLayout) AppStart.shown(shown, R.id.reviews_list_tabs)).getTabAt(2).view.performClick();
        assertTrue(AppStart.visibleTexts(shown).toString(), AppStart.await(() -> Collections.frequency(AppStart.visibleTexts(shown), "Bad") == 2));

        // Follow asks a guest to log in first; logged in, the tap follows.
        AppStart.shown(profile, R.id.follow_button).performClick();
        Activity login = AppStart.openActivity(AppStart.nextStartedIntent(profile, LoginActivity.class));
        LoginJobTest.logIn(login);
        assertTrue(AppStart.await(login::isFinishing));
        // Signed in, the heart on the seller's ad, one of the user's favourites, takes it out of them on the backend.
        // The heart is tapped once the login has brought the user's favourites to the device.
        assertTrue(AppStart.await(() -> DeloreanApplication.getInstance().getFeatureComponent().getFavouritesRepository().isAdFavourite("500002")));
        ViewGroup ads = (ViewGroup) AppStart.shown(profile, R.id.profile_ads);
        for (int i = 0; i < ads.getChildCount(); i++) {
            if (AppStart.visibleTexts(ads.getChildAt(i)).contains("Maruti Swift 2018 diesel")) {
                ads.getChildAt(i).findViewById(R.id.item_ad_fav_button).performClick();
            }
        }
        assertTrue(AppStart.await(() -> !String.valueOf(server.server().table("users").get("100").get("favourites")).contains("\"500002\"")));
        Button follow = (Button) AppStart.shown(profile, R.id.follow_button);
        TextView followers = (TextView) AppStart.shown(profile, R.id.profile_followers);
        assertEquals("0", followers.getText().toString());
        follow.performClick();
        assertEquals("Following", follow.getText().toString());
        assertEquals("1", followers.getText().toString());

        runFollowService();
        assertTrue(AppStart.await(() -> followersOfRavi().contains("\"id\":\"100\"")));

        // The followers count opens the list of the seller's followers, from the backend.
        followers.performClick();
        Activity list = AppStart.openActivity(AppStart.nextStartedIntent(profile, FollowListActivity.class));
        assertTrue(AppStart.visibleTexts(list).toString(), AppStart.await(() -> AppStart.visibleTexts(list).contains("Asha Rao")));

        // A further page of followers comes in as new rows under the first page's, after the share row.
        View row = AppStart.assertRoom(list.getWindow().getDecorView()).stream().filter(t -> "Asha Rao".contentEquals(t.getText())).findFirst().get();
        while (!(row instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView rows = (RecyclerView) row;
        List<String> inserted = new ArrayList<>();
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeInserted(int start, int count) { inserted.add(start + "+" + count); }
        });
        ((UserFollowAdapter2) rows.getAdapter()).addUsers(List.of(new User("103", "Meera Shah")));
        assertEquals(List.of("2+1"), inserted);
        assertTrue(AppStart.await(() -> AppStart.visibleTexts(rows).toString().endsWith("Asha Rao, Meera Shah]")));

        // A second tap unfollows: the button says so and the backend lets the follow go.
        follow.performClick();
        assertEquals("Follow", follow.getText().toString());
        assertEquals("0", followers.getText().toString());
        runFollowService();
        assertTrue(AppStart.await(() -> !followersOfRavi().contains("\"id\":\"100\"")));

        // Followed again, the seller is in the user's own following list, whose button unfollows
        // once the user confirms.
        follow.performClick();
        runFollowService();
        assertTrue(AppStart.await(() -> followersOfRavi().contains("\"id\":\"100\"")));
        ((BottomNavigationView) home.findViewById(R.id.navigation_nav)).setSelectedItemId(R.id.navigation_my_account);
        AppStart.shown(home, R.id.my_profile_container).performClick();
        Intent mine = AppStart.nextStartedIntent(home, ProfileActivity.class);
        leftBeforeItsCounts(mine);
        Activity own = AppStart.openActivity(mine);
        AppStart.shown(own, R.id.profile_following).performClick();
        Activity following = AppStart.openActivity(AppStart.nextStartedIntent(own, FollowListActivity.class));
        assertTrue(AppStart.visibleTexts(following).toString(), AppStart.await(() -> AppStart.visibleTexts(following).contains("Ravi Kumar")));
        AppStart.shown(following, R.id.follow_action).performClick();
        assertTrue(AppStart.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        runFollowService();
        assertTrue(AppStart.await(() -> !followersOfRavi().contains("\"id\":\"100\"")));
    }

    /**
     * A profile left while its reviews count is on its way takes no late answer into its gone
     * views: the backend holds the answer until the profile is closed, and a crash fails the test.
     */
    private static void leftBeforeItsCounts(Intent profile) throws Exception {
        Thread.UncaughtExceptionHandler crash = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> { throw new AssertionError(e); });
        server.down();
        try (ServerSocket held = new ServerSocket(new URL(server.baseUrl()).getPort(), 50, InetAddress.getLoopbackAddress())) {
            Robolectric.buildActivity(ProfileActivity.class, profile).setup().pause().stop().destroy();
        }
        server.up();
        AppStart.await(() -> false, 1000);
        Thread.currentThread().setUncaughtExceptionHandler(crash);
    }

    /** The host runs the follow service the app started last. */
    private static void runFollowService() {
        Intent service;
        do {
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!String.valueOf(service.getComponent()).contains(FollowIntentService.class.getName()));
        Robolectric.buildIntentService(FollowIntentService.class, service).create().handleIntent();
    }

    private static String followersOfRavi() {
        try (InputStream in = new URL(server.baseUrl() + "/api/v1/users/101/followers").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
