/*
 * Declares location lookups for search and posting, each emitting a list of LocationSuggestion
 * through an Observable. A separate autocomplete call returns one combined response for an input
 * and language.
 */
package olx.com.delorean.domain.repository;

import com.syletia.panamera.domain.buyers.location.entity.LocationSuggestion;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.domain.entity.GetAutocompleteResponse;

public interface AutocompleteService {

    /**
     * Overloaded with the latitude and longitude form below; the number of arguments alone selects
     * which one runs.
     */
    Observable<List<LocationSuggestion>> getPathLocations(Long locationId);

    Observable<List<LocationSuggestion>> getPathLocations(Double latitude, Double longitude);

    Observable<List<LocationSuggestion>> getAutocompleteLocations(String input);

    Observable<List<LocationSuggestion>> getPopularLocations(String languageId);

    Observable<List<LocationSuggestion>> getRecentSearchLocations();

    /**
     * Recent search and recent posting locations take no arguments, so the implementation supplies
     * what counts as recent.
     */
    Observable<List<LocationSuggestion>> getRecentPostingLocations();

    Observable<GetAutocompleteResponse> getAutocompleteSuggestions(String input, String languageId);
}
