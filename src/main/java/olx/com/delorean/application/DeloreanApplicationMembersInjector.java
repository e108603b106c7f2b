/*
 * Dagger members injector for DeloreanApplication whose injectMembers does nothing, so
 * dependencies reach the application only through the static setters. Each setter writes one field
 * of the given instance directly. Any field whose setter is never called keeps its Java default:
 * null for references and false for the two boolean flags.
 */
package olx.com.delorean.application;

import dagger.MembersInjector;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;

import olx.com.pelronix.utility.NotificationScheduler;
import olx.com.delorean.domain.DeviceRepository;
import olx.com.delorean.domain.repository.ApplicationLifecycleRepository;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.PushService;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.utils.EventBus;

public final class DeloreanApplicationMembersInjector implements MembersInjector<DeloreanApplication> {
    @Override
    public void injectMembers(DeloreanApplication instance) {
        // Fields are set through the static inject methods.
    }


    /**
     * No setter here checks for null, so passing null leaves the matching application field null.
     */
    public static void setTrackingService(DeloreanApplication instance, TrackingService trackingService) {
        instance.trackingService = trackingService;
    }

    public static void setEventBus(DeloreanApplication instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void setUserSessionRepository(DeloreanApplication instance, UserSessionRepository userSessionRepository) {
        instance.userSessionRepository = userSessionRepository;
    }

    public static void setDeviceRepository(DeloreanApplication instance, DeviceRepository deviceRepository) {
        instance.deviceRepository = deviceRepository;
    }

    public static void setOnBoardingRepository(DeloreanApplication instance, OnBoardingRepository onboardingRepository) {
        instance.onBoardingRepository = onboardingRepository;
    }

    public static void setApplicationLifecycleRepository(DeloreanApplication instance, ApplicationLifecycleRepository lifecycleRepository) {
        instance.lifecycleRepository = lifecycleRepository;
    }

    public static void setPushService(DeloreanApplication instance, PushService pushService) {
        instance.pushService = pushService;
    }

    /**
     * Writes isChatEnabled, not a field named after the setter; the boolean is stored as given and
     * nothing here derives or refreshes it.
     */
    public static void setFeatureFlag(DeloreanApplication instance, boolean isChatEnabled) {
        instance.isChatEnabled = isChatEnabled;
    }

    public static void setLinkAccountContext(DeloreanApplication instance, LinkAccountContext linkAccountContext) {
        instance.linkAccountContext = linkAccountContext;
    }

    /**
     * Stores the NotificationScheduler in pelroNixUtility; the setter name matches neither the
     * type nor the field.
     */
    public static void setUtilityHelper(DeloreanApplication instance, NotificationScheduler pelroNixUtility) {
        instance.pelroNixUtility = pelroNixUtility;
    }

    /**
     * Writes isFirstLaunch from the passed boolean; this class does not decide what counts as a
     * first launch, the caller does.
     */
    public static void setAppFlag(DeloreanApplication instance, boolean isFirstLaunch) {
        instance.isFirstLaunch = isFirstLaunch;
    }
}
