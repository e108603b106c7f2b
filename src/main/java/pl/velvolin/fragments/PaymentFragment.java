/*
 * Watches the addresses the web page loads. When the host implements PaymentListener and the path
 * contains one of the three payment end paths, handleUrl calls the matching callback and returns
 * true. In every other case it returns false.
 */
package pl.velvolin.fragments;

import android.net.Uri;

import java.util.HashMap;

/**
 * The payment pages of the site. When the payment ends, the page goes to ".../payment/success",
 * ".../payment/cancel" or ".../payment/fail"; the screen is told, with the parameters of that
 * address.
 */
public class PaymentFragment extends WebFragment {

    public interface PaymentListener {
        void onPaymentFailed(String errorId, String errorMessage);

        void onPaymentCanceled(String errorId, String errorMessage);

        void onPaymentSuccess(java.util.Map<String, String> parameters);
    }

    public static PaymentFragment newInstance(String url) {
        return withArguments(new PaymentFragment(), url, false, true, false);
    }

    @Override
    protected boolean handleUrl(String url) {
        if (!(getActivity() instanceof PaymentListener) || url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        // A missing path becomes "" so the contains() checks below can run.
        String path = uri.getPath() == null ? "" : uri.getPath();
        PaymentListener listener = (PaymentListener) getActivity();
        if (path.contains("/payment/success")) {
            HashMap<String, String> parameters = new HashMap<>();
            // On success every query parameter is passed. For example, "?id=5&status=ok" gives
            // {id=5, status=ok}.
            for (String name : uri.getQueryParameterNames()) {
                parameters.put(name, uri.getQueryParameter(name));
            }
            listener.onPaymentSuccess(parameters);
        } else if (path.contains("/payment/cancel")) {
            // Cancel and fail pass only error_id and error_message; each is null when the address
            // lacks it.
            listener.onPaymentCanceled(uri.getQueryParameter("error_id"), uri.getQueryParameter("error_message"));
        } else if (path.contains("/payment/fail")) {
            listener.onPaymentFailed(uri.getQueryParameter("error_id"), uri.getQueryParameter("error_message"));
        } else {
            return false;
        }
        return true;
    }
}
