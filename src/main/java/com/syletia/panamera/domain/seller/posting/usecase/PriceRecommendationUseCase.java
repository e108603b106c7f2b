/*
 * Fetches price predictions for a query map through the posting repository, then turns a response
 * into display rows. buildUseCaseObservable is what the TrackedUseCase base runs on its executors.
 * getPricePredictionBaseEntityList is a plain call the caller makes with the response and the
 * typed price, and it uses getBestPrice to choose the prediction shown.
 */
package com.syletia.panamera.domain.seller.posting.usecase;

import com.syletia.panamera.domain.seller.posting.entity.price_prediction.DealClosureProbability;
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.PricePredictionBaseEntity;
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.PricePredictionDealClosureProbabilityEntity;
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.PricePredictionInfoEntity;
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.PricePredictionRecommendedPriceEntity;
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.PricePredictionRecommendedPriceHeadingEntity;
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.Prediction;
import com.syletia.panamera.domain.seller.posting.repository.PostingRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;

/**
 * The price the server recommends for the ad's attributes and place, and the rows that show it:
 * the heading, the recommended price and how likely the typed price is to close a deal.
 */
public class PriceRecommendationUseCase extends TrackedUseCase<PricePredictionInfoEntity, PriceRecommendationUseCase.Params> {

    private final PostingRepository postingRepository;

    public PriceRecommendationUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                      PostingRepository postingRepository) {
        super(threadExecutor, postExecutionThread);
        this.postingRepository = postingRepository;
    }

    @Override
    protected Observable<PricePredictionInfoEntity> buildUseCaseObservable(Params params) {
        // The query map goes to the repository unchanged; the use case adds no parameters of its
        // own.
        return postingRepository.getPricePredictionByAttributes(params.query);
    }

    /** The prediction flagged best, else the first. */
    public Prediction getBestPrice(List<Prediction> predictions) {
        // If several predictions are flagged best, the first one in list order wins.
        for (Prediction prediction : predictions) {
            if (prediction.isBestPrice()) {
                return prediction;
            }
        }
        // An empty list throws here; the row builder below calls this only with a non-empty list.
        return predictions.get(0);
    }

    /**
     * The rows for the price typed (null when none): the heading, the best prediction and, for a
     * typed price, the deal-closure band it falls in.
     */
    public List<PricePredictionBaseEntity> getPricePredictionBaseEntityList(Long price, PricePredictionInfoEntity info) {
        List<PricePredictionBaseEntity> rows = new ArrayList<>();
        // A null response gives an empty list, not null.
        if (info == null) {
            return rows;
        }
        if (info.getPoweredByInfo() != null) {
            rows.add(new PricePredictionRecommendedPriceHeadingEntity(info.getPoweredByInfo().getTitle()));
        }
        Prediction best = null;
        if (info.getPredictions() != null && !info.getPredictions().isEmpty()) {
            best = getBestPrice(info.getPredictions());
            rows.add(new PricePredictionRecommendedPriceEntity(best));
        }
        // Bands are checked in order, with both ends inclusive, and the first match ends the loop.
        // For example, price 50000 with bands 0–40000 and 40001–60000 at probability 0.7 adds one
        // row with "0.7". A price outside every band adds no row.
        if (price != null && info.getDealClosureProbabilityList() != null) {
            for (DealClosureProbability band : info.getDealClosureProbabilityList()) {
                if (price >= band.getMin() && price <= band.getMax()) {
                    // True only when a best prediction with a price exists and that price equals
                    // the typed one.
                    boolean atBestPrice = best != null && best.getPrice() != null && best.getPrice().equals(price);
                    rows.add(new PricePredictionDealClosureProbabilityEntity(String.valueOf(band.getProbability()), atBestPrice));
                    break;
                }
            }
        }
        return rows;
    }

    /**
     * Holds the query map; its private field is read by the enclosing use case.
     */
    public static final class Params {
        private final Map<String, String> query;

        public Params(Map<String, String> query) {
            this.query = query;
        }
    }
}
