package olx.com.delorean.view.webview;

import com.syletia.panamera.domain.buyers.addetails.usecase.PhoneService;

/**
 * These write the fields directly, so the fragment's presenter and phoneService must stay
 * reachable from this package.
 */
public final class WebViewFragmentInjector implements g.b<WebViewFragment> {
    public static void injectPresenter(WebViewFragment instance, WebViewPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPhoneService(WebViewFragment instance, PhoneService phoneService) {
        instance.phoneService = phoneService;
    }
}
