/*
 * Builds a SuggestionTracking from a search's title and a short type code.
 */
package app.places;

import com.syletia.panamera.domain.buyers.home.search.Search;
import com.syletia.panamera.domain.buyers.home.search.SuggestionType;

import olx.com.delorean.domain.mapper.Mapper;
import olx.com.delorean.tracking.SuggestionTracking;

public class SearchToSuggestionTrackingMapper extends Mapper<Search, SuggestionTracking> {

    @Override public SuggestionTracking map(Search search) {
        // Tracking code depends on where the search came from
        String type = "ac";
        // History takes priority over the suggestion type: a history search tagged DIDYOUMEAN
        // still gets "ss". A non-history DIDYOUMEAN search gets "sc", and anything else, including
        // a null type, keeps "ac".
        if (search.isFromHistory()) {
            type = "ss";
        } else if (SuggestionType.DIDYOUMEAN.equals(search.getSuggestionType())) {
            type = "sc";
        }
        return new SuggestionTracking(search.getTitle(), type);
    }
}
