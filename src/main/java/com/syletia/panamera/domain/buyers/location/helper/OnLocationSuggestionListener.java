/*
 * Callback for a click on a location suggestion, receiving the chosen LocationSuggestion.
 */
package com.syletia.panamera.domain.buyers.location.helper;

import com.syletia.panamera.domain.buyers.location.entity.LocationSuggestion;

public interface OnLocationSuggestionListener {
    void onClick(LocationSuggestion locationSuggestion);
}
