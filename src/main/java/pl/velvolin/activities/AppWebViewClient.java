/*
 * Drives page loading for AppWebViewActivity's WebView. Links stay in the same view, the
 * activity's progress view shows during a load and hides when it ends, and scripts are run on one
 * specific page after it loads.
 */
package pl.velvolin.activities;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import pl.velvolin.helpers.DisplayUtils;

class AppWebViewClient extends WebViewClient {
    final AppWebViewActivity activity;

    AppWebViewClient(AppWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps every link inside this WebView instead of
        // handing it to another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        DisplayUtils.show(activity.progressView);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The null check guards the hide step; the show step relies on DisplayUtils.
        if (activity.progressView != null) {
            activity.progressView.setVisibility(View.GONE);
        }

        if (url != null) {
            // Only on this exact URL: the first script clicks elements with class "close" through
            // the page's $ function, and the second hides the first "aboutapp" element.
            if(url.equals("https://www.marketplace.example/i2/")) {
                activity.webView.loadUrl("javascript:(function() { $('.close').click();})()");
                activity.webView.loadUrl("javascript:(function() { document.getElementsByClassName('aboutapp')[0].style.display='none'; })()");
            }
        }
    }
}
