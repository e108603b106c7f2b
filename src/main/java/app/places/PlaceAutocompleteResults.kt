/*
 * Collects Places autocomplete predictions as name and place ID pairs. Each call appends to the
 * list, so results from several responses accumulate until the list is cleared elsewhere.
 */
package app.places

import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

class PlaceAutocompleteResults {
    val predictions: MutableList<PlaceDetails> = ArrayList()

    fun addPredictions(response: FindAutocompletePredictionsResponse?) {
        if (response != null) {
            val list = response.autocompletePredictions
            // A null or empty prediction list leaves the existing predictions unchanged.
            if (list == null || list.isEmpty()) return
            for (autocompletePrediction in list) {
                // Passing null to getFullText returns the plain text with no style spans applied.
                predictions.add(
                    PlaceDetails(
                        autocompletePrediction.getFullText(null).toString(),
                        autocompletePrediction.placeId
                    )
                )
            }
        }
    }
}
