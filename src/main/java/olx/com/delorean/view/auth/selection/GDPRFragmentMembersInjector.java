package olx.com.delorean.view.auth.selection;

import com.syletia.panamera.domain.users.auth.presentation_impl.GDPRPresenter;

/**
 * Assigns the presenter. GDPRFragment.presenter has to stay non-private for this.
 */
public final class GDPRFragmentMembersInjector implements g.b<GDPRFragment> {

    public static void injectPresenter(GDPRFragment gDPRFragment, GDPRPresenter presenter) {
        gDPRFragment.presenter = presenter;
    }
}
