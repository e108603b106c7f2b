package olx.com.delorean.data.entity.location;

import olx.com.delorean.domain.entity.Country;

/**
 * JSON body of the locate request: the market the backend places this device in.
 */
public class CountryResponse {

    private Country country;

    public Country getCountry() {
        return country;
    }
}
