package olx.com.delorean.application;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.norravia.pk.R;


import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.posting.injector.RcUploadFragment2;
import olx.com.delorean.activities.LoginActivity;
import olx.com.delorean.view.posting.PostingActivity;

/**
 * The registration document in car posting: in the RC upload experiment (PAN-45800, variant c),
 * a car posted in a category the backend's rc_upload feature names asks for the registration
 * document before the ad is sent; the photo picked there is uploaded, and the backend holds it as
 * the seller's document.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RcUploadJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void aCarPostingUploadsTheRegistrationDocument() throws Exception {
        System.setProperty("marketplace.laquesis.tests", "PAN-45800@c");
        try {
            Activity home = AppStart.home();
            AppStart.bindChatService();
            // The host's part: the media store holds a photo; the seller has let the app use the camera and storage.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            Robolectric.buildContentProvider(AppStart.DeviceImages.class).create("media");
            ((BottomNavigationView) home.findViewById(R.id.navigation_nav)).setSelectedItemId(R.id.navigation_sell_active);
            shadowOf(Looper.getMainLooper()).idle();
            Activity posting = Robolectric.buildActivity(PostingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            PostingJobTest.click(posting, "Vehicles");
            PostingJobTest.click(posting, "Cars");
            ((TextView) AppStart.shown(posting, R.id.title)).setText("Hyundai i20 2017, one owner");
            ((TextView) AppStart.shown(posting, R.id.description)).setText("Serviced every year, new tyres.");
            ((TextView) posting.getWindow().getDecorView().findViewWithTag("year").findViewById(R.id.posting_text_view)).setText("2017");
            posting.getWindow().getDecorView().findViewWithTag("make").performClick();
            FragmentManager fragments = ((FragmentActivity) posting).getSupportFragmentManager();
            AppStart.await(() -> fragments.findFragmentByTag("AttributeValueSelectionDialog") != null);
            PostingJobTest.click(((DialogFragment) fragments.findFragmentByTag("AttributeValueSelectionDialog")).getDialog().getWindow().getDecorView(), "Hyundai");
            PostingJobTest.tap(posting, R.id.next_button);
            Intent loginIntent = shadowOf(posting).getNextStartedActivity();
            Activity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
            LoginJobTest.logIn(login);
            AppStart.await(login::isFinishing);
            shadowOf(posting).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
            PostingJobTest.tap(posting, R.id.next_button);
            PostingJobTest.pickPhoto(posting);
            ((TextView) AppStart.shown(posting, R.id.price_field).findViewById(R.id.posting_text_view)).setText("450000");
            PostingJobTest.tap(posting, R.id.next_button);
            PostingJobTest.choosePlace(posting);
            PostingJobTest.tap(posting, R.id.next_button);

            // The document step: the registration document's photo picked and uploaded.
            FragmentManager steps = ((FragmentActivity) posting).getSupportFragmentManager();
            assertTrue(AppStart.await(() -> steps.getFragments().stream().anyMatch(f -> f instanceof RcUploadFragment2)));
            RecyclerView photos = (RecyclerView) AppStart.shown(posting, R.id.recyclerView);
            AppStart.await(() -> photos.findViewHolderForAdapterPosition(0) != null);
            photos.findViewHolderForAdapterPosition(0).itemView.performClick();
            PostingJobTest.tap(posting, R.id.action_button);
            assertTrue(AppStart.await(() -> documentOf("100") != null));
            assertTrue(documentOf("100").get("content_type").getAsString().startsWith("image/"));
        } finally {
            System.clearProperty("marketplace.laquesis.tests");
        }
    }

    /** The registration document the backend holds from this user, or null. */
    private static JsonObject documentOf(String userId) {
        return server.server().table("photos").values().stream().filter(p -> "document".equals(p.get("kind").getAsString())
                && !p.get("owner").isJsonNull() && userId.equals(p.get("owner").getAsString())).findFirst().orElse(null);
    }
}
