/*
 * Registers an OtpReceiver through SmsRetrieverHelper on a bare activity, then sends two
 * SMS-retriever broadcasts, one successful and one timed out. The success delivers the message's
 * first four digits as the code, and the timeout calls onOtpTimeout. The main looper is idled
 * once, so both deliveries happen after both sends and in send order.
 */
package olx.com.delorean.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.utils.SmsRetrieverHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The one-time code: the SMS the retriever hands over fills in its first four digits; a timeout is told. */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeTest {

    @Test
    public void codeOfTheSmsReachesTheScreen() {
        // A plain activity is enough to give the helper a Context to register its receiver on.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> got = new ArrayList<>();
        SmsRetrieverHelper.registerSmsReceiver(screen, new OtpReceiver() {
            @Override
            public void onOtpReceived(String otp) {
                got.add(otp);
            }

            @Override
            public void onOtpTimeout() {
                got.add("timeout");
            }
        });

        // Play services send it, holding the retriever's SEND permission.
        shadowOf(screen.getApplication()).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
        // A successful status with the message: the receiver is expected to hand over only 4821,
        // the first four digits, ignoring the prefix and the trailing text.
        screen.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code is 4821 FA+9qCX9VSu"));
        // Carries no message at all; the TIMEOUT status alone must reach onOtpTimeout.
        screen.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.TIMEOUT)));
        // Broadcasts are queued on the main looper, so nothing reaches the receiver until this
        // idle.
        shadowOf(Looper.getMainLooper()).idle();

        // Both callbacks fired exactly once, the code before the timeout, matching the send order.
        assertEquals(List.of("4821", "timeout"), got);
    }
}
