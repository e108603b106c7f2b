package com.syletia.panamera.domain.buyers.location.helper;

import com.syletia.panamera.domain.buyers.home.search.Suggestion;

/**
 * Receives the taps on a search suggestion row: the row itself, its autocomplete arrow and its
 * delete button (history rows).
 */
public interface OnSuggestionListener {
    void onClick(Suggestion suggestion);

    void onAutocomplete(Suggestion suggestion);

    void onHistoryDelete(Suggestion suggestion);
}
