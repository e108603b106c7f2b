/*
 * Assigns each injectable field of BaseItemDetailFragmentV2 through a static method that takes the
 * fragment and one dependency. Each method writes the value straight into the protected field,
 * which works because the injector shares the fragment's package. The ad and feedVersion fields
 * have no method here; they come from the host activity, arguments or saved state. injectMembers
 * does nothing, so fields are filled only when the static methods are called.
 */
package olx.com.delorean.fragments.details;

import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository;
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings;
import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;

import olx.com.delorean.domain.dynamicform.entity.DynamicFormGetUpdateEntity;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormPostUpdateEntity;
import olx.com.delorean.domain.interactor.AdRecommendationUseCase;
import olx.com.delorean.domain.interactor.DeleteAdUseCase;
import olx.com.delorean.domain.interactor.EventListenerUseCase;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.RateUsService;
import olx.com.delorean.helpers.DynamicFormController;

/**
 * Final injector with one static setter for each of the fourteen injected V2 fields.
 */
public final class BaseItemDetailFragmentV2_MembersInjector implements MembersInjector<BaseItemDetailFragmentV2> {
	/**
	 * The empty body leaves every field unchanged, so calling this alone injects nothing.
	 */
	@Override
	public void injectMembers(BaseItemDetailFragmentV2 instance) {
		// Fields are set through the static inject methods.
	}


	/**
	 * Overwrites any earlier value; a null argument is stored as given.
	 */
	public static void injectLogService(BaseItemDetailFragmentV2 instance, LogService logService) {
		instance.logService = logService;
	}

	public static void injectRecentViewRepository(BaseItemDetailFragmentV2 instance, RecentViewRepository recentViewRepository) {
		instance.recentViewRepository = recentViewRepository;
	}

	public static void injectTrackingService(BaseItemDetailFragmentV2 instance, TrackingService trackingService) {
		instance.trackingService = trackingService;
	}

	public static void injectTrackingContextRepository(BaseItemDetailFragmentV2 instance, TrackingContextRepository trackingContextRepository) {
		instance.trackingContextRepository = trackingContextRepository;
	}

	public static void injectAbTestService(BaseItemDetailFragmentV2 instance, ABTestService abTestService) {
		instance.abTestService = abTestService;
	}

	public static void injectApplicationSettings(BaseItemDetailFragmentV2 instance, ApplicationSettings applicationSettings) {
		instance.applicationSettings = applicationSettings;
	}

	/**
	 * onPause disposes this use case, so a replacement set here is disposed on the next pause.
	 */
	public static void injectDeleteAdUseCase(BaseItemDetailFragmentV2 instance, DeleteAdUseCase deleteAdUseCase) {
		instance.deleteAdUseCase = deleteAdUseCase;
	}

	/**
	 * Also disposed in onPause when present and not yet disposed.
	 */
	public static void injectRecommendationUseCase(BaseItemDetailFragmentV2 instance, AdRecommendationUseCase recommendationUseCase) {
		instance.recommendationUseCase = recommendationUseCase;
	}

	/**
	 * The GET and POST listeners have different type parameters, so they need separate setters and
	 * fields.
	 */
	public static void injectDynamicFormGETDataEventListenerUseCase(BaseItemDetailFragmentV2 instance, EventListenerUseCase<DynamicFormGetUpdateEntity> eventListenerUseCase) {
		instance.dynamicFormGETDataEventListenerUseCase = eventListenerUseCase;
	}

	public static void injectDynamicFormPOSTDataEventListenerUseCase(BaseItemDetailFragmentV2 instance, EventListenerUseCase<DynamicFormPostUpdateEntity> eventListenerUseCase) {
		instance.dynamicFormPOSTDataEventListenerUseCase = eventListenerUseCase;
	}

	/**
	 * Stores the dynamic form controller under the field name dynamicFormHelper.
	 */
	public static void injectDynamicFormHelper(BaseItemDetailFragmentV2 instance, DynamicFormController dynamicFormHelper) {
		instance.dynamicFormHelper = dynamicFormHelper;
	}

	public static void injectCategorizationRepository(BaseItemDetailFragmentV2 instance, CategorizationRepository categorizationRepository) {
		instance.categorizationRepository = categorizationRepository;
	}

	public static void injectUserSessionRepository(BaseItemDetailFragmentV2 instance, UserSessionRepository userSessionRepository) {
		instance.userSessionRepository = userSessionRepository;
	}

	/**
	 * showRateUs calls canShow on this service, so it must be set before that call.
	 */
	public static void injectRateUsService(BaseItemDetailFragmentV2 instance, RateUsService rateUsService) {
		instance.rateUsService = rateUsService;
	}
}
