/*
 * Holds one autocomplete response: the location query that produced it, the suggestion list and a
 * version string. None of the fields has a setter.
 */
package olx.com.delorean.domain.entity;

import com.syletia.panamera.domain.buyers.location.entity.LocationQuery;

import java.util.List;

public class AutocompleteDataResponse {

    private LocationQuery query;
    private List<AutocompleteSuggestion> suggestions;
    private String version;

    public LocationQuery getQuery() {
        return query;
    }

    public List<AutocompleteSuggestion> getSuggestions() {
        return suggestions;
    }

    /**
     * Returns null when no query is present instead of dereferencing it.
     */
    public String getUserQuery() {
        return query != null ? query.getUserQuery() : null;
    }

    public String getVersion() {
        return version;
    }

}
