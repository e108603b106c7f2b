/*
 * Splits the price step between a view that shows the price, currency, draft and validation errors
 * and recommendations, and actions that load currencies, save the price and currency, fetch
 * recommendations and track the step. The view receives the currency as an int
 * (currencyIsoHashCode), while the actions save it as a String code.
 */
package com.syletia.panamera.domain.seller.posting.presentation_contract;

import com.syletia.panamera.domain.seller.posting.entity.AdValidationResults;
import com.syletia.panamera.domain.seller.posting.entity.Field;
import com.syletia.panamera.domain.seller.posting.entity.price.PostingPriceCurrencyModel;

import java.util.List;

/** The price step: the price, its currency and the price the server recommends. */
public interface PostingPriceContract {

    interface IViewPostingPriceContract extends PostingBaseContract.IView {
        /**
         * The price comes back as text, the same type that savePrice takes.
         */
        String getPricePosting();

        void setCurrencySelected(int currencyIsoHashCode, boolean shouldUpdateView);

        void setPrice(String price);

        void showPostingDraftError();

        void showValidationErrors(AdValidationResults adValidationResults);

        void recommendationDataFetched();

        void updatePriceRecommendations(boolean shouldAnimate);
    }

    interface IActionsPostingPriceContract extends PostingBaseContract.IActions {
        Field getPriceFieldModel(String categoryId);

        void getPriceRecommendations(List<String> params);

        PostingPriceCurrencyModel getSelectedCurrencyModel();

        List<PostingPriceCurrencyModel> loadAvailableCurrencyModels();

        void saveCurrencyCodeForPrice(String isoCode_4217);

        void saveItemPrice();

        void savePrice(String price);

        void toggleCurrencySelection(int buttonId, boolean isChecked);

        void trackAttributeComplete(String categoryName, String postingFlow);

        void trackAttributeSelect(String categoryName, String postingFlow);

        /**
         * An invalid price is tracked as a double, unlike the String the view and savePrice use.
         */
        void trackInvalidPrice(double price);

        void trackSuggestedPriceShown(String categoryName);

        /**
         * postingFlow is passed to the next-step, select and complete tracking calls, but not to
         * trackInvalidPrice or trackSuggestedPriceShown.
         */
        void trackTapNextStep(String categoryName, boolean isAvailable, String postingFlow);
    }
}
