/*
 * Supplies the filter fields used by search and category landing screens, each list wrapped in an
 * RxJava Single so the work runs at subscription time, and again for every subscriber. Fixed
 * category, location and price fields are built by the FilterConfigurationSource, while
 * category-specific fields come from the CategorizationRepository. Landing lists are cached per
 * category id and handed out as duplicates.
 */
package olx.com.delorean.data;

import android.content.Context;

import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterField;
import com.syletia.panamera.domain.buyers.filter.repository.FilterRepository;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.filter.config.FilterConfigurationSource;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.entity.category.ICategorization;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.utils.TextUtils;

public class FilterConfigurationRepository implements FilterRepository {
    private final CategorizationRepository categorizationRepository;
    private final FilterConfigurationSource filterFieldFactory;
    private String locationFilterTitle;
    private String categoryFilterTitle;
    /**
     * Maps a category id to the landing field list first fetched for it; entries are never
     * evicted, and only duplicates of the stored lists leave this class.
     */
    private Map<String, List<FilterField>> landingCache = new HashMap<>();
    private ILocationExperiment locationExperiment;

    public FilterConfigurationRepository(Context context, CategorizationRepository categorizationRepository, FilterConfigurationSource filterFieldFactory, ILocationExperiment locationExperiment) {
        this.categorizationRepository = categorizationRepository;
        this.filterFieldFactory = filterFieldFactory;
        // Both titles are read from resources once, here; the price title, by contrast, is looked
        // up from the application context on each search call.
        this.locationFilterTitle = context.getString(com.norravia.pk.R.string.filter_location);
        this.categoryFilterTitle = context.getString(com.norravia.pk.R.string.nav_categories);
        this.locationExperiment = locationExperiment;
    }

    /**
     * Builds a new list holding each field's duplicate() in the same order, so the cached list
     * object itself is never returned; an empty input gives an empty list.
     */
    private List<FilterField> duplicate(List<FilterField> filterFields) {
        List<FilterField> fieldList = new ArrayList<>();
        for (FilterField filterField : filterFields) {
            fieldList.add(filterField.duplicate());
        }
        return fieldList;
    }

    @Override
    public Single<Boolean> categoryHasLanding(String categoryId) {
        return Single.fromCallable(() -> categorizationRepository.categoryHasLanding(categoryId));
    }

    @Override
    public FilterField getCategoryField() {
        return filterFieldFactory.buildFilterField(categoryFilterTitle, "category", "items", null);
    }

    @Override
    public Single<List<FilterField>> getFilterFieldsForSearch(String categoryId) {
        return Single.fromCallable(() -> {
            List<FilterField> filters = new ArrayList<>();
            filters.add(getCategoryField());
            // With the clean-up experiment on, no location field is added; otherwise it comes
            // right after the category field.
            if (!locationExperiment.isFilterCleanUpExperimentEnabled()) {
                filters.add(getLocationFilterField());
            }
            // Example: an empty categoryId with the experiment off yields [category, location,
            // price]; with it on, [category, price].
            if (TextUtils.isEmpty(categoryId)) {
                filters.add(filterFieldFactory.buildFilterField(DeloreanApplication.getAppContext().getString(com.norravia.pk.R.string.price), "price", "price", null));
            } else {
                for (FilterField field : categorizationRepository.getFieldsForSearch(categoryId)) {
                    // Drops the category's own fields whose id is location, leaving location to
                    // the experiment-controlled entry added above.
                    if (!field.getId().equals("location")) {
                        filters.add(field);
                    }
                }
            }
            return filters;
        });
    }

    @Override
    public Single<List<FilterField>> getFilterFieldsForSearchLanding(ICategorization category) {
        return Single.fromCallable(() -> {
            if (category != null) {
                // A null category gives an empty list without touching the cache; the first
                // request for an id queries the repository and stores its list, and later ones
                // skip the query.
                if (landingCache.containsKey(category.getId())) {
                    return duplicate(landingCache.get(category.getId()));
                }
                List<FilterField> filterFields = categorizationRepository.getFieldsForSearchLanding(category.getId());
                landingCache.put(category.getId(), filterFields);
                return duplicate(filterFields);
            } else {
                return new ArrayList<>();
            }
        });
    }

    @Override
    public FilterField getLocationFilterField() {
        return filterFieldFactory.buildFilterField(locationFilterTitle, "location", "location", null);
    }
}
