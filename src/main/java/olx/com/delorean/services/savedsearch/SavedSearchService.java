/*
 * Contract for deleting, listing by level and saving or updating saved searches;
 * SavedSearchServiceImpl implements it.
 */
package olx.com.delorean.services.savedsearch;

import com.syletia.panamera.domain.buyers.home.search.SavedSearch;

import java.util.List;

public interface SavedSearchService {
    void delete(SavedSearch savedSearch);

    List<SavedSearch> getSavedSearch(String level);

    void saveOrUpdate(SavedSearch savedSearch);
}
