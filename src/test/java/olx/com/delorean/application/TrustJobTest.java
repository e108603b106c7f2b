package olx.com.delorean.application;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import com.norravia.pk.R;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import olx.com.delorean.view.kyc.KycVerifiedSellerDialog;

/**
 * The trust mark: with the market's KYC on, the backend holds a seller's identity verified; on
 * home, the card of the seller's ad shows the verified tag, and a tap on it tells what a verified
 * profile is; so does the seller's card on the page of that ad.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TrustJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void verifiedSellersTagOnHomeAndTheAdPageOpensTheVerifiedProfileSheet() throws Exception {
        System.setProperty("marketplace.laquesis.flags", "PAN-42666");
        try {
            server.setVerified("101", "kyc");
            FragmentActivity home = (FragmentActivity) AppStart.home();
            View[] tag = new View[1];
            assertTrue(AppStart.await(() -> (tag[0] = shownTag(home.getWindow().getDecorView())) != null));
            assertTrue("the tag has no size to tap", AppStart.await(() -> tag[0].getHeight() > 0));
            tag[0].performClick();
            assertTrue(AppStart.await(() -> home.getSupportFragmentManager()
                    .findFragmentByTag(KycVerifiedSellerDialog.class.getName()) != null));

            Activity page = AppStart.adPage("500006");

            AppStart.shown(page, R.id.kycVerifiedUser).performClick();
            DialogFragment[] sheet = new DialogFragment[1];
            assertTrue(AppStart.await(() -> (sheet[0] = (DialogFragment) ((FragmentActivity) page).getSupportFragmentManager()
                    .findFragmentByTag(KycVerifiedSellerDialog.class.getName())) != null
                    && sheet[0].getDialog() != null && sheet[0].getDialog().isShowing()));
            Dialog dialog = sheet[0].getDialog();
            List<String> texts = AppStart.visibleTexts(dialog.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("Verified profile")
                    && texts.contains("This user has verified the profile"));
        } finally {
            System.clearProperty("marketplace.laquesis.flags");
        }
    }

    /** The verified tag shown on a card (only a verified seller's card shows it), or null. */
    private static View shownTag(View view) {
        if (view.getId() == R.id.ivVerifiedUser && view.isShown()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownTag(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
