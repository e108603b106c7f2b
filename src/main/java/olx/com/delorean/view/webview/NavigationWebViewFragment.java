/*
 * Web view fragment whose client intercepts a fixed set of site URLs and closes the host activity
 * instead of loading them. The home URL only finishes the activity. The two posting URLs finish it
 * with RESULT_OK and an intent of type "post", so the caller can tell them apart. Every other URL
 * gets default WebView handling. A finished page still hides the progress bar through the
 * presenter. Unlike the base fragment, this client does not handle tel: links.
 */
package olx.com.delorean.view.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class NavigationWebViewFragment extends WebViewFragment {

    private Activity activity;

    @Override
    public void setupWebView() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                presenter.onPageLoaded();
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // On older releases the URL is left blank, so no case matches and default handling
                // applies.
                String url = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                        request.getUrl().toString() : "";
                // When handleNavigation declines, the superclass decides whether the WebView loads
                // the URL itself.
                return handleNavigation(url) || super.shouldOverrideUrlLoading(view, request);
            }

            // The older String overload gives the same handling for releases that call it.
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleNavigation(url) || super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUserAgentString(userAgent);
        webView.getSettings().setDomStorageEnabled(true);
    }

    /**
     * Matching is on the exact string, so an added query, a missing trailing slash or a different
     * scheme falls to the default case.
     */
    private boolean handleNavigation(String url) {
        switch (url) {
            case "https://www.classifieds.example/":
                activity.finish();
                return true;
            case "https://www.classifieds.example/post":
            case "https://www.classifieds.example/account?to=%2Fpost":
                return finishWithPostResult();
            default:
                return false;
        }
    }

    /**
     * Returns true so the WebView does not also load the URL.
     */
    private boolean finishWithPostResult() {
        activity.setResult(Activity.RESULT_OK,
                new Intent().setType("post"));
        activity.finish();
        return true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Null until the fragment is attached; handleNavigation relies on it being set.
        this.activity = activity;
    }
}
