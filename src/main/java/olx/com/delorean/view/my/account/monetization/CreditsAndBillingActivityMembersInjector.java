/*
 * Sets the presenter and feature toggle fields of CreditsAndBillingActivity through static
 * methods, while injectMembers itself does nothing. The static setters write package-private
 * fields directly, which compiles only because this class shares the activity's package.
 */
package olx.com.delorean.view.my.account.monetization;

import com.syletia.panamera.domain.users.myaccount.presentation_impl.CreditsAndBillingPresenter;

import dagger.MembersInjector;

import olx.com.delorean.domain.repository.FeatureToggleService;

public final class CreditsAndBillingActivityMembersInjector implements MembersInjector<CreditsAndBillingActivity> {
    @Override
    public void injectMembers(CreditsAndBillingActivity instance) {
        // Fields are set through the static inject methods.
    }


    public static void injectPresenter(CreditsAndBillingActivity instance, CreditsAndBillingPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectFeatureToggleService(CreditsAndBillingActivity instance, FeatureToggleService featureToggleService) {
        instance.featureToggleService = featureToggleService;
    }

}
