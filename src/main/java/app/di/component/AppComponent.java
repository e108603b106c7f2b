/*
 * Declares the injection entry points and shared-object getters of the application's component.
 * Callers pass the application, an activity, fragment, view or tracker to the matching inject
 * overload so that its dependencies are supplied. Code that is not injected that way fetches
 * repositories, services and builders through the getters. Whatever implements this interface
 * decides how each object is built and whether it is shared.
 */
package app.di.component;

import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.presentation.users.kyc.base.KycBaseFragment;

import app.di.cache.MediaGalleryInjector;
import olx.com.autosposting.di.component.AutosPostingFeatureComponent;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.repository.DevUserRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.tracking.SearchExperienceImpressionsTracker;
import olx.com.delorean.tracking.SearchExperienceImpressionsTrackerKT;
import olx.com.delorean.tracking.TopCategoryTracker;
import olx.com.delorean.view.ad.MyAdsLikedAdView;
import olx.com.delorean.view.ad.MyAdsPublishedAdView;
import olx.com.delorean.view.base.BaseActivity;
import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.my.account.help.HelpActivity;
import olx.com.delorean.view.my.account.monetization.CreditsAndBillingActivity;
import olx.com.delorean.view.notificationCenter.NotificationCenterActivity;
import olx.com.delorean.view.preferences.android.PreferenceAndroidFragment;
import olx.com.delorean.view.preferences.debug.PreferenceDebugFragment;
import olx.com.delorean.view.preferences.environment.PreferenceEnvironmentFragment;
import olx.com.delorean.view.preferences.preference.PreferenceFragment;
import olx.com.delorean.view.preferences.rcupload.PreferenceRCUploadFragment;
import olx.com.delorean.view.preferences.selfinspection.PreferenceSelfInspectionFragment;
import olx.com.delorean.view.profile.ProfileActivity;
import olx.com.delorean.view.sendReply.SendReplyActivity;

public interface AppComponent {

    void inject(DeloreanApplication app);

    /**
     * Overloads are picked by the argument's compile-time type, so inject(this) written inside
     * BaseActivity code reaches this overload even when the runtime object is a HelpActivity. Only
     * a call made through a HelpActivity-typed reference reaches the more specific overload below.
     */
    void inject(BaseActivity baseActivity);

    void inject(BaseFragment baseFragment);

    void inject(HelpActivity helpActivity);

    void inject(SendReplyActivity sendReplyActivity);

    void inject(NotificationCenterActivity notificationCenterActivity);

    void inject(CreditsAndBillingActivity creditsActivity);

    void inject(ProfileActivity profileActivity);

    void inject(MyAdsPublishedAdView myAdsPublishedAdView);

    void inject(MyAdsLikedAdView myAdsLikedAdView);

    void inject(PreferenceFragment preferenceFragment);

    void inject(PreferenceEnvironmentFragment environmentFragment);

    void inject(PreferenceDebugFragment preferenceDebugFragment);

    void inject(PreferenceAndroidFragment preferenceAndroidFragment);

    void inject(PreferenceRCUploadFragment preferenceRCUploadFragment);

    void inject(PreferenceSelfInspectionFragment preferenceSelfInspectionFragment);

    void inject(KycBaseFragment kycBaseFragment);

    void inject(TopCategoryTracker topCategoryTracker);

    /**
     * The tracker and its KT counterpart are separate types, so each needs its own overload, and
     * an argument of one cannot satisfy the other.
     */
    void inject(SearchExperienceImpressionsTracker exerimentTracker);
    void inject(SearchExperienceImpressionsTrackerKT exerimentTracker);

    ResultsContextRepository getResultsContextRepository();

    UserSessionRepository getUserSessionRepository();

    /**
     * Hands back a builder rather than a finished AutosPostingFeatureComponent, so the caller
     * completes and builds it.
     */
    AutosPostingFeatureComponent.Builder getPelroNixFeatureComponentBuilder();

    DevUserRepository getDevUserRepository();

    /**
     * Callers receive a MediaGalleryInjector from this getter.
     */
    MediaGalleryInjector getNetworkProvider();

    /**
     * Exposes the builder nested in AppComponent3 rather than a built AppComponent3.
     */
    AppComponent3.AppComponentBuilder getConfigProvider();

    SearchExperienceContextRepository getSearchExperienceContextRepository();

    ABTestService getABTestService();

    TrackingContextRepository getTrackingContextRepository();
}
