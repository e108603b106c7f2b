package com.syletia.panamera.data.buyers.location.entity;

import java.util.List;

/** The autocomplete's answer: the suggested places under "data". */
public class PlaceSuggestionsTreeEntity {
    private List<PlaceSuggestionEntity> data;

    public List<PlaceSuggestionEntity> getData() {
        return data;
    }
}
