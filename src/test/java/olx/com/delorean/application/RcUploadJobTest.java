package olx.com.delorean.application;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.norravia.pk.R;


import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.posting.injector.RcUploadFragment2;

/**
 * The registration document in car posting: in the RC upload experiment (PAN-45800, variant c),
 * a car posted in a category the backend's rc_upload feature names first tells which documents
 * it will ask for, then asks for the registration document before the ad is sent; the photo
 * picked there is uploaded (the backend out of reach, the step says it could not be and sends it
 * again when asked), and the backend holds it as the seller's document.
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
            // The seller has let the app use the camera and storage.
            Activity posting = PostingJobTest.openPosting(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            PostingJobTest.click(posting, "Vehicles");
            PostingJobTest.click(posting, "Cars");
            // A prompt variant first tells the seller which documents the ad will ask for; going on
            // asks for the login.
            PostingJobTest.click(posting, "Start posting now");
            AppStart.logInAsked(posting);
            PostingJobTest.click(posting, "Start posting now");
            ((TextView) AppStart.shown(posting, R.id.title)).setText("Hyundai i20 2017, one owner");
            ((TextView) AppStart.shown(posting, R.id.description)).setText("Serviced every year, new tyres.");
            ((TextView) posting.getWindow().getDecorView().findViewWithTag("year").findViewById(R.id.posting_text_view)).setText("2017");
            PostingJobTest.pickValue(posting, "make", "Hyundai");
            PostingJobTest.tap(posting, R.id.next_button);
            PostingJobTest.pickPhoto(posting);
            ((TextView) AppStart.shown(posting, R.id.price_field).findViewById(R.id.posting_text_view)).setText("450000");
            PostingJobTest.tap(posting, R.id.next_button);
            PostingJobTest.choosePlace(posting, R.id.change_location);
            PostingJobTest.tap(posting, R.id.next_button);

            // The document step: the registration document's photo picked and uploaded.
            FragmentManager steps = ((FragmentActivity) posting).getSupportFragmentManager();
            assertTrue(AppStart.await(() -> steps.getFragments().stream().anyMatch(f -> f instanceof RcUploadFragment2)));
            RecyclerView photos = (RecyclerView) AppStart.shown(posting, R.id.recyclerView);
            assertTrue(AppStart.await(() -> photos.findViewHolderForAdapterPosition(0) != null));
            photos.findViewHolderForAdapterPosition(0).itemView.performClick();
            // The backend out of reach, the document can't be sent: the step says so and stays;
            // back on line, sending it again uploads it.
            server.down();
            PostingJobTest.tap(posting, R.id.action_button);
            assertTrue(AppStart.visibleTexts(posting).toString(), AppStart.await(() -> AppStart.visibleTexts(posting)
                    .contains("The document could not be uploaded. Please try again."), 90000));
            assertTrue(steps.getFragments().stream().anyMatch(f -> f instanceof RcUploadFragment2));
            server.up();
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
