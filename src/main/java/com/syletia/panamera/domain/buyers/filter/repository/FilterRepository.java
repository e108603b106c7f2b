/*
 * Source of filter fields. It asynchronously loads fields for a category id or for a search
 * landing, and checks whether a category has a landing. It returns the category and location
 * fields directly.
 */
package com.syletia.panamera.domain.buyers.filter.repository;

import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterField;

import io.reactivex.Single;

import java.util.List;

import olx.com.delorean.domain.entity.category.ICategorization;

public interface FilterRepository {

    Single<List<FilterField>> getFilterFieldsForSearch(String catId);

    Single<List<FilterField>> getFilterFieldsForSearchLanding(ICategorization rootCategory);

    FilterField getCategoryField();

    FilterField getLocationFilterField();

    Single<Boolean> categoryHasLanding(String id);

}
