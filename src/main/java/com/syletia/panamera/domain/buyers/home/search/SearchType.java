package com.syletia.panamera.domain.buyers.home.search;

/**
 * What a Search row stands for.
 */
public enum SearchType {
    SUGGESTION,
    PLACE
}
