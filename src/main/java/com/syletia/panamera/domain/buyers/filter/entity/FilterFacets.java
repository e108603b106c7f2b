package com.syletia.panamera.domain.buyers.filter.entity;

/**
 * One entry of the "applied_filters" a listing answer reports back.
 */
public class FilterFacets {
}
