/*
 * Shows the payment provider's checkout page for the chosen packages. initializeViews binds the
 * presenter, hands it the host's payment context and passes the packages from the arguments to
 * loadData. The presenter first calls setPurchaseUrl and then initialize, which loads that URL;
 * the order matters because initialize reads the field. Each navigation in the page goes to
 * handleUrlLoadingOverride, and the presenter ends the flow through cancelFlow, finishFlow,
 * goToMyAds or showErrorFragment. The host must be PaymentActivity, since two methods cast to it.
 */
package olx.com.delorean.fragments.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.List;

import app.navigation.intents.NavigationIntents;
import olx.com.delorean.activities.PaymentActivity;
import olx.com.delorean.domain.monetization.listings.entity.Package;
import olx.com.delorean.domain.monetization.payment.contract.PaymentPlutusCheckoutContract;
import olx.com.delorean.domain.monetization.payment.entity.PaymentError;
import olx.com.delorean.domain.monetization.payment.presenter.PaymentPlutusCheckoutPresenter;
import olx.com.delorean.view.base.BaseFragment;

/**
 * The checkout page of the payment provider in a web view. The order for the chosen packages is
 * created first; the page it names is then loaded, and the page's intent:// links tell how the
 * payment ended.
 */
public class PaymentPlutusCheckoutFragment extends BaseFragment implements PaymentPlutusCheckoutContract.IView {

    /**
     * Package-private so the injector can assign it; it is set by the inject call in onCreate.
     */
    PaymentPlutusCheckoutPresenter presenter;

    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Null until the presenter calls setPurchaseUrl; initialize loads whatever it holds.
     */
    private String purchaseUrl;

    public static PaymentPlutusCheckoutFragment newInstance(ArrayList<Package> packages) {
        PaymentPlutusCheckoutFragment fragment = new PaymentPlutusCheckoutFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("vas_package", packages);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNetComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_payment_plutus_checkout;
    }

    @Override
    protected void initializeViews() {
        webView = getView().findViewById(R.id.webView);
        progressBar = getView().findViewById(R.id.progressBar);
        presenter.setView(this);
        // Throws ClassCastException when the host activity is not a PaymentActivity.
        presenter.setPaymentContext(((PaymentActivity) getActivity()).getPaymentContext());
        presenter.start();
        // newInstance stored an ArrayList under "vas_package", so the unchecked cast to List holds
        // for fragments built through it.
        presenter.loadData((List<Package>) getArguments().getSerializable("vas_package"));
    }

    @Override
    public void setPurchaseUrl(String purchaseUrl) {
        this.purchaseUrl = purchaseUrl;
    }

    @Override
    public void initialize() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true keeps the WebView from loading the URL itself; false lets it load
                // normally.
                return presenter.handleUrlLoadingOverride(request.getUrl().toString());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Fires for every finished page, including the about:blank that cleanWebView
                // loads.
                hideProgress();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only failures of the page itself are tracked; failed images or scripts inside it
                // are not.
                if (request.isForMainFrame()) {
                    presenter.trackOnMonetizationPaymentIframeError();
                }
            }
        });
        presenter.trackOnMonetizationPaymentIframeView();
        // The progress bar shows until onPageFinished hides it.
        showProgress();
        webView.loadUrl(purchaseUrl);
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void cleanWebView() {
        webView.loadUrl("about:blank");
    }

    @Override
    public void showErrorFragment() {
        // The error screen replaces this fragment and records CREATE_PAYMENT as the failed step;
        // its button goes back like the back key.
        getNavigationActivity().replaceFragmentInContainer(PaymentFlowErrorFragment.newInstance(PaymentError.CREATE_PAYMENT));
    }

    @Override
    public void showErrorToast() {
        Toast.makeText(getContext(), R.string.payment_error_message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void cancelFlow() {
        // PackageCheckoutFragment ignores any result other than RESULT_OK, so a cancel leaves the
        // cart as it was.
        getActivity().setResult(Activity.RESULT_CANCELED);
        getActivity().finish();
    }

    /** The screen that asked for the payment reads the paid order from "payment_context". */
    @Override
    public void finishFlow() {
        Intent data = new Intent();
        data.putExtra("payment_context", ((PaymentActivity) getActivity()).getPaymentContext());
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    @Override
    public void goToMyAds() {
        // No result is set, so the caller gets Android's default RESULT_CANCELED when this
        // activity finishes.
        startActivity(NavigationIntents.itemsTabIntent());
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        // Stopped before the WebView and progress bar it calls back into are torn down.
        presenter.stop();
        super.onDestroyView();
    }
}
