/*
 * Runs the price step of posting an ad. It reads and writes the shared posting draft through
 * PostingDraftRepository, keeps the chosen currency in PostingCurrencyRepository, and asks
 * PriceRecommendationUseCase for price predictions built from the draft's attributes and state.
 * The observer stores each result in pricePrediction and tells the view to refresh; getBestPrice,
 * getRecommendedPrice and the tracking helpers then read from that field. itemPrice holds the
 * user's current pick, is set only by updateSelectedPrice, and is compared against the predictions
 * for tracking. Most calls cast getView() to the price view contract, so a view must be attached
 * before start and the save or toggle calls.
 */
package com.syletia.panamera.domain.seller.posting.presentation_impl;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdAttribute;
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.entity.Field;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.entity.price.PostingPriceCurrencyModel;
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.DealClosureProbability;
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.Prediction;
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.PricePredictionBaseEntity;
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.PricePredictionInfoEntity;
import com.syletia.panamera.domain.seller.posting.presentation_contract.PostingPriceContract;
import com.syletia.panamera.domain.seller.posting.repository.PostingCurrencyRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.seller.posting.usecase.PriceRecommendationUseCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.entity.Currency;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.utils.ArabicTextChecker;
import olx.com.delorean.domain.utils.TextUtils;

/**
 * Extends PostingBasePresenter, which supplies getView() and the categorizationRepository field
 * used in getPriceFieldModel.
 */
public class PostingPricePresenter extends PostingBasePresenter implements PostingPriceContract.IActionsPostingPriceContract {

    private final TrackingService trackingService;
    private PostingCurrencyRepository postingCurrencyRepository;
    private PostingDraftRepository postingDraftRepository;

    private PriceRecommendationUseCase priceRecommendationUseCase;
    /**
     * Null until the first recommendation arrives in the observer's onNext; the readers below
     * check for null before using it.
     */
    private PricePredictionInfoEntity pricePrediction;
    private ABTestService abTestService;

    /**
     * Starts as an empty string so the isEmpty checks work before the user picks a price;
     * updateSelectedPrice is the only writer.
     */
    private String itemPrice = "";
    private String suggestedPrice = "";

    public PostingPricePresenter(TrackingService trackingService,
                                 CategorizationRepository categorizationRepository,
                                 PostingCurrencyRepository postingCurrencyRepository,
                                 PostingDraftRepository postingDraftRepository,
                                 PriceRecommendationUseCase priceRecommendationUseCase,
                                 ABTestService abTestService) {
        super(categorizationRepository);
        this.trackingService = trackingService;
        this.postingCurrencyRepository = postingCurrencyRepository;
        this.postingDraftRepository = postingDraftRepository;
        this.priceRecommendationUseCase = priceRecommendationUseCase;
        this.abTestService = abTestService;
    }

    // Currency buttons are identified by the hash code of their ISO 4217 code.
    private String getIsoCodeForButtonSelected(int buttonId) {
        // Scans the available currencies in order and returns the first code whose hash equals the
        // button id, e.g. "USD".hashCode() is 84326. A null list or no match gives null, which
        // toggleCurrencySelection treats as no change.
        List<Currency> availableCurrencies = postingCurrencyRepository.loadAvailableCurrencies();
        if (availableCurrencies != null) {
            for (Currency availableCurrency : availableCurrencies) {
                if (buttonId == availableCurrency.getIso_4217().hashCode()) {
                    return availableCurrency.getIso_4217();
                }
            }
        }
        return null;
    }

    /**
     * Returns the probability of the first deal-closure band containing the chosen price, as text.
     * With itemPrice "1500" and a band 1000..2000 at probability 70, it returns "70". Returns ""
     * when no prediction has arrived, no price is chosen or no band matches. itemPrice must parse
     * as an int here.
     */
    private String getMessageDisplayed() {
        if (pricePrediction != null && !itemPrice.isEmpty()) {
            for (DealClosureProbability dealClosureProbability : pricePrediction.getDealClosureProbabilityList()) {
                // Both bounds are inclusive and bands are checked in list order, so when bands
                // overlap the first match wins.
                if (Integer.parseInt(itemPrice) >= dealClosureProbability.getMin() && Integer.parseInt(itemPrice) <= dealClosureProbability.getMax()) {
                    return String.valueOf(dealClosureProbability.getProbability());
                }
            }
        }
        return "";
    }

    /**
     * Labels the chosen price for tracking: "suggested" when its text equals any prediction's
     * price text, "manual" when it matches none, and "" when the price is empty or no prediction
     * has arrived. The match is on text, so a value typed with a leading zero counts as manual.
     */
    private String getSelectFrom(String price) {
        if (!TextUtils.isEmpty(price) && pricePrediction != null){
            for (Prediction prediction : pricePrediction.getPredictions()) {
                if (price.equals(String.valueOf(prediction.getPrice()))) {
                    return "suggested";
                }
            }
            return "manual";
        }else {
            return "";
        }
    }

    /**
     * Text of the best prediction's price, or "" when there is none; only the tracking calls use
     * it.
     */
    private String getSuggestedPrice() {
        Prediction bestPrice = getBestPrice();
        if( bestPrice == null) {
            return "";
        } else {
            return String.valueOf(bestPrice.getPrice());
        }
    }

    /**
     * Copies the four currency values the view needs into a view model; the currency passed in
     * must not be null.
     */
    private PostingPriceCurrencyModel transformToCurrencyViewModel(Currency currency) {
        return new PostingPriceCurrencyModel(
                currency.getIso_4217(),
                currency.getPre(),
                currency.isDefault(),
                currency.getMultiplier()
        );
    }

    /**
     * Same mapping over a whole list. A null list gives an empty list, so the view always receives
     * a list.
     */
    private List<PostingPriceCurrencyModel> transformToViewModels(List<Currency> availableCurrencies) {
        List<PostingPriceCurrencyModel> postingPriceCurrencyModels = new ArrayList<>();
        if (availableCurrencies != null) {
            for (Currency currencyEntity : availableCurrencies) {
                postingPriceCurrencyModels.add(new PostingPriceCurrencyModel(
                        currencyEntity.getIso_4217(),
                        currencyEntity.getPre(),
                        currencyEntity.isDefault(),
                        currencyEntity.getMultiplier()
                ));
            }
        }
        return postingPriceCurrencyModels;
    }

    /**
     * Sets the best-price flag on every prediction whose condition code is "good", ignoring case,
     * and clears it on all others. The entity is changed in place and the same object is returned.
     */
    private PricePredictionInfoEntity updateBestPricePredictionInfoEntity(PricePredictionInfoEntity pricePredictionInfoEntity) {
        for (Prediction prediction : pricePredictionInfoEntity.getPredictions()) {
            if(prediction.getConditionCode().equalsIgnoreCase("good")) {
                prediction.setBestPrice(true);
            } else {
                prediction.setBestPrice(false);
            }
        }
        return pricePredictionInfoEntity;
    }

    /**
     * Never returns null, even though updateSelectedPrice can store a null pick.
     */
    public String getActualPrice() {
        return itemPrice == null ? "" : itemPrice;
    }

    /**
     * The use case picks the best prediction, but only once predictions have arrived and the list
     * has entries; otherwise this returns null.
     */
    public Prediction getBestPrice() {
        return ((pricePrediction != null) && (!pricePrediction.getPredictions().isEmpty())) ? priceRecommendationUseCase.getBestPrice(pricePrediction.getPredictions()) : null;
    }

    /**
     * Formats the prediction prices for analytics in list order. Prices whose text is 900, 1000
     * and 1100 give "[900, 1000, 1100]".
     */
    public String getPredictionsForTracking() {
        String[] predictions;

        if(pricePrediction != null && pricePrediction.getPredictions() != null) {

            // An empty list is reported as "[0]", kept apart from "" for the case where no result
            // has arrived.
            if(pricePrediction.getPredictions().isEmpty()) {
                return "[0]";
            }

            predictions = new String[pricePrediction.getPredictions().size()];

            int i = 0;
            for (Prediction prediction: pricePrediction.getPredictions()){
                predictions[i] = String.valueOf(prediction.getPrice());
                i++;
            }

            return Arrays.toString(predictions);
        } else {
            return "";
        }

    }

    @Override
    public Field getPriceFieldModel(String categoryId) {
        // Uses the categorization repository held by the base presenter.
        return categorizationRepository.getPriceFieldForPost(categoryId);
    }

    public List<PricePredictionBaseEntity> getPricePredictionBaseEntityList(Long categoryId, PricePredictionInfoEntity pricePredictionInfoEntity) {
        return priceRecommendationUseCase.getPricePredictionBaseEntityList(categoryId, pricePredictionInfoEntity);
    }

    public PricePredictionInfoEntity getPricePredictionInfo(){
        return pricePrediction;
    }


    /**
     * Builds the recommendation query from the draft. Each requested attribute name found in the
     * draft's fields is sent with that attribute's key; names not in the draft are skipped. For
     * example, params [make, model] with only make in the draft send just make. The result arrives
     * later in the observer below, not in this call.
     */
    @Override
    public void getPriceRecommendations(List<String> params) {
        HashMap<String, String> finalQuery = new HashMap<>();
        PostingDraft postingDraft = postingDraftRepository.getPostingDraft();

        for (String key : params) {
            if (postingDraft.getFields().containsKey(key)) {
                finalQuery.put(key, ((AdAttribute) postingDraft.getFields().get(key)).getKey());
            }
        }
        // Adds state_id from the location level typed STATE. If several levels have that type, the
        // last one wins, since put overwrites.
        if(postingDraft.getUserLocation() != null && postingDraft.getUserLocation().getPlaceDescription() != null) {
            for(PlaceDescription pd: postingDraft.getUserLocation().getPlaceDescription().getLevels()) {
                if(pd.getType().equalsIgnoreCase("STATE")) {
                    finalQuery.put("state_id", pd.getId().toString());
                }
            }
        }
        PriceRecommendationUseCase.Params newParams = new PriceRecommendationUseCase.Params(finalQuery);
        priceRecommendationUseCase.execute(pricePredictionInfoUseCaseObserver(), newParams);
    }

    public String getRecommendedPrice() {
        if(getBestPrice() != null && getBestPrice().getPrice() != null) {
            return String.valueOf(getBestPrice().getPrice());
        }
        return "";
    }

    public Currency getSelectedCurrency() {
        return postingCurrencyRepository.getSelectedCurrency();
    }

    @Override
    public PostingPriceCurrencyModel getSelectedCurrencyModel() {
        return transformToCurrencyViewModel(postingCurrencyRepository.getSelectedCurrency());
    }

    @Override
    public List<PostingPriceCurrencyModel> loadAvailableCurrencyModels() {
        return transformToViewModels(postingCurrencyRepository.loadAvailableCurrencies());
    }

    /**
     * For each result, the best-price flags are set before the result is stored and the view is
     * notified, so the view already sees flagged data when it redraws.
     */
    UseCaseObserver<PricePredictionInfoEntity> pricePredictionInfoUseCaseObserver() {
        return new UseCaseObserver<PricePredictionInfoEntity>() {
            @Override
            public void onNext(PricePredictionInfoEntity pricePredictionInfoEntity) {
                pricePrediction = updateBestPricePredictionInfoEntity(pricePredictionInfoEntity);
                PostingPriceContract.IViewPostingPriceContract postingPriceContract = (PostingPriceContract.IViewPostingPriceContract) getView();
                postingPriceContract.recommendationDataFetched();
                postingPriceContract.updatePriceRecommendations(true);
            }
        };
    }

    @Override
    public void saveCurrencyCodeForPrice(String isoCode_4217) {
        // Does nothing when there is no draft; otherwise the code is stored on the draft and the
        // draft is written back.
        PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
        if (postingDraft != null) {
            postingDraft.setCurrencyCodeForPrice(isoCode_4217);

            postingDraftRepository.updatePostingDraft(postingDraft);
        }
    }

    @Override
    public void saveItemPrice() {
            // Refreshes only the recommended price on the draft and leaves the user's price as it
            // is.
            PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
            postingDraft.setRecommendedPrice(getRecommendedPrice());
            postingDraftRepository.updatePostingDraft(postingDraft);
    }

    @Override
    public void savePrice(String price) {
        // The input passes through ArabicTextChecker.checkAndFormatUserInput first, so the "0"
        // check below applies to its output. Only the exact text "0" is ignored; "00" still gets
        // saved.
        price = ArabicTextChecker.checkAndFormatUserInput(price);
        if (!price.equals("0")) {
            PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
            if (postingDraft != null) {
                postingDraft.setPrice(price);
                // Stores the current recommendation next to the user's price, so both reach the
                // draft in the same update.
                postingDraft.setRecommendedPrice(getRecommendedPrice());
                Map<String, AdAttribute> fields = postingDraft.getFields();
                PostingPriceContract.IViewPostingPriceContract view = (PostingPriceContract.IViewPostingPriceContract) getView();
                // The price attribute combines the draft's price with the view's price posting
                // value. Putting it under "price" replaces any earlier price attribute.
                AdAttribute priceAttribute = new AdAttribute(postingDraft.getPrice(), view.getPricePosting(), postingDraft.getPrice(), "price", false);
                fields.put("price", priceAttribute);
                postingDraft.setFields(fields);
                postingDraftRepository.updatePostingDraft(postingDraft);
            }
        }
    }

    @Override
    public void start() {
        PostingPriceContract.IViewPostingPriceContract view = (PostingPriceContract.IViewPostingPriceContract) getView();
        PostingDraft postingDraft = postingDraftRepository.getPostingDraft();
        if (postingDraft != null) {
            // Applied before the view is marked below, so the view marks the draft's currency.
            postingCurrencyRepository.configureSelectedCurrency(postingDraft.getCurrencyCodeForPrice());
        }
        Currency selectedCurrency = getSelectedCurrency();
        if (selectedCurrency != null) {
            view.setCurrencySelected(selectedCurrency.getIso_4217().hashCode(), true);
        }

        // With no draft, an error is shown instead of a price, but the currency the repository
        // already held is still marked above.
        if (postingDraft != null) {
            view.setPrice(postingDraft.getPrice());
            if (postingDraft.getAdValidationResults() != null) {
                view.showValidationErrors(postingDraft.getAdValidationResults());
            }
        } else {
            view.showPostingDraftError();
        }
    }

    @Override
    public void toggleCurrencySelection(int buttonId, boolean isChecked) {
        // Unknown button ids map to null and are ignored, so neither the repository nor the view
        // changes.
        String isoCodeSelected = getIsoCodeForButtonSelected(buttonId);
        if (!TextUtils.isEmpty(isoCodeSelected)) {
            postingCurrencyRepository.configureSelectedCurrency(isoCodeSelected);
            ((PostingPriceContract.IViewPostingPriceContract) getView()).setCurrencySelected(buttonId, isChecked);
        }
    }

    /**
     * Stores the user's pick and marks as selected exactly the predictions whose price text equals
     * it, clearing the rest. With no predictions only itemPrice changes.
     */
    public void updateSelectedPrice(String selectedPriceUpdated) {
        this.itemPrice = selectedPriceUpdated;
        if(pricePrediction != null && (!pricePrediction.getPredictions().isEmpty())) {
            for(Prediction prediction : pricePrediction.getPredictions()) {
                if (prediction.getPrice().toString().equals(selectedPriceUpdated)) {
                    prediction.setSelected(true);
                } else {
                    prediction.setSelected(false);
                }
            }
        }
    }

    @Override
    public void trackAttributeComplete(String categoryName, String postingFlow) {
        // Sends a snapshot of the price step: the predictions, suggested price, chosen price,
        // where that price came from, and the closure probability for it.
        trackingService.postingPriceAttributeComplete(categoryName, postingFlow, getPredictionsForTracking(), getSuggestedPrice(), itemPrice, getSelectFrom(itemPrice), getMessageDisplayed());
    }

    @Override
    public void trackAttributeSelect(String categoryName, String postingFlow) {
        trackingService.postingAttributeSelect(categoryName, postingFlow);
    }

    @Override
    public void trackInvalidPrice(double price) {
        trackingService.postingInvalidPrice(price);
    }

    @Override
    public void trackSuggestedPriceShown(String categoryName) {
        // Reports which predictions were shown and which one was suggested; it does not depend on
        // the user's pick.
        trackingService.trackSuggestedPriceShown(categoryName, getPredictionsForTracking(), getSuggestedPrice());
    }

    @Override
    public void trackTapNextStep(String categoryName, boolean isAvailable, String postingFlow) {
        // Like the completion event, but without the predictions and the closure probability.
        trackingService.postingPriceTapNextStep(categoryName, isAvailable, postingFlow, getSuggestedPrice(), itemPrice, getSelectFrom(itemPrice));
    }
}
