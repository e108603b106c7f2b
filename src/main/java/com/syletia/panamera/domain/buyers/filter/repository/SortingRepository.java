/*
 * Supplies sorting options as a ValueGroup, with constants for the order key and a "dist" value.
 */
package com.syletia.panamera.domain.buyers.filter.repository;

import olx.com.delorean.domain.entity.category.ValueGroup;

public interface SortingRepository {
    String VALUE_ORDER_DIST = "dist";
    String KEY_ORDER = "order";

    ValueGroup getSortingOptions();
}
