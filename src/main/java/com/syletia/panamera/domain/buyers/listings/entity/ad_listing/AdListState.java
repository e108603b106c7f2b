/*
 * Holds the paging and content state of one ad list: the accumulated widgets, a page token or
 * numeric cursor, the total, links, filters and the empty-view status. A caller calls reset before
 * a fresh load, which clears the list and marks it in progress. Each response then goes through
 * one of the two handleAdResponse overloads, which append the page and work out whether another
 * page should be requested. deleteAd, getAdPosition and updateSoldStatus all rest on getAdById,
 * which scans only widgets of type platformAd.
 */
package com.syletia.panamera.domain.buyers.listings.entity.ad_listing;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.seller.myads.entity.MyAdsFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.utils.TextUtils;

public class AdListState {

    private boolean inProgressList;
    private AdsEmptyViewStatus emptyViewStatus = new AdsEmptyViewStatus();
    /**
     * Starts true so the first page is requested before any response arrives; reset sets it back
     * to true.
     */
    private boolean keepLoading = true;
    /**
     * Set by both handleAdResponse overloads and never cleared, not even by reset.
     */
    private boolean hadAtLeastARequest = false;
    private String nextPage;
    private Long cursor;
    private Long total;
    private MyAdsFilter filters;
    /**
     * Final and never reassigned; getCurrentAdsList hands out this same list, so changes made
     * through it change this state.
     */
    private final List<ListingWidget> currentAdsList;
    private Map<String, String> links;

    public AdListState(AdRequestType adRequestType) {
        // The empty view is seeded from the request type here; setEmptyViewForOthers can later add
        // a user name.
        emptyViewStatus.setStatus(adRequestType);
        currentAdsList = new ArrayList<>();
    }

    /**
     * Used to get an ad in the current list
     * @param adId
     * @return AdItem if it was found in the current list otherwise null
     */
    private AdItem getAdById(String adId) {
        AdItem ad = null;
        if (currentAdsList != null && !currentAdsList.isEmpty()) {
            for (ListingWidget adWidget : currentAdsList) {
                // Only widgets reporting platformAd are cast to AdItem; other widget types are
                // skipped, and the first id match wins.
                if (adWidget.getAdType() == AdType.platformAd) {
                    AdItem currentAd = (AdItem) adWidget;
                    if (adId.equals(currentAd.getId()) ) {
                        return currentAd;
                    }
                }
            }
        }
        return ad;
    }

    private void setInProgressList(boolean inProgressList) {
        this.inProgressList = inProgressList;
    }

    public void addAd(int index, AdItem ad) {
       currentAdsList.add(index, ad);
    }

    public void deleteAd(String adId) {
        AdItem ad = getAdById(adId);
        if (ad != null) {
            // Removal is by object, so the first element equal to the found ad is removed.
            currentAdsList.remove(ad);
        }
    }

    public int getAdPosition(String adId) {
        AdItem ad = getAdById(adId);
        // When no ad matches, ad is null and indexOf gives -1 unless the list holds a null entry.
        return currentAdsList.indexOf(ad);
    }

    public List<ListingWidget> getCurrentAdsList() {
        return currentAdsList;
    }

    public Long getCursor() {
        return cursor;
    }

    public AdsEmptyViewStatus getEmptyViewStatus() {
        return emptyViewStatus;
    }

    public MyAdsFilter getFilters() {
        return filters;
    }

    public Map<String, String> getLinks() {
        return links;
    }

    public String getNextPage() {
        return nextPage;
    }

    public boolean hadAtLeastARequest() {
        return hadAtLeastARequest;
    }

    public boolean handleAdResponse(List<AdItem> currentList, String nextPage) {
        hadAtLeastARequest = true;
        currentAdsList.addAll(currentList);
        this.nextPage = nextPage;
        // Paging continues only while the server sends a non-empty next-page token.
        keepLoading = !TextUtils.isEmpty(nextPage);
        return keepLoading;
    }

    public boolean hasContent() {
        // An in-progress load counts as content even while the list is empty, until
        // notInProgressList clears the flag.
        return !currentAdsList.isEmpty() || inProgressList;
    }

    public boolean isKeepLoading() {
        return keepLoading;
    }

    public void notInProgressList() {
        setInProgressList(false);
    }

    /**
     * Clears paging and the list, but leaves total, links, filters and hadAtLeastARequest as they
     * were.
     */
    public void reset() {
        keepLoading = true;
        nextPage = null;
        cursor = null;
        currentAdsList.clear();
        setInProgressList(true);
    }

    public void setCursor(Long cursor) {
        this.cursor = cursor;
    }

    public void setEmptyViewForOthers(
            String otherUserName) {
        emptyViewStatus.setUserName(otherUserName);
    }

    public void setFilters(MyAdsFilter myAdsFilter) {
        filters = myAdsFilter;
    }

    public void updateSoldStatus(String adId, String soldStatus) {
        AdItem soldAd = getAdById(adId);
        if (soldAd != null) {
            soldAd.setSold(soldStatus);
        }
    }

    public boolean handleAdResponse(List<AdItem> currentList, String cursor,Long total,Map<String, String> links) {
        hadAtLeastARequest = true;
        currentAdsList.addAll(currentList);
        this.total = total;
        // A missing cursor is stored as 0, which makes the check below stop paging.
        if (cursor == null) { //if no next cursor, that means is the last page
            this.cursor = 0L;
        } else {
            // The cursor arrives as a string and must parse as a long, or Long.valueOf throws
            // NumberFormatException.
            this.cursor = Long.valueOf(cursor);
        }

        this.links = links;
        // Example: cursor "20" with total 50 gives 20 > 0 and 50 > 20, so loading continues;
        // cursor "60" with total 50, or a null cursor stored as 0, stops it.
        this.keepLoading = this.cursor > 0 && this.total > this.cursor;

        return keepLoading;
    }
}
