package pl.velvolin.data.bus;

import java.util.List;

import pl.velvolin.data.Ad;

/**
 * Hands the list of ads from a list screen to the ad pager and back, too large for an intent.
 */
public class CurrentAdsController {
    public static List<Ad> ads;
}
