/*
 * Dagger members injector for the custom headers fragment whose injectMembers does nothing. The
 * presenter is assigned only when injectPresenter is called directly.
 */
package olx.com.delorean.view.preferences.customHeaders;

import dagger.MembersInjector;
import com.syletia.panamera.domain.common.preferences.presentation_impl.PreferenceCustomHeadersPresenter;

public final class PreferenceCustomHeadersInjector implements MembersInjector<PreferenceCustomHeadersFragment> {
    @Override
    public void injectMembers(PreferenceCustomHeadersFragment instance) {
        // Fields are set through the static inject methods.
    }

    public static void injectPresenter(PreferenceCustomHeadersFragment instance, PreferenceCustomHeadersPresenter presenter) {
        instance.presenter = presenter;
    }
}
