package olx.com.delorean.data.entity.location;

import java.util.List;

import olx.com.delorean.domain.entity.Country;

/**
 * JSON body of the countries request: the markets the backend serves for the app.
 */
public class CountriesResponse {

    private List<Country> countries;

    public List<Country> getCountries() {
        return countries;
    }
}
