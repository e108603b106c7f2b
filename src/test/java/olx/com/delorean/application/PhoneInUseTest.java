package olx.com.delorean.application;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Linking a phone that another account holds: the code checks out, but the backend refuses the
 * link; the merge screen offers the switch to that account and the number stays with it.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhoneInUseTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void phoneOfAnotherAccountOffersTheSwitchToIt() throws Exception {
        Activity edit = LinkAccountJobTest.editProfile().get();
        AppStart.shown(edit, R.id.phone_field_view).performClick();
        Activity verify = LinkAccountJobTest.open(LinkAccountJobTest.over(edit));
        ((TextView) AppStart.shown(verify, R.id.phone_number).findViewById(R.id.authentication_edit_text)).setText("9800000002");
        AppStart.shown(verify, R.id.send_button).performClick();
        AppStart.await(() -> server.sentCode("+919800000002") != null);
        ((TextView) AppStart.shown(verify, R.id.pinCodeField)).setText(server.sentCode("+919800000002"));
        // Ravi's account holds the number: the merge screen offers the switch to it, not a merge.
        AppStart.shown(verify, R.id.switch_button);
        assertTrue(AppStart.visibleTexts(verify).toString(), !verify.isFinishing() && !verify.findViewById(R.id.merge_button).isShown());
        String held = new String(new URL(server.baseUrl() + "/api/v1/users/find?phone=%2B919800000002").openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(held, held.contains("\"id\":\"101\""));
    }
}
