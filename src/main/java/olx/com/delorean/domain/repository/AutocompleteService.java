package olx.com.delorean.domain.repository;

import com.syletia.panamera.domain.buyers.location.entity.LocationSuggestion;

import j.d.r;

import java.util.List;

import olx.com.delorean.domain.entity.GetAutocompleteResponse;

public interface AutocompleteService {

    /**
     * Path locations come either from a location id or from a coordinate pair; both overloads take
     * boxed values, so null compiles for any argument.
     */
    r<List<LocationSuggestion>> getPathLocations(Long locationId);

    r<List<LocationSuggestion>> getPathLocations(Double latitude, Double longitude);

    r<List<LocationSuggestion>> getAutocompleteLocations(String input);

    r<List<LocationSuggestion>> getPopularLocations(String languageId);

    r<List<LocationSuggestion>> getRecentSearchLocations();

    r<List<LocationSuggestion>> getRecentPostingLocations();

    r<GetAutocompleteResponse> getAutocompleteSuggestions(String input, String languageId);
}
