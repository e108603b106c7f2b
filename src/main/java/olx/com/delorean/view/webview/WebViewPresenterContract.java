/*
 * Empty interface implemented by WebViewPresenter; it declares no methods.
 */
package olx.com.delorean.view.webview;

public interface WebViewPresenterContract {
}
