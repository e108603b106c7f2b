package com.syletia.panamera.domain.buyers.filter.repository;

import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterField;

import j.d.a0;

import java.util.List;

import olx.com.delorean.domain.entity.category.ICategorization;

public interface FilterRepository {

    a0<List<FilterField>> getFilterFieldsForSearch(String catId);

    /**
     * Takes the root category itself rather than an id like getFilterFieldsForSearch.
     */
    a0<List<FilterField>> getFilterFieldsForSearchLanding(ICategorization rootCategory);

    FilterField getCategoryField();

    FilterField getLocationFilterField();

    a0<Boolean> categoryHasLanding(String id);

}
