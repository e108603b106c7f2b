/*
 * Declares the store of context that analytics events read: search parameter maps built from
 * filters or a browse mode, origin labels for flows such as reply, login, billing, posting, limits
 * and profile completion, and the experiment variants a user is in. Most members come as setter
 * and getter pairs. Flows that can carry several variants at once instead get an add method, a
 * remove method and a getter that returns an array. The category helpers return nothing and write
 * into a map the caller passes, so a caller can apply them to a map obtained from one of the
 * search parameter calls.
 */
package com.syletia.panamera.domain.common.tracking.repository;

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;

import java.util.Map;

import olx.com.delorean.domain.entity.category.ICategorization;
import olx.com.delorean.domain.tracking.BrowseMode;

public interface TrackingContextRepository {
    /**
     * Interface fields are implicitly public static final, so these labels are shared constants
     * that callers can compare variant strings against without an instance.
     */
    String VARIANT_A = "Variant A";
    String VARIANT_B = "Variant B";

    /**
     * Search parameter maps come in several overloads; the no-argument forms take all their input
     * from the implementation, while the later ones take filters, a browse mode or an override
     * flag from the caller.
     */
    Map<String, Object> getSearchParams();
    Map<String, Object> getShowSearchSuggestionParams();
    Map<String, Object> getSearchSuggestionParams();
    Map<String, Object> getSearchParamsForNinja(SearchExperienceFilters filters);

    /**
     * What override changes is decided by the implementation; the interface only fixes that the
     * filters passed here are an input.
     */
    Map<String, Object> getSearchParams(SearchExperienceFilters searchExperienceFilterEntity, boolean override);
    Map<String, Object> getSearchParamsWithBrowseMode();
    Map<String, Object> getSearchParams(BrowseMode browseMode);
    void saveSearchType(String dominantCategoryName, String subCats);

    /**
     * Each of these fills in the given map rather than returning one; only the source differs: a
     * categorization object, a single path string or a string of categories.
     */
    void addCategoryLevel(Map<String, Object> map, ICategorization searchCategories);
    void addCategoryLevelWithPath(Map<String, Object> map, String path);
    void addCategoryLevels(Map<String, Object> map, String searchCategories);


    void addFieldUsage(String field, boolean used);

    boolean isSellInstant();

    void setSellInstantFlag(boolean isSellInstant);

    String getOriginReplyFlow();

    void setOriginReplyFlow(String originSource);

    String getOriginLoginFlow();

    void setOriginLoginFlow(String originSource);

    void setOriginBillingFlow(String billingFlowSource);

    String getOriginBillingFlow();

    /**
     * Posting, search and contact variants are multi-valued: add one name at a time, remove by
     * name, and read them all back as a String array.
     */
    void addPostingFlowExperimentVariant(String postingFlowVariants);

    void removePostingFlowExperimentVariant(String variantName);

    String[] getPostingFlowExperimentVariants();

    void addSearchFlowExperimentVariant(String searchFlowVariant);

    void removeSearchFlowExperimentVariant(String variantName);

    String[] getSearchFlowExperimentVariants();

    void addAdvertisingExperimentVariant(String advertisingExperimentVariant);

    void removeAdvertisingExperimentVariant(String variantName);

    String[] getMonetizationRunningExperiments();

    /**
     * Monetization variants are stored under a key, so removal needs only the key and not the
     * variant value.
     */
    void addMonetizationVariantWithKey(String monetKey,String monetVariant);

    void removeMonetizationVariantWithKey(String monetKey);

    String getFilterVariant();

    void setOriginPostingFlow(String originSource);

    String getOriginPostingFlow();

    void setPostingFlowType(String editFlowType);

    String getPostingFlowType();

    void setO2ODesignChangeExperimentVariant (String experimentVariant);

    String getO2ODesignChangeExperimentVariant ();

    void addContactFlowExperimentVariant(String variant);

    void removeContactFlowExperimentVariant(String experimentVariant);

    String[] getContactFlowExperimentVariants();

    void setNonStickyCTAExperimentVariant(String experimentVariant);

    String getNonStickyCTAExperimentVariant();

    Map getFiltersV2Interactions();

    void addViewInteractionsFiltersV2(String filter, String option);

    void clearFiltersV2InteractionsState();

    Map getFiltersInteraction();

    void clearSlidersStates();

    void setPostingRcUploadVariant(String rcUploadVariant);

    String getPostingRcUploadVariant();

    String getPostingPriceRecommendationExperimentVariant();

    void setPostingPriceRecommendationExperimentVariant(String postingPriceRecommendationExperimentVariant);

    void setMakeOfferExperimentVariant(String makeOfferVariant);

    String getMakeOfferExperimentVariant();

    void setHomeInspectionExperimentVariant(String homeInspectionVariant);

    String getHomeInspectionExperiment();

    void setOriginLimitFlow(String limitFlowOrigin);

    String getOriginLimitFlow();

    void setFilterExperimentVariant(String searchFilterVariant);

    void setOriginProfileCompletionFlow(String originSource);

    String getOriginProfileCompletionFlow();


    void setItemId(String itemId);

    void setPhoneVerified(boolean phoneVerified);

    /**
     * Returns an int while setPhoneVerified takes a boolean; how the flag maps to a number is left
     * to the implementation.
     */
    int hasPhoneVerification();

    /**
     * These setters take no argument, so each fixes its own origin value inside the
     * implementation; getOriginAdActions and getEditRepublishOriginFlow read the result back.
     */
    void setOriginAdActionsMyAds();

    void setOriginAdActionsItemDetail();

    String getOriginAdActions();

    void setListingStatusFlow();

    void setOriginEditFlow();

    void setOriginRepublishFlow();

    String getEditRepublishOriginFlow();

    void setDeleteFlowType(String flowType);

    String getDeleteFlowType();

    void setMarkAsSoldFlowType(String flowType);

    String getMarkAsSoldFlowType();

    void setSourceListingIdForProfile(String sourceListingIdForProfile);

    String getSourceListingIdForProfile();


    String getItemId();

    void setProfileOrigin(String origin);

    String getProfileOrigin();


    void setPaymentProductType(String productType);

    String getPaymentProductType();

    void setShouldSendNoCoordinates(Boolean shouldSendCoordinates);

    void setSellInstantlyExperimentID(String sellInstantlyExperimentID);

    String getSellInstantlyExpId();

    String getMessageSchedulerVariant();


    void setSearchSource(boolean shouldRemoveLocation);

    void setManualCategoryReason(String reason);

    String getManualCategoryReason();

    void setSeeSimilarProduct(String seeSimilarProduct);

    String getFromSeeSimilarProduct();

    void setO2ORemoveValuePropExperimentVariant(String ExperimentVariant);

    String getO2ORemoveValuePropExperimentVariant();

    void setO2ORemoveValuePropExperimentId(String experimentId);

    String getO2ORemoveValuePropExperimentId();

    void setO2OMyAdsSellInstantExperimentVariant(String o2oMyAdsSellInstantExperimentVariant);

    String getO2OMyAdsSellInstantExperimentVariant();

    void setSingleEventExperimentVariant(String combinedExpVariant);

    String getSingleEventExperimentVariant();

    void setBundleOrigin(String origin);

    String getBundleOrigin();

    void setMonetSelectFrom(String selectFrom);

    String getMonetSelectFrom();

    /**
     * The ad index id has a separate copy with its own setter, getter and reset, and
     * createNewAdIndexId takes no input, so the implementation produces the new id itself.
     */
    void setAdIndexId(String id);

    String getAdIndexId();

    void resetAdIndexId();

    void resetCopyOfAdIndexId();

    void setCopyOfAdIndexId(String id);

    String getCopyOfAdIndexId();

    void createNewAdIndexId();

    /**
     * Auto-applied filters are kept as a count and a string with separate setters; nothing in this
     * interface ties the two together, so each must be set on its own.
     */
    int getAutoAppliedFiltersCount();

    void setAutoAppliedFiltersCount(int count);

    String getAutoAppliedFilters();

    void setAutoAppliedFilters(String autoAppliedFilters);

    void setChangePasswordOrigin(String origin);

    String getChangePasswordOrigin();

    void setOriginSocialFollowing(String origin);

    String getOriginSocialFollowing();

    void setMyOrderOrigin(String from);

    String getMyOrderOrigin();

    void setPictureOrigin(String origin);

    String getPictureOrigin();

    String getListingOrigin();

    void addMessageSchedulerVariant(String variant);

    void setOriginVerificationFlow(String origin);

    String getOriginVerificationFlow();
}
