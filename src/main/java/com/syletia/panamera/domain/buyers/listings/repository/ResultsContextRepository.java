/*
 * Manages the search results context: it creates, reads and discards that context and sets its
 * search term, suggested term, category, sorting and filter parameters. Filters can also come from
 * a deep-link string or from an inspection filter paired with a sort parameter. getOrderedFilters
 * maps each filter key to its list of values.
 */
package com.syletia.panamera.domain.buyers.listings.repository;

import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter;
import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext;

import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.entity.IValue;
import olx.com.delorean.domain.entity.category.Category;

public interface ResultsContextRepository {

    /**
     * The create, get and discard methods below give the results context its lifecycle.
     */
    void createSearchExperienceResultsContext();

    SearchExperienceContext getSearchExperienceResultsContext();

    void discardSearchExperienceResultsContext();

    void setSearchExperienceFilters(SearchExperienceFilters searchExperienceFilters);

    void setSearchExperienceFiltersForCarousel(SearchExperienceFilters searchExperienceFiltersForCarousel);

    void setSearchTerm(String searchTerm);

    void setSuggestedTerm(String suggestedTerm);

     /**
      * setCategoryFilter and addCategoryFilter both take a Category as their only argument.
      */
     void setCategoryFilter(Category category);

    void setFilterParams (Map<String, Object> params);

    void setSorting(String sortBy);

    String getFilterAttributeValue(String attribute);

    void setFiltersByDeepLink(String params);

    void addCategoryFilter(Category category);

    void addInspectionFilter(Filter inspection, String sortByParam);

    /**
     * Removes a filter by its key and reports the outcome to the caller as a boolean.
     */
    boolean removeFilter(String filterKey);

    Map<String, Object> getFilterParams();

    Map<String, List<IValue>> getOrderedFilters();

    boolean isInspectionFilterApplied();

    SearchExperienceFilters getSearchExperienceFilters();
}
