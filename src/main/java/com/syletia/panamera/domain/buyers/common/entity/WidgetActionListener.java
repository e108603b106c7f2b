/*
 * Callback through which a widget reports a user action as one of the listed action kinds,
 * together with the widget's id and its position.
 */
package com.syletia.panamera.domain.buyers.common.entity;

public interface WidgetActionListener {
    void onWidgetAction(Type action, String widgetId, int position);

    enum Type {
        NEAR_ME_ADS, CATEGORY_SEARCH, CATEGORY_LIST, AD_DETAILS, AD_DETAILS_CAROUSEL, RETRY, RETRY_CATEGORIES, FAVOURITE_AD, FAVOURITE_AD_CAROUSEL, NATIVE_AD_PLACEHOLDER, DISMISS_SURVEY, TAKE_SURVEY, CMC_BANNER, SEARCH, OPEN_FAVOURITES, BRANDING_BUY_CAR, BRANDING_SELL_CAR, OPEN_VERIFIED_SHEET, OPEN_INSPECTED_SHEET, NONE
    }
}
