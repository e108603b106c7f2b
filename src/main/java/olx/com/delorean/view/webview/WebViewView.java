/*
 * Operations the presenter calls on the web view screen.
 */
package olx.com.delorean.view.webview;

public interface WebViewView {

    void hideProgress();

    void loadUrl(String url);

    void showProgress();

    void setupWebView();

}
