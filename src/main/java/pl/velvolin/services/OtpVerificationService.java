/*
 * Sends an OTP to the server in the background for checking. When the server confirms it and a
 * phone was supplied, it records that phone as the user's confirmed number. createIntent and
 * createExtras build the extras bundle from an OtpResult, and onHandleIntent reads the same keys
 * back and picks the API call by OtpType.
 */
package pl.velvolin.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import pl.velvolin.data.OtpResult;
import pl.velvolin.data.UserNameManager;
import pl.velvolin.data.net.responses.OtpValidateResponse;
import pl.velvolin.logic.AdsApi;
import pl.velvolin.otp.model.OtpType;
import pl.velvolin.tracker.AdTracker;

public class OtpVerificationService extends IntentService {

    private Context context;

    public OtpVerificationService() {
        super("OtpVerificationService");
    }

    public OtpVerificationService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.context = getApplicationContext();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if(intent == null || intent.getExtras() == null) {
            return;
        }

        final AdTracker adTracker = AdTracker.Default;
        final Bundle extras = intent.getExtras();

        final String adId = extras.getString("otp_data_adid");
        final String otp = extras.getString("otp_data_otp");
        final String phone = extras.getString("otp_data_phone");
        final String hash = extras.getString("otp_data_hash");
        final String otpTypeStr = extras.getString("otp_type");

        // Without a type string nothing happens; OtpType.valueOf throws IllegalArgumentException
        // for a string that is not a constant name.
        if(otpTypeStr == null) {
            return;
        }

        final OtpType otpType = OtpType.valueOf(otpTypeStr);
        final String mode = extras.getString("otp_data_mode");

        OtpValidateResponse response = null;
        switch (otpType) {
            // An API failure is printed and leaves response null, so no user data changes.
            case OTP_CONFIRM_AD: {
                try {
                    response = AdsApi.confirmAdOtp(adId, otp, mode, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            case OTP_CHANGE_PH: {
                try {
                    response = AdsApi.confirmPhoneChangeOtp(otp, phone, hash, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
            // Other OtpType values make no request, so response stays null.
            default: {

            }
            break;
        }

        // The phone is updated only when a phone extra was given; createExtras always puts null
        // there, so intents built by createIntent never change it.
        if(response != null && response.isOtpVerified && phone != null) {
            UserNameManager.setUserPhone(phone);
            UserNameManager.setUserPhoneConfirmed(true);
        }
    }

    public static Intent createIntent(Context context, OtpResult otpResult) {
        Intent intent = new Intent(context, OtpVerificationService.class);
        intent.putExtras(createExtras(otpResult));
        return intent;
    }

    /**
     * mode is fixed to "added", and phone and hash are always null, so an OTP_CHANGE_PH intent
     * built here passes null phone and hash to the API.
     */
    public static Bundle createExtras(OtpResult otpResult) {
        final String adId = otpResult.getAdId();
        final String otp = otpResult.getOtp();

        Bundle bundle = new Bundle();
        bundle.putString("otp_data_adid", adId);
        bundle.putString("otp_data_otp", otp);
        bundle.putString("otp_data_phone", null);
        bundle.putString("otp_data_mode", "added");
        bundle.putString("otp_data_hash", null);
        bundle.putString("otp_type", otpResult.getType().toString());
        return bundle;
    }
}
