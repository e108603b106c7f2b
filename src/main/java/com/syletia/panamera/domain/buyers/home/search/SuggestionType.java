package com.syletia.panamera.domain.buyers.home.search;

/**
 * The kinds of search suggestion; the server's type names, upper-cased, are these names.
 */
public enum SuggestionType {
    AUTOCOMPLETE,
    DIDYOUMEAN,
    SAVED_SEARCH,
    TOP_CATEGORY,
    SEPARATOR
}
