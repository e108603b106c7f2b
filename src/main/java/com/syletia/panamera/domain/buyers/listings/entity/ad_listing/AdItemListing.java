/*
 * Holds one page of ads as the server returns it. The four constructor values are fixed. The
 * my-ads filter and the unfiltered count are set afterwards and stay null and 0 until a caller
 * sets them.
 */
package com.syletia.panamera.domain.buyers.listings.entity.ad_listing;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.seller.myads.entity.MyAdsFilter;

import java.util.List;
import java.util.Map;

/** A page of ads: the ads, the total the server counts, the cursor and links to the next page. */
public class AdItemListing {

    /**
     * Kept by reference as given, so later changes to the caller's list show through getAds.
     */
    private final List<AdItem> ads;
    /**
     * The server's count across all pages, not the size of ads; it is a long, while
     * unfilteredTotal is an int.
     */
    private final long total;
    private final String cursor;
    private final Map<String, String> links;
    private MyAdsFilter filters;
    private int unfilteredTotal;

    public AdItemListing(List<AdItem> ads, long total, String cursor, Map<String, String> links) {
        this.ads = ads;
        this.total = total;
        this.cursor = cursor;
        this.links = links;
    }

    public List<AdItem> getAds() {
        return ads;
    }

    public long getTotal() {
        return total;
    }

    public String getCursor() {
        return cursor;
    }

    public Map<String, String> getLinks() {
        return links;
    }

    public MyAdsFilter getFilters() {
        return filters;
    }

    public void setFilters(MyAdsFilter filters) {
        this.filters = filters;
    }

    public int getUnfilteredTotal() {
        return unfilteredTotal;
    }

    public void setUnfilteredTotal(int unfilteredTotal) {
        this.unfilteredTotal = unfilteredTotal;
    }
}
