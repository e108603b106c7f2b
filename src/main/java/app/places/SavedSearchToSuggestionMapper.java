/*
 * Turns a saved search into a SAVED_SEARCH Suggestion with the history icon and the fifth
 * constructor flag set to true, copying the title, subtitle, category and subcategory. Unlike the
 * autocomplete mapper, it sets no location or user query.
 */
package app.places;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.home.search.SavedSearch;
import com.syletia.panamera.domain.buyers.home.search.Suggestion;
import com.syletia.panamera.domain.buyers.home.search.SuggestionType;

import olx.com.delorean.domain.mapper.Mapper;

public class SavedSearchToSuggestionMapper extends Mapper<SavedSearch, Suggestion> {

    @Override
    public Suggestion map(SavedSearch savedSearch) {
        return new Suggestion(savedSearch.getTitle(),
                savedSearch.getSubtitle(),
                savedSearch.getCategoryId(),
                savedSearch.getSubcategoryId(),
                true,
                SuggestionType.SAVED_SEARCH,
                R.drawable.ic_history);
    }
}
