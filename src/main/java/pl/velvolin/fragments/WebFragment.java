package pl.velvolin.fragments;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import pl.velvolin.config.ApiUrls;
import pl.velvolin.helpers.UrlHelper;
import pl.velvolin.interfaces.WebViewJSInterface;

/**
 * A page of the site. The page can open the app's own screens through WebViewJSInterface, and,
 * for a link the app followed or a redirect it waits for, addresses the app has a screen for open
 * that screen in its place.
 */
public class WebFragment extends Fragment {

    /** Whether back goes back in the page's history first. */
    public boolean backEnabled = true;

    protected WebView webView;
    private boolean destroyed;

    public static WebFragment newInstance(String url, boolean fromReferral, boolean useUserAgent, boolean redirectProcessing) {
        return withArguments(new WebFragment(), url, fromReferral, useUserAgent, redirectProcessing);
    }

    protected static <T extends WebFragment> T withArguments(T fragment, String url, boolean fromReferral, boolean useUserAgent,
                                                             boolean redirectProcessing) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putBoolean("from_referral", fromReferral);
        args.putBoolean("user_agent", useUserAgent);
        args.putBoolean("redirect_processing", redirectProcessing);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_web, container, false);
        webView = root.findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (requireArguments().getBoolean("user_agent")) {
            settings.setUserAgentString(settings.getUserAgentString() + " " + requireContext().getPackageName()
                    + "/" + ApiUrls.getAppVersion(requireContext()));
        }
        webView.addJavascriptInterface(new WebViewJSInterface(getActivity(), this, false), "Android");
        final boolean openScreens = requireArguments().getBoolean("redirect_processing") || requireArguments().getBoolean("from_referral");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (handleUrl(url)) {
                    return true;
                }
                if (openScreens && getActivity() != null && new UrlHelper(getActivity()).handleDeepLink(Uri.parse(url))) {
                    getActivity().finish();
                    return true;
                }
                return false;
            }
        });
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(requireArguments().getString("url"));
        }
        return root;
    }

    /** Lets a subclass take an address the page goes to; true when it did. */
    protected boolean handleUrl(String url) {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webView != null) {
            webView.saveState(outState);
        }
    }

    /** Back in the page's history, or out of the screen when there is none. */
    public void goBack() {
        if (backEnabled && webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void onDestroyView() {
        destroyed = true;
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
    }
}
