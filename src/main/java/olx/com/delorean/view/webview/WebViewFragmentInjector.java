/*
 * Dagger members injector for WebViewFragment whose instance method does nothing. The presenter
 * and phone service are assigned only through the static helpers, which write the package-private
 * fields directly.
 */
package olx.com.delorean.view.webview;

import dagger.MembersInjector;
import com.syletia.panamera.domain.buyers.addetails.usecase.PhoneService;

public final class WebViewFragmentInjector implements MembersInjector<WebViewFragment> {
    @Override
    public void injectMembers(WebViewFragment instance) {
        // Fields are set through the static inject methods.
    }

    public static void injectPresenter(WebViewFragment instance, WebViewPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectPhoneService(WebViewFragment instance, PhoneService phoneService) {
        instance.phoneService = phoneService;
    }
}
