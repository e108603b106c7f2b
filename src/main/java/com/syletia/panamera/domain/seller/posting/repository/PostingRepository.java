/*
 * Declares the data-access contract for the seller posting flow. It covers creating a temporary ad
 * and a full ad from a bundle, and fetching price predictions, posting rules, title suggestions
 * and experiment config. Most operations return RxJava Observables, so the caller picks threads
 * and receives failures as error events. The two exceptions are postAd and editAd, which return an
 * AdItem directly and signal failure through the checked PostingException.
 */
package com.syletia.panamera.domain.seller.posting.repository;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.TempAd;
import com.syletia.panamera.domain.seller.posting.entity.O2OBundle;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.entity.Suggestion;
import com.syletia.panamera.domain.seller.posting.entity.exception.PostingException;
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.PricePredictionInfoEntity;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.entity.category.Rule;

public interface PostingRepository {

    Observable<TempAd> createTempAd(O2OBundle o2OBundle);

    Observable<AdItem> createAd(O2OBundle o2OBundle);

    Observable<PricePredictionInfoEntity> getPricePredictionByAttributes(Map<String, String> predictionRequest);

    Observable<List<Map<String, List<Rule>>>> getPostingRules();

    /**
     * Blocking, unlike the Observable methods. The caller gets the finished AdItem or a thrown
     * PostingException, and must keep the call off any thread that cannot block.
     */
    AdItem postAd(PostingDraft postingDraft) throws PostingException;

    AdItem editAd(PostingDraft postingDraft) throws PostingException;

    Observable<List<Suggestion>> getSuggestions(Map<String, String> requestParams);

    /**
     * Each emission is a single key and JsonElement pair. PostingGetExperimentConfigUseCase passes
     * its three strings here unchanged, in the order locale, experimentId, variantId.
     */
    Observable<Map.Entry<String, JsonElement>> getPostingExperimentConfig(String locale, String experimentId, String variantId);
}
