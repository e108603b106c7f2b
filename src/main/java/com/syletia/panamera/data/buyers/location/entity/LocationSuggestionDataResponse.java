/*
 * The response and its nested Data are plain holders, so a missing level reads as null. Callers
 * must check both data and data.suggestions before use.
 */
package com.syletia.panamera.data.buyers.location.entity;

import com.syletia.panamera.domain.buyers.location.entity.LocationSuggestionEntity;

import java.util.List;

/** The location autocomplete's answer: the suggestions under "data". */
public class LocationSuggestionDataResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<LocationSuggestionEntity> suggestions;

        public List<LocationSuggestionEntity> getSuggestions() {
            return suggestions;
        }
    }
}
