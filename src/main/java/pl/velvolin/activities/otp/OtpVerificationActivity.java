/*
 * Opens the OTP verification screen for either ad confirmation or a phone change. Static builders
 * pack the request into extras under keys such as otp_data_adid, otp_type and otp_state. The
 * URL-based builders first parse the ad id, mode, code and phone out of a confirmation link.
 * onCreate hands those extras to an OtpFragment on first start, or re-binds the restored fragment
 * after recreation, and then asks for the RECEIVE_SMS permission.
 */
package pl.velvolin.activities.otp;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.MenuItem;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pl.velvolin.activities.BaseActivity;
import pl.velvolin.fragments.verification.OtpFragment;
import pl.velvolin.helpers.Constants;
import pl.velvolin.otp.model.OtpType;
import pl.velvolin.permissions.PermissionRequestBuilder;
import pl.velvolin.tracker.AdTracker;

public class OtpVerificationActivity extends BaseActivity {

    /**
     * Set by showFragment or by the container lookup in onCreate; stays null if no fragment is
     * found there after recreation.
     */
    private OtpFragment fragment;

    private static String extractAdId(String url) {
        // Takes the digits between "/confirmmessage/" and the next slash; for example,
        // ".../confirmmessage/55/edit/?p=9" gives "55".
        return extractGroup(url, "/confirmmessage/(\\d+)/");
    }

    private static String extractOtp(String url) {
        return Constants.getUrlParameter(url, "p");
    }

    private static String extractMode(String url) {
        // Takes the first path segment directly followed by "/?"; for
        // ".../confirmmessage/55/edit/?p=9" that is "edit".
        return extractGroup(url, "/(\\w+)/\\?");
    }

    private static String extractPhone(String url) {
        return Constants.getUrlParameter(url, "ph");
    }

    /**
     * Returns capture group 1 of the first match found anywhere in the URL, or null when nothing
     * matches.
     */
    private static String extractGroup(String url, String regex) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return null;
    }

    /**
     * Returns null for a null URL. Each parsed value is stored as is, so a part absent from the
     * URL becomes a null extra. The type is fixed to ad confirmation and the state to PREFILLED.
     * The bundle returned is the one AdTracker.addTrackingData gives back after adding tracking
     * data pulled from the same URL.
     */
    public static Bundle createArgs(Context context, String url) {
        if (url == null) {
            return null;
        } else {
            Bundle b = new Bundle();
            String adid = extractAdId(url);
            String mode = extractMode(url);
            String otp = extractOtp(url);
            String phone = extractPhone(url);
            b.putString("otp_data_adid", adid);
            b.putString("otp_data_mode", mode);
            b.putString("otp_data_otp", otp);
            b.putString("otp_data_phone", phone);
            b.putString("otp_type", OtpType.OTP_CONFIRM_AD.toString());
            b.putString("otp_state", OtpFragment.EditRequest.PREFILLED.toString());
            return AdTracker.addTrackingData(AdTracker.extractTrackingData(url), b);
        }
    }

    /**
     * A null URL yields a null intent rather than one without extras.
     */
    public static Intent createIntent(Context context, String url) {
        if (url == null) {
            return null;
        } else {
            Intent intent = new Intent(context, OtpVerificationActivity.class);
            intent.putExtras(OtpVerificationActivity.createArgs(context, url));
            return intent;
        }
    }

    /**
     * Unlike the URL path, no OTP code is included and the caller chooses the edit state.
     */
    public static Intent createConfirmIntent(Context context, String adid, String mode, String phone,
                                             OtpFragment.EditRequest editRequest) {
        Intent intent = new Intent(context, OtpVerificationActivity.class);
        intent.putExtra("otp_data_adid", adid);
        intent.putExtra("otp_data_mode", mode);
        intent.putExtra("otp_data_phone", phone);
        intent.putExtra("otp_type", OtpType.OTP_CONFIRM_AD.toString());
        intent.putExtra("otp_state", editRequest.toString());
        return intent;
    }

    /**
     * The phone-change flow starts in the REQUEST state and carries only the phone number.
     */
    public static Intent createChangePhoneIntent(Context context, String phone) {
        Intent intent = new Intent(context, OtpVerificationActivity.class);
        intent.putExtra("otp_data_phone", phone);
        intent.putExtra("otp_type", OtpType.OTP_CHANGE_PH.toString());
        intent.putExtra("otp_state", OtpFragment.EditRequest.REQUEST.toString());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);

        //Check whether we're recreating a previously destroyed instance
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras();
            showFragment(args);
        } else {
            // After recreation the fragment manager has already restored the fragment in the
            // container, so only the field is re-bound instead of adding a second one.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
            if (fragment != null) {
                this.fragment = (OtpFragment)fragment;
            }
        }

        // Runs on every creation, including after recreation.
        requestSmsPermission();
    }

    private void showFragment(Bundle args) {
        fragment = OtpFragment.newInstance(args);
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                setResult(RESULT_CANCELED);
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Asks for RECEIVE_SMS with an explanation dialog, cancelable, under request code 101.
     */
    private void requestSmsPermission() {
        ArrayList<String> permissionsNeeded = new ArrayList<>();
        permissionsNeeded.add(Manifest.permission.RECEIVE_SMS);

        PermissionRequestBuilder.with(this)
                .setPermissions(permissionsNeeded)
                .setShowExplanation(true)
                .setTitle(getString(R.string.permission_dialog_title))
                .setCancelable(true)
                .setRequestCode(101).request();
    }
}
