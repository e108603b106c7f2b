package olx.com.delorean.data.entity.location;

import java.util.List;

import olx.com.delorean.domain.entity.Country;

/**
 * The countries endpoint's answer: {"countries": [...]}.
 */
public class CountriesResponse {

    private List<Country> countries;

    public List<Country> getCountries() {
        return countries;
    }
}
