package olx.com.delorean.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import olx.com.delorean.view.posting.PostingTransitionFragment;

/**
 * Posting as a seller without a phone, with lister verification on: the last step asks for the
 * phone, the backend sends a code to it (the market's calling code before the number), a wrong code
 * typed is refused under the field, the right one verifies the phone, and the flow goes on to the
 * ad's upload step; the backend holds the verified phone on the seller's account. A phone that
 * another account holds is refused first, and the merge step sends the seller back for another.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PostingPhoneJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void aSellerWithoutAPhoneVerifiesOneBeforeTheUpload() throws Exception {
        System.setProperty("marketplace.laquesis.flags", "listers_verification");
        try {
            Activity posting = PostingJobTest.openPosting();
            PostingJobTest.click(posting, "Mobiles");
            PostingJobTest.click(posting, "Mobile Phones");
            ((TextView) AppStart.shown(posting, R.id.title)).setText("Redmi Note 9, 64 GB");
            ((TextView) AppStart.shown(posting, R.id.description)).setText("Two years old, screen without scratches.");
            PostingJobTest.pickValue(posting, "brand", "Samsung");
            PostingJobTest.tap(posting, R.id.next_button);
            AppStart.logInAsked(posting, "kiran@example.com", "secret34");
            PostingJobTest.tap(posting, R.id.next_button);
            PostingJobTest.pickPhoto(posting);
            ((TextView) AppStart.shown(posting, R.id.price_field).findViewById(R.id.posting_text_view)).setText("9000");
            PostingJobTest.tap(posting, R.id.next_button);
            PostingJobTest.choosePlace(posting, R.id.change_location);
            PostingJobTest.tap(posting, R.id.next_button);

            // A phone that another account holds: its code verified, the backend refuses the link
            // and the merge step offers to switch to that account or to use another number.
            AppStart.typeInto(AppStart.shown(posting, R.id.phone_number), "9800000001");
            PostingJobTest.tap(posting, R.id.send_button);
            assertTrue(AppStart.visibleTexts(posting).toString(), AppStart.await(() -> server.sentCode("+919800000001") != null));
            AppStart.typeInto(AppStart.shown(posting, R.id.pinCodeField), server.sentCode("+919800000001"));
            AppStart.shown(posting, R.id.switch_button);
            assertTrue(AppStart.visibleTexts(posting).toString(), AppStart.visibleTexts(posting).contains("Your phone number account (+919800000001)"));
            PostingJobTest.tap(posting, R.id.another_phone_button);

            // The last step asks for the phone; the code sent to it is typed in the step after (a wrong one first,
            // which the backend refuses and the step marks under the code).
            AppStart.typeInto(AppStart.shown(posting, R.id.phone_number), "9800000055");
            PostingJobTest.tap(posting, R.id.send_button);
            assertTrue(AppStart.visibleTexts(posting).toString(), AppStart.await(() -> server.sentCode("+919800000055") != null));
            String code = server.sentCode("+919800000055");
            AppStart.typeInto(AppStart.shown(posting, R.id.pinCodeField), code.equals("0000") ? "1111" : "0000");
            assertEquals("wrong code", ((TextView) AppStart.shown(posting, R.id.otp_error)).getText().toString());
            AppStart.typeInto(AppStart.shown(posting, R.id.pinCodeField), code);

            // The code verified the phone: the ad's upload follows, and the phone is the seller's, verified.
            FragmentManager fragments = ((FragmentActivity) posting).getSupportFragmentManager();
            assertTrue(AppStart.visibleTexts(posting).toString(), AppStart.await(() -> fragments.getFragments().stream().anyMatch(PostingTransitionFragment.class::isInstance)));
            String user = server.get("/api/v1/users/find?phone=%2B919800000055");
            assertTrue(user, user.contains("\"id\":\"102\"") && user.contains("\"type\":\"phone\""));
            PostingJobTest.runPostingService();
            assertTrue(AppStart.await(posting::isFinishing));
            JsonObject ad = JsonParser.parseString(server.get("/api/v2/users/102/items")).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
            assertEquals("Redmi Note 9, 64 GB", ad.get("title").getAsString());
        } finally {
            System.clearProperty("marketplace.laquesis.flags");
        }
    }
}
