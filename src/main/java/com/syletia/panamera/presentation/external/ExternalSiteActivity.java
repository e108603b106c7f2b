/*
 * Shows the page named by the "target_url" intent extra inside a WebView created in code, with a
 * progress dialog while it loads. The load starts from onResume, but only while loadedUrl is
 * empty; loadedUrl and the browser list are written to the saved-state bundle, so a recreated
 * activity skips the load. Each navigation request from the page goes to the presenter, which may
 * close the activity through the close callback.
 */
package com.syletia.panamera.presentation.external;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.norravia.pk.R;

import app.services.ServiceLocator;

import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.utils.ConnectivityUtils;
import olx.com.delorean.view.DefaultEmptyView;

public class ExternalSiteActivity extends AppCompatActivity implements ExternalSiteView {

    /**
     * Keys for the values kept in the saved-state bundle across recreation.
     */
    private static final String LOADED_URL_TAG = "loaded_url";
    private static final String SUPPORTED_BROWSERS_TAG = "supported_browsers";

    FrameLayout webViewContainer;
    DefaultEmptyView defaultEmptyView;

    /**
     * Built when the activity object is constructed, before onCreate, so ServiceLocator must
     * already be able to supply both dependencies at that point.
     */
    ExternalSitePresenter presenter = new ExternalSitePresenter(ServiceLocator.getTrackingService(), ServiceLocator.getSelectedMarket());

    /**
     * An empty value means no page has been requested yet, and loadPageIfNeeded tests for exactly
     * that. loadPage sets it to targetUrl.
     */
    private String loadedUrl = "";
    private String targetUrl;
    private List<String> supportedBrowsers;
    private CustomTabsServiceConnection serviceConnection;
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_external_site);
        ButterKnife.bind(this);

        supportedBrowsers = new ArrayList<>();

        Intent intent = getIntent();
        // Read on every create, including after recreation, while loadedUrl and the browser list
        // come from the bundle instead.
        targetUrl = intent.getStringExtra("target_url");

        if (savedInstanceState != null) {
            loadedUrl = savedInstanceState.getString(LOADED_URL_TAG);
            supportedBrowsers = savedInstanceState.getStringArrayList(SUPPORTED_BROWSERS_TAG);
        }

        // The presenter calls close on this view when a navigation matches the web root.
        presenter.setView(this);
    }

    @Override
    public void onDestroy() {
        // Unbind only when a connection is held, then clear it so the call is not made twice.
        if (serviceConnection != null) {
            unbindService(serviceConnection);
            serviceConnection = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, but the empty-URL guard limits it to the first resume that has no
        // loaded URL.
        loadPageIfNeeded();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast requires supportedBrowsers to be an ArrayList; any other List type throws
        // ClassCastException here.
        outState.putStringArrayList(SUPPORTED_BROWSERS_TAG, (ArrayList<String>) supportedBrowsers);
        outState.putString(LOADED_URL_TAG, loadedUrl);
    }

    private void initWebView() {

        // Created lazily, at most once per activity instance, on the first loadPage call.
        // JavaScript and DOM storage are enabled, while zoom and file and content access are
        // disabled.
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setAllowContentAccess(false);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                dismissLoading();
            }

            // Cancelling refuses the page whose certificate failed, and the progress dialog is
            // dismissed so it does not stay on screen.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
                dismissLoading();
            }

            // Returning true stops the WebView from loading the URL. The presenter returns true
            // only for the web root, after closing the screen.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                dismissLoading();
                return presenter.handleUrlLoadingOverride(url);
            }
        });
    }

    private void loadPage() {
        showLoading();
        if (webView == null) {
            initWebView();
        }

        // A view can have only one parent, and addView throws IllegalStateException if the WebView
        // is still attached elsewhere.
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webViewContainer.addView(webView);

        // Recorded before loading starts, so later resumes skip loading even when this load fails.
        loadedUrl = targetUrl;
        webView.loadUrl(targetUrl);

        // Without a network the load still started and loadedUrl stays set. Only the dialog is
        // dismissed and a short toast is shown.
        if (!ConnectivityUtils.isNetworkAvailable(this)) {
            dismissLoading();
            Toast.makeText(this, R.string.connection_error_title, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void close() {
        finish();
    }

    public void dismissLoading() {
        DialogHelper.dismissProgressDialog(this);
    }

    public void loadPageIfNeeded() {
        // The error view is hidden before each fresh load.
        if (TextUtils.isEmpty(loadedUrl)) {
            defaultEmptyView.setVisibility(View.GONE);
            loadPage();
        }
    }

    public void showLoading() {
        DialogHelper.showProgressDialog(this, null, getResources().getString(R.string.connecting));
    }
}
