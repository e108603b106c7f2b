package pl.velvolin.location;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import pl.velvolin.data.net.responses.LocationDefinitionsResponse;

/**
 * The regions and cities of the country, kept on the device by country.
 */
public class LocationStore {

    private final SharedPreferences preferences;

    public LocationStore(Context context) {
        preferences = context.getSharedPreferences("locations", Context.MODE_PRIVATE);
    }

    public void clear() {
        preferences.edit().clear().commit();
    }

    /** Keeps the definitions' regions for the country; false when they can't be written. */
    public boolean saveLocations(LocationDefinitionsResponse response, String country) {
        try {
            return preferences.edit()
                    .putString(country, new ObjectMapper().writeValueAsString(response.regions))
                    .putInt(country + "_version", response.version)
                    .commit();
        } catch (JsonProcessingException e) {
            return false;
        }
    }
}
