/*
 * Common contract for every item in the results list. Each item reports a Type, which listing code
 * compares to find, replace, remove or place widgets by kind.
 */
package com.syletia.panamera.domain.buyers.listings.entity;

public interface SearchExperienceWidget {
    Type getWidgetType();

    enum Type {
        AD,
        AD_MASONRY,
        AD_LIST,
        AD_GALLERY,
        NATIVE_AD,
        RESULTS_HEADER_POLYGON,
        RESULTS_HEADER_BUCKET,
        RECOMMENDED_HEADER,
        CATEGORIES_HEADER,
        CAROUSEL,
        FAVOURITE_CAROUSEL,
        LOADING,
        ERROR,
        LISTING_SUBHEADER,
        SATISFACTION_SURVEY,
        CMC_BANNER,
        SUGGESTION_LABEL,
        SUGGESTED_TERM,
        AD_LIST_MIN,
        AD_LIST_MAX,
        AD_GALLERY_MIN,
        AD_GALLERY_MAX,
        INSPECTION_WIDGET,
        AUTOS_BRANDING_WIDGET
    }
}
