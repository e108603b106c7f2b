package com.syletia.panamera.data.buyers.filter.repository_impl;

import com.syletia.panamera.domain.buyers.filter.entity.sorting.SortingEntity;
import com.syletia.panamera.domain.buyers.filter.repository.SortingRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;

import java.util.ArrayList;

import olx.com.delorean.domain.entity.category.ValueGroup;

/**
 * The sorting options saved from the sorting metadata, with the sorting of the current search
 * marked as the chosen one (the market's default while the search has none).
 */
public class SortingDataRepository implements SortingRepository {

    private final SortingDiskObject sortingDiskObject;
    private final ResultsContextRepository resultsContextRepository;

    public SortingDataRepository(SortingDiskObject sortingDiskObject, ResultsContextRepository resultsContextRepository) {
        this.sortingDiskObject = sortingDiskObject;
        this.resultsContextRepository = resultsContextRepository;
    }

    @Override
    public ValueGroup getSortingOptions() {
        SortingEntity sorting = sortingDiskObject.getObject();
        if (sorting == null || sorting.data == null || sorting.data.values == null) {
            return new ValueGroup("", new ArrayList<>());
        }
        ValueGroup options = new ValueGroup(sorting.data.defaultValue, sorting.data.values);
        return ValueGroup.changeDefValue(options, resultsContextRepository.getSearchExperienceFilters().getSorting());
    }
}
