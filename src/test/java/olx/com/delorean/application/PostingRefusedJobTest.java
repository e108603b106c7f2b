package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import olx.com.delorean.view.posting.PostingActivity;

/**
 * Posting refused: the attributes step keeps the seller while the title, the description or a
 * required attribute is empty, each marked with its message; a title shorter than the backend's
 * rule passes the step, and the backend refuses the ad: the upload step shows the backend's message
 * and offers only Modify, which opens posting again on the draft with the message on the title; the
 * title mended, an upload that fails offline offers Retry instead, which uploads again (the upload
 * alone shown) and posts the ad once online.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PostingRefusedJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void anAdIsRefusedUntilItsFieldsPassTheirRules() throws Exception {
        Activity posting = PostingJobTest.openPosting();
        PostingJobTest.click(posting, "Mobiles");
        PostingJobTest.click(posting, "Mobile Phones");
        PostingJobTest.tap(posting, R.id.next_button);
        TextView title = (TextView) AppStart.shown(posting, R.id.title);
        TextView description = (TextView) AppStart.shown(posting, R.id.description);
        assertEquals("Fill in this field", String.valueOf(title.getError()));
        assertEquals("Fill in this field", String.valueOf(description.getError()));
        assertTrue(AppStart.visibleTexts(posting).toString(), AppStart.await(() -> AppStart.visibleTexts(posting).contains("Brand is required")));
        assertTrue(title.isShown());

        title.setText("M21");
        description.setText("Bought in March, with its box and charger.");
        PostingJobTest.pickValue(posting, "brand", "Samsung");
        PostingJobTest.tap(posting, R.id.next_button);
        AppStart.logInAsked(posting);
        PostingJobTest.tap(posting, R.id.next_button);
        PostingJobTest.pickPhoto(posting);
        ((TextView) AppStart.shown(posting, R.id.price_field).findViewById(R.id.posting_text_view)).setText("15000");
        PostingJobTest.tap(posting, R.id.next_button);
        PostingJobTest.placeAndPost(posting);
        assertTrue(AppStart.visibleTexts(posting).toString(),
                AppStart.await(() -> AppStart.visibleTexts(posting).contains("Title needs at least 5 characters")));
        assertEquals(View.GONE, posting.findViewById(R.id.button_retry).getVisibility());
        assertFalse(posting.findViewById(R.id.posting_uploading).isShown());
        assertFalse(server.get("/api/v2/users/100/items").contains("M21"));

        PostingJobTest.tap(posting, R.id.button_modify);
        Activity again = Robolectric.buildActivity(PostingActivity.class, AppStart.nextStartedIntent(posting, PostingActivity.class)).setup().get();
        PostingJobTest.click(again, "Mobiles");
        PostingJobTest.click(again, "Mobile Phones");
        TextView refused = (TextView) AppStart.shown(again, R.id.title);
        assertEquals("Title needs at least 5 characters", String.valueOf(refused.getError()));
        refused.setText("Samsung Galaxy M21, like new");
        PostingJobTest.tap(again, R.id.next_button);
        PostingJobTest.tap(again, R.id.action_button);
        PostingJobTest.tap(again, R.id.next_button);
        AppStart.shown(again, R.id.location_info_text);
        // Offline, the upload fails: the step offers Retry, not Modify; back online, Retry posts it.
        server.down();
        PostingJobTest.post(again);
        assertTrue(AppStart.visibleTexts(again).toString(), AppStart.await(() -> again.findViewById(R.id.button_retry).isShown()));
        assertEquals(View.GONE, again.findViewById(R.id.button_modify).getVisibility());
        server.up();
        PostingJobTest.tap(again, R.id.button_retry);
        PostingJobTest.assertUploading(again);
        PostingJobTest.runPostingService();
        assertTrue(AppStart.await(again::isFinishing));
        assertTrue(server.get("/api/v2/users/100/items").contains("\"title\":\"Samsung Galaxy M21, like new\""));
    }
}
