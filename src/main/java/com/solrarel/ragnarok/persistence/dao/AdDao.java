/*
 * Declares ad persistence: lookup by id or through a conversation, observable streams of one or
 * all ads, and insert.
 */
package com.solrarel.ragnarok.persistence.dao;

import com.solrarel.ragnarok.core.data.entities.Ad;

import java.util.List;

import io.reactivex.Observable;

public interface AdDao {
	Ad getAd(String adId);

	Observable<List<Ad>> getAdObservable(String adId);

	Observable<List<Ad>> getAdsObservable();

	void insertAd(Ad item);

	int countAds();

	Ad getAdForConversation(String conversationId);
}
