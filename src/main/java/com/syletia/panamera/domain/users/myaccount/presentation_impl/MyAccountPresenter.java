/*
 * Drives the account screen. Click handlers send a tracking event, sometimes set a tracking
 * origin, and ask the view to open a screen, while start() and updateUser() decide which items,
 * buttons and tags show. fetchProfileCompletionStatus() loads the profile completion status off
 * the main thread, stores it and draws the profile bar; profileStepBarClicked() then reads that
 * stored status to open the first unfinished step. All subscriptions live in one
 * CompositeDisposable that stop() clears. The locale helpers turn the build configuration's
 * locale-name map into a list for the language picker and decide whether the picker shows.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.myaccount.presentation_contract.MyAccountContract;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.entity.KycVerificationStatus;
import olx.com.delorean.domain.entity.general_configuration.Locales;
import olx.com.delorean.domain.entity.profile.ProfileCompletionStatus;
import olx.com.delorean.domain.entity.profile.Step;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.BuildConfigService;
import olx.com.delorean.utils.locale.LocaleManager;

public class MyAccountPresenter extends BasePresenter<MyAccountContract.IView> implements MyAccountContract.IActions {

    private final TrackingService trackingService;
    private final FeatureToggleService featureToggleService;
    private final TrackingContextRepository trackingContextRepository;
    private final UserSessionRepository userSessionRepository;
    private final PostExecutionThread postExecutionThread;
    private final FetchProfileStatus fetchProfileStatus;
    private BuildConfigService buildConfigService;
    /**
     * Cleared rather than disposed in stop(), so the same container still accepts new fetches
     * after a later start.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Set only by a successful fetch and null until then.
     */
    private ProfileCompletionStatus profileCompletionStatus;
    private final LocaleManager iLocaleManager;

    private ABTestService abTestService;

    public MyAccountPresenter(TrackingService trackingService,
                              FeatureToggleService featureToggleService,
                              TrackingContextRepository trackingContextRepository,
                              UserSessionRepository userSessionRepository,
                              PostExecutionThread postExecutionThread,
                              FetchProfileStatus fetchProfileStatus, BuildConfigService buildConfigService,  LocaleManager iLocaleManager,
                              ABTestService abTestService) {
        this.trackingService = trackingService;
        this.featureToggleService = featureToggleService;
        this.trackingContextRepository = trackingContextRepository;
        this.userSessionRepository = userSessionRepository;
        this.postExecutionThread = postExecutionThread;
        this.fetchProfileStatus = fetchProfileStatus;
        this.buildConfigService = buildConfigService;
        this.iLocaleManager = iLocaleManager;
        this.abTestService = abTestService;
    }

    /**
     * Each check short-circuits, so a missing user, KYC record or status yields false instead of
     * an exception. The tag shows only when the KYC A/B flag is on and the status equals
     * VERIFIED's value.
     */
    private boolean shouldShowVerifiedUserTag(){
        return  abTestService.shouldEnableKyc() && userSessionRepository.getLoggedUser() != null
                && userSessionRepository.getLoggedUser().getKycStatusAd() != null
                && userSessionRepository.getLoggedUser().getKycStatusAd().getStatus() != null
                && KycVerificationStatus.VERIFIED.getValue().equals(userSessionRepository.getLoggedUser().getKycStatusAd().getStatus());
    }

    @Override
    public void creditsAndBillingButtonClicked() {
        trackingService.myAccountAction("orders");
        view.openCreditsAndBilling();
    }

    /**
     * Opens the same screen as creditsAndBillingButtonClicked(), but sends a different tracking
     * event and also sets the order origin.
     */
    @Override
    public void creditsOrdersAndBillingButtonClicked() {
        trackingService.myAccountTapOrderCreditsAndBilling("myaccounts");
        trackingContextRepository.setMyOrderOrigin("myaccounts");
        view.openCreditsAndBilling();
    }

    @Override
    public void fetchProfileCompletionStatus(){
        // fetch(true) runs on the io scheduler and its result is delivered on the post-execution
        // scheduler, where the view is updated. Errors go to an empty handler, so the stored
        // status and the bar stay as they were.
        subscriptions.add(fetchProfileStatus.fetch(true)
                .subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(profileCompletionStatus -> {
                    this.profileCompletionStatus = profileCompletionStatus;
                    // The bar gets its total from size() and its remaining count from
                    // getStepsLeft().
                    view.setUpProfileBar(this.profileCompletionStatus.size(),  this.profileCompletionStatus.getStepsLeft());
                }, throwable -> { }));
    }

    @Override
    public ArrayList<Locales> getListOfSupportedLocales(String currentLocale) {
        ArrayList<Locales> listOfLocales = new ArrayList<>();
        Map<String, String> localesAndTheirName = buildConfigService.getMapOfLocalesAndTheirName(currentLocale);
        // A null or empty map returns an empty list rather than null.
        if (localesAndTheirName!=null&&!localesAndTheirName.isEmpty()) {
            Iterator it = localesAndTheirName.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                // Each key becomes the first Locales field and its name the second, with false as
                // the third. For example, a two-entry map yields two Locales in the map's
                // iteration order.
                listOfLocales.add(new Locales((String) pair.getKey(), (String) pair.getValue(), false));
            }
        }
        return listOfLocales;
    }

    @Override
    public void helpButtonClicked() {
        trackingService.myAccountAction("help");
        view.openHelp();
    }

    @Override
    public void myProfileButtonClicked() {
        trackingService.myAccountAction("profile");
        // The profile origin is set before the branch, so it is recorded even when the user ends
        // up on the login screen.
        trackingContextRepository.setProfileOrigin("my_account");
        if (userSessionRepository.isUserLogged()) {
            view.openMyProfile(userSessionRepository.getUserIdLogged());
        } else {
            // Logged-out users go to login instead, with the login-flow origin set as well.
            trackingContextRepository.setOriginLoginFlow("my_account");
            view.openLogin();
        }
    }

    @Override
    public void profileStepBarClicked() {

        // Relies on an earlier successful fetch, since profileCompletionStatus is only set there.
        // A null step makes the click a no-op, with no tracking event.
        Step step = profileCompletionStatus.getFirstIncompleteStep();
        if(step != null){
            trackingService.myAccountAction("profile_bar");
            view.openProfileCompletionFlow(step);
        }
    }

    @Override
    public void setLanguageMenuItemText(int currLocale) {
        // The first text joins the two getLocalizedString results for currLocale, the true variant
        // first, with " / " between them. The second text is the display language of the manager's
        // current locale.
        view.setLanguageMenuItemText(iLocaleManager.getLocalizedString(true,currLocale) + " / " + iLocaleManager.getLocalizedString(false,currLocale),
                iLocaleManager.getLocale().getDisplayLanguage());
    }

    @Override
    public void settingsButtonClicked() {
        trackingService.myAccountAction("settings");
        view.openSettings();
    }

    @Override
    public boolean shouldShowLanguagePickerOrNot(List<Locales> listOfSupportedLocales) {
        // True only when multi-language is enabled and the list is non-null and non-empty.
        return (buildConfigService.isMultiLangEnabled()
                && listOfSupportedLocales != null && listOfSupportedLocales.size() > 0);
    }

    @Override
    public void start() {
        view.setListItems();
        // The credits item shows only when monetization is on.
        view.setCreditsItemVisibility(featureToggleService.isMonetizationEnabled());
        trackingContextRepository.setOriginProfileCompletionFlow("profile_bar");

        if(shouldShowVerifiedUserTag()){
            view.showVerifiedUserTag();
        } else{
            view.hideVerifiedUserTag();
        }

    }

    @Override
    public void stop() {
        // Pending fetches are cleared before the base stop, so a late result no longer reaches the
        // view.
        subscriptions.clear();
        super.stop();
    }

    @Override
    public void updateUser() {
        boolean isLogged = userSessionRepository.isUserLogged();
        if (isLogged) {
            view.setMyProfileEntryPoint(userSessionRepository.getLoggedUser());
        } else {
            view.setUnLoggedProfileView();
        }

        // Both calls take the same login flag; how each one uses it is up to the view.
        view.setItemsVisibility(isLogged);
        view.setLoginButtonVisibility(isLogged);

        // Checked again here because the logged user may have changed since start().
        if(shouldShowVerifiedUserTag()){
            view.showVerifiedUserTag();
        } else{
            view.hideVerifiedUserTag();
        }
    }
}
