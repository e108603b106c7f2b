package com.syletia.panamera.data.buyers.filter.repository_impl;

import com.syletia.panamera.domain.buyers.filter.entity.sorting.SortingEntity;
import com.syletia.panamera.domain.buyers.filter.repository.SortingRepository;
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;

import java.util.ArrayList;

import olx.com.delorean.domain.entity.category.ValueGroup;

/**
 * The sorting options saved for the market, with the sorting the results apply now as the chosen
 * one (else the market's default).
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
        SortingEntity entity = sortingDiskObject.getObject();
        if (entity == null || entity.data == null || entity.data.values == null) {
            return new ValueGroup("", new ArrayList<>());
        }
        ValueGroup options = ValueGroup.changeDefValue(new ValueGroup("", entity.data.values), entity.data.defaultValue);
        return ValueGroup.changeDefValue(options, resultsContextRepository.getSearchExperienceFilters().getSorting());
    }
}
