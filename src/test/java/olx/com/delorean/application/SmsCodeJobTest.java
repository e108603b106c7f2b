package olx.com.delorean.application;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.norravia.pk.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A code read from an SMS: verifying a phone from the profile's edit, the code the backend sent
 * arrives in an SMS that the SMS Retriever hands to the app; the code screen reads the code from
 * it, enters it and the phone is verified without the user typing it.
 */
@RunWith(StartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SmsCodeJobTest {

    @ClassRule
    public static final Backend server = new Backend();

    @Test
    public void theCodeInTheSmsVerifiesThePhone() throws Exception {
        Activity verify = LinkAccountJobTest.verifyPhone(LinkAccountJobTest.editProfile());
        ((TextView) AppStart.shown(verify, R.id.phone_number).findViewById(R.id.authentication_edit_text)).setText("9800000009");
        AppStart.shown(verify, R.id.send_button).performClick();
        assertTrue(AppStart.await(() -> server.sentCode("+919800000009") != null));
        String code = server.sentCode("+919800000009");
        AppStart.shown(verify, R.id.pinCodeField);

        // The host's part: Play services, which hold the retriever's SEND permission, hand over
        // the SMS meant for the app.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code is " + code + "\nFA+9qCX9VSu"));
        assertTrue(AppStart.visibleTexts(verify).toString(), AppStart.await(verify::isFinishing));
        assertTrue(AppStart.visibleTexts(verify).contains(code));
        String held = new String(new URL(server.baseUrl() + "/api/v1/users/find?phone=%2B919800000009").openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(held, held.contains("\"id\":\"100\"") && held.contains("\"type\":\"phone\""));
    }
}
