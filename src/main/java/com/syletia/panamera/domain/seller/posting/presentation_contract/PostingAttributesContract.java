/*
 * Splits the attributes step between a view that builds, fills and flags the form, and actions
 * that load title suggestions, move on and record tracking events. Both extend the base posting
 * contract, so the view also supplies the shared dynamic-field methods and the actions the shared
 * start call. Each side declares its own updateDraft, so a draft update can be started from either
 * one.
 */
package com.syletia.panamera.domain.seller.posting.presentation_contract;

import com.google.gson.JsonElement;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdAttribute;
import com.syletia.panamera.domain.seller.posting.entity.AdValidationResults;
import com.syletia.panamera.domain.seller.posting.entity.Suggestion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import olx.com.delorean.domain.entity.category.Rule;

/** The attributes step: title, description, the category's fields and title suggestions. */
public interface PostingAttributesContract {

    interface IViewPostingAttributesContract extends PostingBaseContract.IView {
        /**
         * Returns the form's values keyed by String, the same map shape that the base contract's
         * field methods take and return.
         */
        Map<String, AdAttribute> buildFields();

        void displayRequiredWarning(boolean show);

        /**
         * Whether a rule is mandatory is decided per category, so the same rule can differ between
         * categories.
         */
        boolean isRuleMandatory(Rule rule, String categoryId);

        void setTitle(String title, boolean titleActionVisible);

        void setDescription(String description);

        void initDynamicFields(Map<String, AdAttribute> fields, String categoryId);

        void showErrors(AdValidationResults adValidationResults);

        void showPopUpMenu(ArrayList<Suggestion> suggestions);

        void showAutoSuggestError();

        void hideTitleAction();

        void updateDraft();
    }

    interface IActionsPostingAttributesContract extends PostingBaseContract.IActions {
        /**
         * The hint is a boxed Double, so callers may pass null.
         */
        String getTitleAndHint(String title, Double hint);

        /**
         * Takes raw JSON flag values keyed by String, together with a category and an experiment
         * name, and returns a String.
         */
        String getTitleTextVariantBasedOnCategory(HashMap<String, JsonElement> featureFlag, String category, String experimentName);

        void loadSuggestionList(Locale language);

        void nextButtonClicked();

        void stop();

        void trackAdTitleClick();

        void trackAdTitleTapSuggestion();

        void trackAttributeComplete(String attributeId, String attributeName, String formType, String source);

        void trackAttributeSelect(String attributeId, String attributeName);

        void trackAttributeTitleExperimentNextClick(String categoryName);

        void trackAutoSuggestDropDownClose();

        /**
         * The response time is passed as an int.
         */
        void trackAutoSuggestDropDownShown(int autoSuggestApiResponseTime);

        void trackAutoSuggestSuccessFul(String text);

        void trackTapNextStep(String categoryName, boolean showABExperiment);

        void trackTitlePageOpen(String categoryName, Map<String, Object> appContextData);

        void updateActionVisibility(boolean visible);

        void updateDraft();
    }
}
