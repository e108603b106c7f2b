/*
 * Implements AdsRepository by handing each call to AdsClient and shaping the response in an RxJava
 * map. getAd, deactivateAd and getAdForDetailPage pass through toAd, which attaches the seller
 * from the response metadata. The published-ads listing goes through a PublishedItemListingMapper
 * that this instance owns. Delete and mark-as-sold reduce the response to its success flag.
 */
package com.syletia.panamera.data.buyers.ad_detail.repository_impl;

import com.syletia.panamera.domain.buyers.addetails.repository.AdsRepository;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.AdItemListing;
import com.syletia.panamera.domain.users.common.entity.User;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.data.entity.GetPossibleBuyersResponse;
import olx.com.delorean.data.entity.ad.AdItemResponse;
import olx.com.delorean.data.mapper.PublishedItemListingMapper;
import olx.com.delorean.data.net.AdsClient;

/** The ads of the server: an ad, a user's published ads, and the seller's changes to an ad. */
public class AdsNetwork implements AdsRepository {

    private final AdsClient client;
    /**
     * The mapper is created per instance rather than injected, so every AdsNetwork has its own.
     */
    private final PublishedItemListingMapper publishedItemListingMapper = new PublishedItemListingMapper();

    public AdsNetwork(AdsClient client) {
        this.client = client;
    }

    /** The ad with its user taken from the metadata when the metadata names one. */
    private static AdItem toAd(AdItemResponse response) {
        // toAd needs getData to be non-null whenever metadata is present, because ad.getUserId()
        // is then called on it.
        AdItem ad = response.getData();
        // The user is looked up by the ad's own user id. With no metadata, or no user for that id,
        // the ad keeps whatever user it already had.
        User user = response.getMetadata() != null ? response.getMetadata().getUser(ad.getUserId()) : null;
        if (user != null) {
            // The response's ad is changed in place and returned, not copied.
            ad.setUser(user);
        }
        return ad;
    }

    @Override
    public Observable<AdItem> getAd(String id) {
        return client.getItem(id).map(AdsNetwork::toAd);
    }

    @Override
    public Observable<AdItemListing> getPublishedAds(String id, int limit, String cursor, String status) {
        return client.getPublishedItems(id, limit, cursor, status).map(publishedItemListingMapper::map);
    }

    @Override
    public Observable<List<User>> getPossibleBuyers(String adId) {
        // Only the data list is kept; the rest of the response is dropped.
        return client.getPossibleBuyers(adId).map(GetPossibleBuyersResponse::getData);
    }

    @Override
    public Observable<Boolean> deleteAd(String adId, String reason, String buyerId) {
        // The Boolean is the response's isSuccessful value and arrives as an ordinary item, so the
        // caller must check it.
        return client.deleteItem(adId, reason, buyerId).map(response -> response.isSuccessful());
    }

    @Override
    public Observable<Boolean> markAsSold(String adId, String reason, String buyerId) {
        // This has the same shape as deleteAd: the reason and buyer id are passed through and only
        // the success flag comes back.
        return client.maskAsSold(adId, reason, buyerId).map(response -> response.isSuccessful());
    }

    @Override
    public Observable<AdItem> deactivateAd(String adId) {
        return client.deactivateItem(adId).map(AdsNetwork::toAd);
    }

    @Override
    public Observable<AdItem> getAdForDetailPage(String adId) {
        // Unlike getAd, this goes through the detail-page endpoint. Both results pass through
        // toAd, so the seller is attached the same way.
        return client.getItemForDetailPage(adId, null).map(AdsNetwork::toAd);
    }

    /** The seller's phone of the ad, which the ad_phone parameter gives. */
    @Override
    public Observable<String> getPhone(String adId) {
        // Gives the raw phone string, whereas AdItemParamsNetwork wraps the same field in a
        // PhoneNumber.
        return client.getPhone(adId).map(response -> response.getData().getAdPhone());
    }
}
