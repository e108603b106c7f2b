package olx.com.delorean.helpers;

import olx.com.delorean.domain.service.ABTestService;

public class SmsButtonVisibility {
    /**
     Whether the SMS button on the ad detail page may be shown at all.
     */
    public static  boolean isSmsFeatureEnabled() {
        return true;
    }

    /**
     * The button is shown only when both the feature switch and the A/B test allow it.
     */
    public static boolean isSmsButtonShown(ABTestService abTestService) {
        return isSmsFeatureEnabled() && abTestService.shouldShowSmsButtonOnAdDetail();
    }
}
