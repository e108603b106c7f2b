/*
 * Stores and reads ad entities keyed by an ad id string through the AdDao from the ChatDatabase,
 * and exposes the full ad list or a single ad as RxJava Flowables. Ads arrive either from an Extra
 * whose value is parsed as ad JSON or from a ChatAd that is already built. removeInvalidAd checks
 * the stored copy and asks the chat host to fetch the ad when no usable one is stored.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.persistence.dao.AdDao;
import com.solrarel.ragnarok.serialization.ChatAdJson;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.chat.ChatHost;
import com.solrarel.ragnarok.core.data.database.ChatDatabase;
import com.solrarel.ragnarok.core.data.entities.Ad;
import com.solrarel.ragnarok.core.data.models.ChatAd;
import com.solrarel.ragnarok.core.entities.Extra;

import io.reactivex.Flowable;

import java.util.List;

public class AdRepository {

    private AdDao adDao;

    public AdRepository(ChatDatabase database) {
        adDao = database.adDao();
    }

    /**
     * The extra's id becomes the ad key, and its value is parsed into a ChatAd before both are
     * wrapped and inserted.
     */
    public void saveExtra(Extra extra) {
        ChatAd chatAd = ChatAdJson.parseChatAd(extra.getValue());
        Ad ad = new Ad(extra.getId(), chatAd);
        adDao.insertAd(ad);
    }

    /**
     * LATEST keeps only the newest list when a subscriber falls behind, so a slow consumer skips
     * intermediate lists instead of buffering them.
     */
    public Flowable<List<Ad>> observeAds() {
        return adDao.getAdsObservable().toFlowable(io.reactivex.BackpressureStrategy.LATEST);
    }

    public Flowable<List<Ad>> observeAd(String adId) {
        return adDao.getAdObservable(adId).toFlowable(io.reactivex.BackpressureStrategy.LATEST);
    }

    public Ad loadAd(String adId) {
        return adDao.getAdForConversation(adId);
    }

    public void saveAd(String adId, ChatAd ad) {
        Ad adEntity = new Ad(adId, ad);
        adDao.insertAd(adEntity);
    }

    public Ad getAd(String ropId) {
        return adDao.getAd(ropId);
    }

    /**
     * The numeric id is turned into a string, so 42 becomes "42", because stored ads are looked up
     * by string key.
     */
    public void removeInvalidAd(long adId) {
        String adIdStr = String.valueOf(adId);
        ChatHost host = ChatHelper.getInstance().getHost();
        Ad ad = getAd(adIdStr);
        // Hand the ad id to the host when no valid ad is stored for it
        if (ad == null || ad.getChatAd() == null || !ad.getChatAd().isValid()) {
            host.fetchAd(adIdStr);
        }
    }

    public void clear() {
        adDao.countAds();
    }
}
