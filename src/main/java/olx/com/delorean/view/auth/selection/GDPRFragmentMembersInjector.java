/*
 * Assigns the presenter to GDPRFragment's package-private field through a static method; onCreate
 * relies on it being set by getNetComponent().inject before calling setView.
 */
package olx.com.delorean.view.auth.selection;

import dagger.MembersInjector;
import com.syletia.panamera.domain.users.auth.presentation_impl.GDPRPresenter;

public final class GDPRFragmentMembersInjector implements MembersInjector<GDPRFragment> {
    @Override
    public void injectMembers(GDPRFragment instance) {
        // Fields are set through the static inject methods.
    }


    public static void injectPresenter(GDPRFragment gDPRFragment, GDPRPresenter presenter) {
        gDPRFragment.presenter = presenter;
    }
}
