package olx.com.delorean.view.preferences.customHeaders;

import com.syletia.panamera.domain.common.preferences.presentation_impl.PreferenceCustomHeadersPresenter;

/**
 * Sets the fragment's package-private presenter field, so that field must stay visible to this
 * package.
 */
public final class PreferenceCustomHeadersInjector implements g.b<PreferenceCustomHeadersFragment> {
    public static void injectPresenter(PreferenceCustomHeadersFragment instance, PreferenceCustomHeadersPresenter presenter) {
        instance.presenter = presenter;
    }
}
