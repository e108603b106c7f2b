/*
 * Fragment that shows a page in a WebView with a progress bar, driven by WebViewPresenter through
 * the WebViewView interface. Dependencies are injected in onCreate before super runs.
 * initializeViews gives the presenter an optional URL from the arguments and registers this
 * fragment as its view. Every onResume calls presenter.start, which shows progress, configures the
 * web view and loads the URL. A finished page or onPause hides the progress bar. The instance is
 * retained across configuration changes.
 */
package olx.com.delorean.view.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.di.Container;
import app.di.component.AppComponent3;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.addetails.usecase.PhoneService;

import olx.com.delorean.view.base.BaseFragment;

public class WebViewFragment extends BaseFragment implements WebViewView,
        Container<AppComponent3> {

    /**
     * Package-private so WebViewFragmentInjector can assign these two fields directly.
     */
    WebViewPresenter presenter;
    PhoneService phoneService;

    /**
     * webView and loading are assigned by WebViewFragment_ViewBinding and set to null again on
     * unbind.
     */
    WebView webView;

    ProgressBar loading;

    /**
     * Replaces the whole user-agent string. It is protected so subclasses can change it before
     * setupWebView runs.
     */
    protected String userAgent = "DeloreanWebView";

    /**
     * Returns null when there are no arguments or the key is missing; the presenter then falls
     * back to its URL provider.
     */
    private String getZendeskUrl() {
        if (getArguments() != null && getArguments()
                .containsKey("zendesk_url")) {
            return getArguments().getString("zendesk_url");
        }
        return null;
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_webview;
    }

    public AppComponent3 getComponent() {
        return getNetComponent();
    }

    @Override
    public void hideProgress() {
        loading.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initializeViews() {
        presenter.setUrl(getZendeskUrl());
        presenter.setView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The instance survives configuration changes, so the injected presenter and service
        // persist. Injection comes first so these fields are already set when super.onCreate
        // executes.
        setRetainInstance(true);
        getComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The spinner is dropped even if the page never finished loading. The next onResume shows
        // it again through presenter.start.
        hideProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void showProgress() {
        webView.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupWebView() {
        // A new handler and client are built on every call, replacing the previous client, because
        // start runs on each resume.
        PhoneCallUrlHandler phoneCallHandler = new PhoneCallUrlHandler(phoneService);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                presenter.onPageLoaded();
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns false for null and for non-tel URLs, so the WebView loads those itself.
                return phoneCallHandler.handleUrl(url);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUserAgentString(userAgent);
        webView.getSettings().setDomStorageEnabled(true);
    }
}
