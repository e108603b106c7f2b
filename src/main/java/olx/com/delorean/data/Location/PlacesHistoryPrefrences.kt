/*
 * Keeps the places picked on the places search screen as one JSON document in a private
 * preferences file. savePlaceData reads the stored history, adds the place and writes the whole
 * document back; getPlacesLocalData parses it.
 */
package olx.com.delorean.data.Location

import android.content.Context
import android.content.SharedPreferences
import app.places.PlaceDetails
import app.places.PlacesLocalHistory
import com.google.gson.Gson

/**
 * Recent places picked on the places search screen, kept as JSON in a private preferences file.
 */
class PlacesHistoryPrefrences(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PLACES_HISTORY_PREFERENCES, Context.MODE_PRIVATE)
    private val gson = Gson()

    fun getPlacesLocalData(): PlacesLocalHistory? {
        val json = preferences.getString(PLACES_HISTORY_KEY, null) ?: return null
        return gson.fromJson(json, PlacesLocalHistory::class.java)
    }

    fun savePlaceData(place: PlaceDetails) {
        // With nothing stored yet the history starts empty; each call appends, so a place picked
        // twice is stored twice.
        val history = getPlacesLocalData() ?: PlacesLocalHistory()
        history.listOfPlaces.add(place)
        preferences.edit().putString(PLACES_HISTORY_KEY, gson.toJson(history)).apply()
    }

    companion object {
        private const val PLACES_HISTORY_PREFERENCES = "places_history_preferences"
        private const val PLACES_HISTORY_KEY = "places_history"
    }
}
