package com.syletia.panamera.domain.buyers.addetails.repository;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.AdItemListing;
import com.syletia.panamera.domain.users.common.entity.User;

import j.d.r;

import java.util.List;

/**
 * Reads ads and applies seller-side changes to them. Every call returns its result wrapped in r
 * rather than as a plain value.
 */
public interface AdsRepository {

  r<AdItem> getAd(String id);

  r<AdItemListing> getPublishedAds(String id, int offset, String auth, String browserId);

  r<List<User>> getPossibleBuyers(String adId);

  r<Boolean> deleteAd(String adId, String reason, String comment);

  r<Boolean> markAsSold(String adId, String reason, String comment);

  r<AdItem> deactivateAd(String adId);

  r<AdItem> getAdForDetailPage(String adId);

  r<String> getPhone(String phoneUrl);

}
