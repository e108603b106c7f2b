// Stand-in for the Places SDK's autocomplete response (see Places).
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

public abstract class FindAutocompletePredictionsResponse {

    public abstract List<AutocompletePrediction> getAutocompletePredictions();
}
