package com.syletia.panamera.domain.buyers.common.entity.ad;

import java.util.List;

/**
 * The ads recommended under an ad's page, with the feed version that chose them and their total.
 */
public class CarouselFeed {

    private final List<AdItem> ads;
    private final String feedVersion;
    private final int totalAds;

    public CarouselFeed(List<AdItem> ads, String feedVersion, int totalAds) {
        this.ads = ads;
        this.feedVersion = feedVersion;
        this.totalAds = totalAds;
    }

    public List<AdItem> getAds() {
        return ads;
    }

    public String getFeedVersion() {
        return feedVersion;
    }

    public int getTotalAds() {
        return totalAds;
    }

    public boolean isEmpty() {
        return ads == null || ads.isEmpty();
    }
}
