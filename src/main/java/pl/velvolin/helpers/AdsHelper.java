package pl.velvolin.helpers;

/**
 * Whether the module shows ad banners. No ad account is set up for it (its ad unit ids are
 * placeholders), so it shows none.
 */
public class AdsHelper {

    public static boolean isAdsEnabled() {
        return false;
    }
}
