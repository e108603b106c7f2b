/*
 * Implements SavedSearchService by passing each call to a SavedSearchesRepository taken from
 * ServiceLocator when the object is built.
 */
package olx.com.delorean.services.savedsearch;

import android.text.TextUtils;

import app.services.ServiceLocator;

import com.syletia.panamera.domain.buyers.home.search.SavedSearch;
import com.syletia.panamera.domain.buyers.search.repository.SavedSearchesRepository;

import java.util.List;

public class SavedSearchServiceImpl implements SavedSearchService {
    /**
     * Looked up once per instance during field initialization, so each impl the factory creates
     * performs its own lookup.
     */
    private SavedSearchesRepository repository = ServiceLocator.getSavedSearchesRepository();

    @Override
    public void delete(SavedSearch savedSearch) {
        repository.delete(savedSearch);
    }

    @Override
    public List<SavedSearch> getSavedSearch(String level) {
        // TextUtils.isEmpty treats null and "" the same, so either one falls back to the
        // unfiltered repository query instead of filtering by level.
        if (TextUtils.isEmpty(level)) {
            return repository.getSavedSearch();
        } else {
            return repository.getSavedSearch(level);
        }
    }

    @Override
    public void saveOrUpdate(SavedSearch savedSearch) {
        repository.saveOrUpdate(savedSearch);
    }
}
