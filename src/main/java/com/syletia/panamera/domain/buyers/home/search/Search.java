package com.syletia.panamera.domain.buyers.home.search;

/**
 * A row of the search screen: a suggestion or a place.
 */
public interface Search {

    String categoryId();

    String subcategoryId();

    int getDefaultIcon();

    String getTitle();

    String getSubtitle();

    SuggestionType getSuggestionType();

    SearchType getType();

    boolean isFromHistory();

    boolean showIcon();
}
