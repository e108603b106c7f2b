/*
 * Lighter variant of the ad detail base fragment for screens hosted by ItemDetailsActivity. It
 * keeps the same ad lifecycle: the ad is read from the activity in onAttach, restored from
 * "currentAd" saved state only if still null, and returned through the activity result. It lacks
 * the favourites, profile, mutual friends and onboarding dependencies, and onPause disposes only
 * the delete and recommendation use cases. Subclasses draw the screen through the abstract hooks,
 * and initializeViews calls the item and button updates in that order.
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
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.RateUsService;
import olx.com.delorean.helpers.DialogHelper;
import olx.com.delorean.helpers.DynamicFormController;
import olx.com.delorean.utils.AppUtils;
import olx.com.delorean.view.base.BaseFragment;

@SuppressWarnings("PMD.TooManyMethods") public abstract class BaseItemDetailFragmentV2
		extends BaseFragment implements View.OnClickListener, Container<AppComponent3> {

	/**
	 * Maps the chat and call detail actions to the string value that getDynamicFormActionValue
	 * returns.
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

	protected RecentViewRepository recentViewRepository;

	/**
	 * Filled by onAttach or by saved-state restore; updateIntentResult needs it non-null to read
	 * the id.
	 */
	protected AdItem ad;
	protected LogService logService;
	protected TrackingService trackingService;
	protected TrackingContextRepository trackingContextRepository;
	protected RateUsService rateUsService;
	protected ABTestService abTestService;
	protected ApplicationSettings applicationSettings;
	protected DeleteAdUseCase deleteAdUseCase;
	/**
	 * Remains null when the arguments have no "feed_version" key.
	 */
	protected String feedVersion = null;
	protected AdRecommendationUseCase recommendationUseCase;
	protected EventListenerUseCase<DynamicFormGetUpdateEntity> dynamicFormGETDataEventListenerUseCase;
	protected EventListenerUseCase<DynamicFormPostUpdateEntity> dynamicFormPOSTDataEventListenerUseCase;

	protected DynamicFormController dynamicFormHelper;

	protected CategorizationRepository categorizationRepository;

	protected UserSessionRepository userSessionRepository;

	/**
	 * Only updateViewWithFullItem and updateButtons are invoked from this base class.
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
		return getNetComponent();
	}

	@Override
	protected void initializeViews() {
		// Item content is drawn before the buttons are refreshed.
		updateViewWithFullItem();
		updateViewByProfile();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws ClassCastException if the fragment is attached to any activity other than
		// ItemDetailsActivity.
		ItemDetailsActivity detailsActivity = (ItemDetailsActivity) activity;
		ad = detailsActivity.getAdItem();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fills the injected fields before anything below uses them.
		getComponent().inject(this);
		setHasOptionsMenu(true);

		MapsInitializer.initialize(DeloreanApplication.getInstance().getApplicationContext());

		// Requires fragment arguments, since getArguments() is used directly.
		if (getArguments().containsKey("feed_version")) {
			feedVersion = getArguments().getString("feed_version");
		}

		// Restore the ad only when the activity did not provide one
		if (ad == null && savedInstanceState != null && savedInstanceState.containsKey("currentAd")) {
			ad = (AdItem) savedInstanceState.getSerializable("currentAd");
		}
	}

	/**
	 * The result is set first, then the progress dialog is dismissed, then the activity finishes,
	 * so the caller gets the result.
	 */
	public void onItemDetailsFinish(String resultStatusExtra) {

		updateIntentResult(resultStatusExtra);
		DialogHelper.dismissProgressDialog(getNavigationActivity());
		getNavigationActivity().finish();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The null and isDisposed checks make repeated pauses safe for both use cases.
		if (deleteAdUseCase != null && !deleteAdUseCase.isDisposed()) {
			deleteAdUseCase.dispose();
		}
		if (recommendationUseCase != null && !recommendationUseCase.isDisposed()) {
			recommendationUseCase.dispose();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Written under the key that onCreate restores from.
		outState.putSerializable("currentAd", ad);
		super.onSaveInstanceState(outState);
	}


	/**
	 * The view must sit in a LinearLayout. On API 17 and above only the end margin changes; below
	 * that, the margins become (0, 0, margin, 0).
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
		// Launches the rate screen with "mark_as_sold" only if canShow returns true.
		if (rateUsService.canShow()) {
			startActivity(RateUsActivity.RateUsLauncher.createIntent("mark_as_sold"));
		}
	}

	protected void updateIntentResult(String resultStatusExtra) {
		final String currentAdId = ad.getId();
		// The ad id is used as the Intent action; the status extra is added as a true boolean only
		// when it is non-null.
		Intent result = new Intent(currentAdId);
		if (resultStatusExtra != null) {
			result.putExtra(resultStatusExtra, true);
		}
		result.putExtra("currentAd", ad);
		getNavigationActivity().setResult(Activity.RESULT_OK, result);
	}

	/**
	 * Default just refreshes the buttons; subclasses can override it.
	 */
	protected void updateViewByProfile() {
		updateButtons();
	}

	@Override
	public boolean canDoOnBackPressed() {
		// Back presses are always permitted.
		return true;
	}
}
