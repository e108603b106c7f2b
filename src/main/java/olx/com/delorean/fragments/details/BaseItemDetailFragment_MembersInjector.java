/*
 * Assigns each injectable field of BaseItemDetailFragment through static methods, one per
 * dependency, each writing the value directly into the protected field of the same-package
 * fragment. There are eighteen such methods; ad and feedVersion are not injected, since the
 * fragment gets them from its host activity, arguments or saved state. injectMembers has an empty
 * body, so nothing is set unless the static methods are called. Any value passed in, null
 * included, replaces the previous one.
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
import olx.com.delorean.domain.interactor.GetMutualFriendsUseCase;
import olx.com.delorean.domain.interactor.GetProfileUseCase;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.service.RateUsService;
import olx.com.delorean.helpers.DynamicFormController;

/**
 * Injector for the full base fragment, including the favourites, onboarding, profile and mutual
 * friends dependencies that the V2 injector lacks.
 */
public final class BaseItemDetailFragment_MembersInjector implements MembersInjector<BaseItemDetailFragment> {
    /**
     * Does nothing, so it leaves the fragment's fields as they are.
     */
    @Override
    public void injectMembers(BaseItemDetailFragment instance) {
        // Fields are set through the static inject methods.
    }


    /**
     * Writes the log service straight into the fragment; earlier values are replaced.
     */
    public static void injectLogService(BaseItemDetailFragment instance, LogService logService) {
        instance.logService = logService;
    }

    public static void injectRecentViewRepository(BaseItemDetailFragment instance, RecentViewRepository recentViewRepository) {
        instance.recentViewRepository = recentViewRepository;
    }

    /**
     * Sets the onboarding repository, which only this variant of the base fragment declares.
     */
    public static void injectOnBoardingRepository(BaseItemDetailFragment instance, OnBoardingRepository onBoardingRepository) {
        instance.onBoardingRepository = onBoardingRepository;
    }

    /**
     * Sets the favourites repository, which only this variant declares.
     */
    public static void injectFavouritesRepository(BaseItemDetailFragment instance, FavouritesRepository favouritesRepository) {
        instance.favouritesRepository = favouritesRepository;
    }

    /**
     * The profile use case set here is disposed in onPause when present and not yet disposed.
     */
    public static void injectGetProfileUseCase(BaseItemDetailFragment instance, GetProfileUseCase getProfileUseCase) {
        instance.getProfileUseCase = getProfileUseCase;
    }

    public static void injectTrackingService(BaseItemDetailFragment instance, TrackingService trackingService) {
        instance.trackingService = trackingService;
    }

    public static void injectTrackingContextRepository(BaseItemDetailFragment instance, TrackingContextRepository trackingContextRepository) {
        instance.trackingContextRepository = trackingContextRepository;
    }

    public static void injectAbTestService(BaseItemDetailFragment instance, ABTestService abTestService) {
        instance.abTestService = abTestService;
    }

    public static void injectApplicationSettings(BaseItemDetailFragment instance, ApplicationSettings applicationSettings) {
        instance.applicationSettings = applicationSettings;
    }

    /**
     * The delete use case is among those that onPause disposes.
     */
    public static void injectDeleteAdUseCase(BaseItemDetailFragment instance, DeleteAdUseCase deleteAdUseCase) {
        instance.deleteAdUseCase = deleteAdUseCase;
    }

    /**
     * onPause disposes this use case, after checking that it is non-null and not yet disposed.
     */
    public static void injectMutualFriendsUseCase(BaseItemDetailFragment instance, GetMutualFriendsUseCase mutualFriendsUseCase) {
        instance.mutualFriendsUseCase = mutualFriendsUseCase;
    }

    /**
     * The recommendation use case is likewise disposed on pause.
     */
    public static void injectRecommendationUseCase(BaseItemDetailFragment instance, AdRecommendationUseCase recommendationUseCase) {
        instance.recommendationUseCase = recommendationUseCase;
    }

    /**
     * The GET listener is kept separate from the POST listener because their entity types differ.
     */
    public static void injectDynamicFormGETDataEventListenerUseCase(BaseItemDetailFragment instance, EventListenerUseCase<DynamicFormGetUpdateEntity> eventListenerUseCase) {
        instance.dynamicFormGETDataEventListenerUseCase = eventListenerUseCase;
    }

    public static void injectDynamicFormPOSTDataEventListenerUseCase(BaseItemDetailFragment instance, EventListenerUseCase<DynamicFormPostUpdateEntity> eventListenerUseCase) {
        instance.dynamicFormPOSTDataEventListenerUseCase = eventListenerUseCase;
    }

    /**
     * Fills the field named dynamicFormHelper with the DynamicFormController.
     */
    public static void injectDynamicFormHelper(BaseItemDetailFragment instance, DynamicFormController dynamicFormHelper) {
        instance.dynamicFormHelper = dynamicFormHelper;
    }

    public static void injectCategorizationRepository(BaseItemDetailFragment instance, CategorizationRepository categorizationRepository) {
        instance.categorizationRepository = categorizationRepository;
    }

    public static void injectUserSessionRepository(BaseItemDetailFragment instance, UserSessionRepository userSessionRepository) {
        instance.userSessionRepository = userSessionRepository;
    }

    /**
     * Needed before showRateUs runs, since that method calls canShow on it.
     */
    public static void injectRateUsService(BaseItemDetailFragment instance, RateUsService rateUsService) {
        instance.rateUsService = rateUsService;
    }
}
