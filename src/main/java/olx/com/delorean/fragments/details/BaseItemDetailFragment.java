/*
 * Shared base for the ad detail screens hosted by ItemDetailsActivity, which subclasses fill in
 * through abstract hooks for views, chat, call and errors. The ad is taken from the host activity
 * in onAttach, recovered from saved state in onCreate only if still null, and written back both to
 * saved state and to the activity result. onCreate injects the dependencies through getComponent()
 * before anything reads them. initializeViews draws the full item and then the buttons. onPause
 * disposes the four use cases, and onItemDetailsFinish sets the result, dismisses the progress
 * dialog and closes the screen.
 */
package olx.com.delorean.fragments.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.maps.MapsInitializer;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.presentation.rateus.RateUsActivity;

import app.di.Container;
import app.di.component.AppComponent3;

import olx.com.delorean.activities.ItemDetailsActivity;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormGetUpdateEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostUpdateEntity;
import olx.com.delorean.domain.interactor.AdRecommendationUseCase;
import olx.com.delorean.domain.interactor.DeleteAdUseCase;
import olx.com.delorean.domain.interactor.EventListenerUseCase;
import olx.com.delorean.domain.interactor.GetMutualFriendsUseCase;
import olx.com.delorean.domain.interactor.GetProfileUseCase;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.RateUsService;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.helpers.DynamicFormController;
import olx.com.delorean.utils.AppUtils;
import olx.com.delorean.view.ad.details.FavouriteView;
import olx.com.delorean.view.base.BaseFragment;

@SuppressWarnings("PMD.TooManyMethods")
public abstract class BaseItemDetailFragment extends BaseFragment implements View.OnClickListener, FavouriteView.OnFavouriteClickListener,
        Container<AppComponent3> {

    /**
     * Pairs each detail action, chat or call, with the string value that getDynamicFormActionValue
     * returns for it.
     */
    public enum dynamicFormActions {
        AD_DETAIL_ON_TAP_CHAT("adDetailOnTapChat"),
        AD_DETAIL_ON_TAP_CALL("adDetailOnTapCall");

        private final String dynamicFormActionValue;

        dynamicFormActions(String dynamicFormActionValue) {
            this.dynamicFormActionValue = dynamicFormActionValue;
        }

        public String getDynamicFormActionValue() {
            return dynamicFormActionValue;
        }
    }

    protected OnBoardingRepository onBoardingRepository;
    protected RecentViewRepository recentViewRepository;
    protected GetMutualFriendsUseCase mutualFriendsUseCase;
    /**
     * Set in onAttach or restored in onCreate; updateIntentResult reads its id, so it must be
     * present before the screen finishes.
     */
    protected AdItem ad;
    protected LogService logService;
    protected FavouritesRepository favouritesRepository;
    protected GetProfileUseCase getProfileUseCase;
    protected TrackingService trackingService;
    protected TrackingContextRepository trackingContextRepository;
    protected RateUsService rateUsService;
    protected ABTestService abTestService;
    protected ApplicationSettings applicationSettings;
    protected DeleteAdUseCase deleteAdUseCase;
    /**
     * Stays null unless the fragment arguments carry a "feed_version" entry.
     */
    protected String feedVersion = null;
    protected AdRecommendationUseCase recommendationUseCase;
    protected EventListenerUseCase<DynamicFormGetUpdateEntity> dynamicFormGETDataEventListenerUseCase;
    protected EventListenerUseCase<DynamicFormPostUpdateEntity> dynamicFormPOSTDataEventListenerUseCase;

    protected DynamicFormController dynamicFormHelper;

    protected CategorizationRepository categorizationRepository;

    protected UserSessionRepository userSessionRepository;

    /**
     * Hooks for each concrete screen; this class itself calls only updateViewWithFullItem and
     * updateButtons.
     */
    protected abstract void getConversationResponse(int requestCode);

    protected abstract void updateViewWithFullItem();

    protected abstract void initializePackageView();

    protected abstract void updateButtons();

    protected abstract void executeChat(String chatMesssage);

    protected abstract void executeCall();

    protected abstract void notifyError();

    protected abstract void getDynamicFormConversationResponse(int requestCode, Intent data);

    public AdItem getAd() {
        return ad;
    }

    @Override
    public AppComponent3 getComponent() {
        // The component returned here is the one onCreate uses to inject this fragment.
        return getNetComponent();
    }

    @Override
    protected void initializeViews() {
        // The full item is drawn first, and then the buttons are updated through
        // updateViewByProfile.
        updateViewWithFullItem();
        updateViewByProfile();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an ItemDetailsActivity; any other activity makes this cast throw
        // ClassCastException.
        ItemDetailsActivity detailsActivity = (ItemDetailsActivity) activity;
        ad = detailsActivity.getAdItem();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, after onAttach has set the ad, and before any injected field is
        // read.
        getComponent().inject(this);
        setHasOptionsMenu(true);

        MapsInitializer.initialize(DeloreanApplication.getInstance().getApplicationContext());

        // Arguments must be set on the fragment, because getArguments() is dereferenced without a
        // null check.
        if (getArguments().containsKey("feed_version")) {
            feedVersion = getArguments().getString("feed_version");
        }

        // Restore the ad only when the activity did not provide one
        if (ad == null && savedInstanceState != null && savedInstanceState.containsKey("currentAd"))
            ad = (AdItem) savedInstanceState.getSerializable("currentAd");
    }

    /**
     * A null resultStatusExtra still sets RESULT_OK, but with only the ad attached; the result is
     * set before finish so the caller receives it.
     */
    public void onItemDetailsFinish(String resultStatusExtra) {

        updateIntentResult(resultStatusExtra);
        DialogHelper.dismissProgressDialog(getNavigationActivity());
        getNavigationActivity().finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each use case is disposed only when it exists and is not yet disposed, so pausing again
        // does no harm.
        if (mutualFriendsUseCase != null && !mutualFriendsUseCase.isDisposed()) {
            mutualFriendsUseCase.dispose();
        }
        if (recommendationUseCase != null && !recommendationUseCase.isDisposed()) {
            recommendationUseCase.dispose();
        }
        if (deleteAdUseCase != null && !deleteAdUseCase.isDisposed()) {
            deleteAdUseCase.dispose();
        }
        if (getProfileUseCase != null && !getProfileUseCase.isDisposed()) {
            getProfileUseCase.dispose();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the same "currentAd" key that onCreate reads back, and stores a null ad as well.
        outState.putSerializable("currentAd", ad);
        super.onSaveInstanceState(outState);
    }


    /**
     * The view's layout params must be LinearLayout.LayoutParams. From API 17 (Jelly Bean MR1) the
     * end margin is set; below that, a margin of 16 becomes (0, 0, 16, 0), which also clears the
     * left, top and bottom margins.
     */
    protected void setRightMarginToButton(int margin, View view) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        if (AppUtils.isJellyBeanMr1OrHigher()) {
            layoutParams.setMarginEnd(margin);
        } else {
            layoutParams.setMargins(0, 0, margin, 0);
        }
        view.setLayoutParams(layoutParams);
    }

    protected void showRateUs() {
        // The rate screen opens only when the service allows it, with "mark_as_sold" as its launch
        // argument.
        if (rateUsService.canShow()) {
            startActivity(RateUsActivity.RateUsLauncher.createIntent("mark_as_sold"));
        }
    }

    protected void updateIntentResult(String resultStatusExtra) {
        // The ad id becomes the Intent action. For a status string S, the result carries a boolean
        // extra S = true plus the ad under "currentAd".
        final String currentAdId = ad.getId();
        Intent result = new Intent(currentAdId);
        if (resultStatusExtra != null)
            result.putExtra(resultStatusExtra, true);
        result.putExtra("currentAd", ad);
        getNavigationActivity().setResult(Activity.RESULT_OK, result);
    }

    protected void updateViewByProfile() {
        // Only refreshes the buttons here; subclasses may override it to add profile-based
        // changes.
        updateButtons();
    }

    @Override
    public boolean canDoOnBackPressed() {
        // Always allows the back press.
        return true;
    }
}
