/*
 * Shows a payment page in a web view and turns the page's success, failure or cancel callbacks
 * into a PaymentResult sent back to the calling fragment. The start overloads differ only in which
 * optional extras they put in the intent, and onCreate reads back whichever are present. The
 * payment type chooses the success message, and the opened-from-posting flag and ad id choose
 * which analytics event is sent on back.
 */
package pl.velvolin.activities;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.MenuItem;

import com.norravia.pk.R;

import java.util.HashMap;
import java.util.Map;

import pl.velvolin.data.payments.PaymentErrorResult;
import pl.velvolin.data.payments.PaymentResult;
import pl.velvolin.fragments.PaymentFragment;
import pl.velvolin.fragments.WebFragment;
import pl.velvolin.tracker.AnalyticsTracker;
import pl.velvolin.tracker.TrackingParams;

public class PaymentWebViewActivity extends WebViewActivity implements PaymentFragment.PaymentListener {

    /**
     * Defaults are kept when an extra is missing, because onCreate only reads extras that are
     * present.
     */
    private boolean openedFromPosting = false;
    private String adId = null;
    private PaymentType paymentType;

    public static void start(Fragment adFragment, String url, String title, PaymentType paymentType){
        Intent paymentIntent = new Intent(adFragment.getActivity(), PaymentWebViewActivity.class);
        paymentIntent.putExtra("URL", url);
        paymentIntent.putExtra("title", title);
        paymentIntent.putExtra("payment_type", paymentType);
        // All overloads use request code 5886, so the caller tells them apart only by the extras
        // it sent.
        adFragment.startActivityForResult(paymentIntent, 5886);
    }

    public static void start(Fragment adFragment, String url, String title, boolean openedPromotion){
        Intent paymentIntent = new Intent(adFragment.getActivity(), PaymentWebViewActivity.class);
        paymentIntent.putExtra("URL", url);
        paymentIntent.putExtra("title", title);
        paymentIntent.putExtra("opened_from_posting", openedPromotion);

        adFragment.startActivityForResult(paymentIntent, 5886);
    }

    public static void start(Fragment adFragment, String url, String title, boolean openedPromotion, PaymentType paymentType){
        Intent paymentIntent = new Intent(adFragment.getActivity(), PaymentWebViewActivity.class);
        paymentIntent.putExtra("URL", url);
        paymentIntent.putExtra("title", title);
        paymentIntent.putExtra("opened_from_posting", openedPromotion);
        paymentIntent.putExtra("payment_type", paymentType);
        adFragment.startActivityForResult(paymentIntent, 5886);
    }

    public static void start(Fragment adFragment, String url, String title, boolean openedPromotion, String adId){
        Intent paymentIntent = new Intent(adFragment.getActivity(), PaymentWebViewActivity.class);
        paymentIntent.putExtra("URL", url);
        paymentIntent.putExtra("title", title);
        paymentIntent.putExtra("opened_from_posting", openedPromotion);
        paymentIntent.putExtra("ad_id", adId);

        adFragment.startActivityForResult(paymentIntent, 5886);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read on every creation, since the intent is kept across recreation.
        if(getIntent().hasExtra("opened_from_posting")){
            openedFromPosting = getIntent().getBooleanExtra("opened_from_posting", false);
        }
        if(getIntent().hasExtra("payment_type")){
            paymentType = (PaymentType) getIntent().getSerializableExtra("payment_type");
        }
        if(getIntent().hasExtra("ad_id")){
            adId = getIntent().getStringExtra("ad_id");
        }
    }

    @Override
    protected WebFragment createFragment(String url, boolean isPayment) {
        // Always a PaymentFragment for the given url, whatever isPayment is, so the payment
        // callbacks below can reach this activity.
        return PaymentFragment.newInstance(url);
    }

    @Override
    public void onPaymentFailed(String errorId, String errorMessage) {
        PaymentErrorResult paymentErrorResult = new PaymentErrorResult(errorId, errorMessage);
        // The url field is the one held by WebViewActivity; a failure is still returned with
        // RESULT_OK, and the caller reads the outcome from the Result value.
        PaymentResult paymentResult = new PaymentResult(url, PaymentResult.Result.Fail, paymentErrorResult, null);
        Intent intent = new Intent();
        intent.putExtra("RESULT", paymentResult);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPaymentCanceled(String errorId, String errorMessage) {
        PaymentErrorResult paymentErrorResult = new PaymentErrorResult(errorId, errorMessage);
        // Same shape as a failure except for the Canceled result, so the caller can show a cancel
        // apart from an error.
        PaymentResult paymentResult = new PaymentResult(url, PaymentResult.Result.Canceled, paymentErrorResult, null);
        Intent intent = new Intent();
        intent.putExtra("RESULT", paymentResult);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPaymentSuccess(Map<String, String> parameters) {
        Intent intent = new Intent();
        PaymentResult result;
        // PAID_REFRESH and LIMIT add a confirmation message to the result; TOP_ADS and a missing
        // type produce a result without one.
        if(paymentType != null && paymentType == PaymentType.PAID_REFRESH){
            result = new PaymentResult(url, PaymentResult.Result.Success, getString(R.string.postad_payment_paid_refreshed_succes_confirmation), parameters);
        } else if(paymentType != null && paymentType == PaymentType.LIMIT){
            result = new PaymentResult(url, PaymentResult.Result.Success, getString(R.string.postad_payment_limit_succes_confirmation), parameters);
        } else {
            result = new PaymentResult(url, PaymentResult.Result.Success, parameters);
        }
        intent.putExtra("RESULT", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Super runs before tracking, so the event is sent even though the activity is already
        // finishing.
        super.onBackPressed();

        // In this class, openedFromPosting is set from the intent in onCreate and through setOpenedFromPosting.
        if (openedFromPosting) {
            AnalyticsTracker.track(this, "topads_multipaypage_cancel");
        } else {
            // Builds the params with action summary_cancel and the ad id if there is one.
            HashMap<String, String> params = buildTrackingParams("summary_cancel");

            AnalyticsTracker.track(this, "summary", params);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    public void setOpenedFromPosting(boolean openedByPromotion) {
        this.openedFromPosting = openedByPromotion;
    }

    public enum PaymentType{
        PAID_REFRESH,
        TOP_ADS,
        LIMIT
    }

    /**
     * The ad id is set only when it was passed in the intent, so the built map has no ad id entry
     * otherwise.
     */
    private HashMap<String, String> buildTrackingParams(String action) {
        TrackingParams.TrackingParamsBuilder trackingParamsBuilder = new TrackingParams.TrackingParamsBuilder();
        trackingParamsBuilder.setAction(action);

        if (adId != null) {
            trackingParamsBuilder.setAdId(adId);
        }

        return trackingParamsBuilder.build();
    }
}
