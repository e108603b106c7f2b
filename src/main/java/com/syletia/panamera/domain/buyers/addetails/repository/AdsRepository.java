/*
 * Declares the reactive data operations behind ad details: fetching a single ad or one for the
 * detail page, paging an id's published ads by offset, listing possible buyers, deleting, marking
 * sold or deactivating an ad, and resolving a phone value from a URL, each returned as an RxJava
 * Observable.
 */
package com.syletia.panamera.domain.buyers.addetails.repository;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.AdItemListing;
import com.syletia.panamera.domain.users.common.entity.User;

import io.reactivex.Observable;

import java.util.List;

public interface AdsRepository {

  Observable<AdItem> getAd(String id);

  /**
   * The offset is passed through as given; the interface puts no range on it.
   */
  Observable<AdItemListing> getPublishedAds(String id, int offset, String auth, String browserId);

  Observable<List<User>> getPossibleBuyers(String adId);

  Observable<Boolean> deleteAd(String adId, String reason, String comment);

  Observable<Boolean> markAsSold(String adId, String reason, String comment);

  Observable<AdItem> deactivateAd(String adId);

  Observable<AdItem> getAdForDetailPage(String adId);

  Observable<String> getPhone(String phoneUrl);

}
