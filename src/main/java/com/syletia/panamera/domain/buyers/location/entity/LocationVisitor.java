/*
 * Declares one accept overload per location-list row class. Each row's visitLocation passes
 * itself, so the compiler picks the overload, and NearMeItem and NearMeItemV2 get separate ones.
 */
package com.syletia.panamera.domain.buyers.location.entity;

/**
 * One overload per row type of the location list.
 */
public interface LocationVisitor {

    void accept(PlaceHeaderItem placeHeaderItem);

    void accept(SeparatorItem separatorItem);

    void accept(ParentItem parentItem);

    void accept(PlaceItem placeItem);

    void accept(SuggestionItem suggestionItem);

    void accept(HistoryItem historyItem);

    void accept(NearMeItem nearMeItem);

    void accept(NearMeItemV2 nearMeItemV2);

    void accept(WholeCountryItem wholeCountryItem);
}
