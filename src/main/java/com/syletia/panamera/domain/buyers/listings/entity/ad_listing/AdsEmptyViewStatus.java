package com.syletia.panamera.domain.buyers.listings.entity.ad_listing;

/**
 * What an empty ad listing shows: the kind of listing and whose ads it held.
 */
public class AdsEmptyViewStatus {

    private AdRequestType adsStatus;
    private String userName;

    public AdRequestType getAdsStatus() {
        return adsStatus;
    }

    public void setStatus(AdRequestType adsStatus) {
        this.adsStatus = adsStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
