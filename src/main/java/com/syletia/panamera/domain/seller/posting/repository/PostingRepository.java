package com.syletia.panamera.domain.seller.posting.repository;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.TempAd;
import com.syletia.panamera.domain.seller.posting.entity.O2OBundle;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.entity.Suggestion;
import com.syletia.panamera.domain.seller.posting.entity.exception.PostingException;
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.PricePredictionInfoEntity;

import f.j.f.l_2;

import j.d.r;

import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.entity.category.Rule;

/**
 * Posting data source. Most calls return r-wrapped results, but postAd and editAd return the
 * AdItem directly and report failure by throwing PostingException.
 */
public interface PostingRepository {

    r<TempAd> createTempAd(O2OBundle o2OBundle);

    r<AdItem> createAd(O2OBundle o2OBundle);

    r<PricePredictionInfoEntity> getPricePredictionByAttributes(Map<String, String> predictionRequest);

    r<List<Map<String, List<Rule>>>> getPostingRules();

    AdItem postAd(PostingDraft postingDraft) throws PostingException;

    AdItem editAd(PostingDraft postingDraft) throws PostingException;

    r<List<Suggestion>> getSuggestions(Map<String, String> requestParams);

    /**
     * Parameters run locale, experimentId, variantId. All three are Strings, so swapped arguments
     * still compile.
     */
    r<Map.Entry<String, l_2>> getPostingExperimentConfig(String locale, String experimentId, String variantId);
}
