package olx.com.delorean.view.my.account.help;

import com.syletia.panamera.domain.users.myaccount.presentation_impl.HelpPresenter;

/**
 * Sets the help screen's presenter field, which stays visible within this package.
 */
public final class HelpActivityMembersInjector {

    public static void injectPresenter(HelpActivity instance, HelpPresenter presenter) {
        instance.presenter = presenter;
    }
}
