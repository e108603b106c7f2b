/*
 * Copies the title, subtitle, category id and subcategory id from a Suggestion into a SavedSearch
 * through its Builder. The type, icon, location and user query are not carried over.
 */
package app.places;

import com.syletia.panamera.domain.buyers.home.search.SavedSearch;
import com.syletia.panamera.domain.buyers.home.search.Suggestion;

import olx.com.delorean.domain.mapper.Mapper;

public class SuggestionToSavedSearchMapper extends Mapper<Suggestion, SavedSearch> {

    @Override public SavedSearch map(Suggestion suggestion) {
        SavedSearch.Builder savedSearch = new SavedSearch.Builder();
        savedSearch.title(suggestion.getTitle());
        savedSearch.subtitle(suggestion.getSubtitle());
        savedSearch.categoryId(suggestion.getCategoryId());
        savedSearch.subcategoryId(suggestion.getSubcategoryId());
        return savedSearch.build();
    }
}
