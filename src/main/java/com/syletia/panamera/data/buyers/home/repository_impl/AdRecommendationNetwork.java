package com.syletia.panamera.data.buyers.home.repository_impl;

import android.util.Pair;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.CarouselFeed;
import com.syletia.panamera.domain.buyers.filter.entity.FeedMetadata;
import com.syletia.panamera.domain.buyers.home.repository.AdRecommendationService;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.data.mapper.AdUserItemMapper;
import olx.com.delorean.data.net.AdRecommendationContract;
import olx.com.delorean.domain.entity.ApiMetadataResponse;

/**
 * The ads the server recommends for an ad's page, asked for on behalf of this device's tracking
 * identifier; each ad gets its seller and the feed version from the answer's metadata.
 */
public class AdRecommendationNetwork implements AdRecommendationService {

    private final String userId;
    private final AdUserItemMapper userItemMapper;
    private final AdRecommendationContract contract;

    public AdRecommendationNetwork(String userId, AdUserItemMapper userItemMapper, AdRecommendationContract contract) {
        this.userId = userId;
        this.userItemMapper = userItemMapper;
        this.contract = contract;
    }

    /**
     * The arguments come in the use case's order: ad id, page, limit, coordinates, feed version
     * (sent as the layout) and category.
     */
    @Override
    public Observable<CarouselFeed> getAutocompleteSuggestions(String adId, Integer page, Integer limit,
                                                               Double latitude, Double longitude, String version,
                                                               String categoryId) {
        return contract.getAdRecommendations(userId, adId, page != null ? page : 0,
                latitude != null ? latitude : 0d, longitude != null ? longitude : 0d, categoryId, version)
                .map(this::toFeed);
    }

    private CarouselFeed toFeed(ApiMetadataResponse<List<AdItem>, FeedMetadata> response) {
        FeedMetadata metadata = response.getMetadata();
        List<AdItem> ads = userItemMapper.map(new Pair<>(response.getData(), metadata));
        return new CarouselFeed(ads, metadata.getFeedVersion(), (int) metadata.getTotal());
    }
}
