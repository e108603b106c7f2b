/*
 * Converts an autocomplete suggestion into a search Suggestion with the history icon and the fifth
 * constructor flag set to false. The matched location and the user query are then set on the built
 * object.
 */
package app.places;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.home.search.Suggestion;
import com.syletia.panamera.domain.buyers.home.search.SuggestionType;

import olx.com.delorean.domain.entity.AutocompleteSuggestion;
import olx.com.delorean.domain.mapper.Mapper;

public class AutocompleteToSuggestionMapper extends Mapper<AutocompleteSuggestion, Suggestion> {

    @Override
    public Suggestion map(AutocompleteSuggestion autocompleteSuggestion) {
        // The type string is upper-cased and looked up by enum constant name, so "saved_search"
        // maps to SAVED_SEARCH. An unknown name makes valueOf throw IllegalArgumentException, and
        // a null type throws NullPointerException.
        SuggestionType suggestionType = SuggestionType.valueOf(autocompleteSuggestion.getType().toUpperCase());
        Suggestion suggestion = new Suggestion(autocompleteSuggestion.getTitle(),
                autocompleteSuggestion.getSubtitle(),
                autocompleteSuggestion.getCategoryId(),
                autocompleteSuggestion.getSubcategoryId(),
                false,
                suggestionType,
                R.drawable.ic_history);
        suggestion.setLocation(autocompleteSuggestion.getLocationMatch());
        suggestion.setUserQuery(autocompleteSuggestion.getUserQuery());
        return suggestion;
    }
}
