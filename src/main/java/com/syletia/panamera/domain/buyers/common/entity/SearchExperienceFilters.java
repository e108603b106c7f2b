/*
 * Holds the mutable search state: query params, category, sorting, search terms, ordered filters
 * and flags about how the search started. The no-argument constructor gives an empty params map,
 * and clearFiltersContext empties params and ordered filters in place and drops the nested value
 * field. update copies another instance's fields by reference, so both then share the same maps,
 * while the copy constructor gives its own params map but still shares orderedFilters and the
 * nested value field. The two copy paths differ in which fields they carry over.
 */
package com.syletia.panamera.domain.buyers.common.entity;

import com.syletia.panamera.domain.buyers.filter.entity.filter_field_v2.NestedValueField;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.entity.IValue;
import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.model.listings.CategoryDataListings;
import olx.com.delorean.domain.model.listings.CategoryDataListingsFactory;

public class SearchExperienceFilters implements Serializable {
  /**
   * Package-private, so classes in this package can read it directly; setParams and update replace
   * the whole map.
   */
  Map<String, Object> params;
  Category category;
  String sorting;
  /**
   * Starts empty rather than null, so getSearchTerms returns a string until set.
   */
  String searchTerms = "";
  String suggestedSearchTerm = "";
  private String lastAppliedSort;
  private String visualizationMode;
  boolean isFromDeeplink = false;
  boolean isFromAutocomplete = false;
  /**
   * Starts empty so clearFiltersContext can clear it, but setOrderedFilters or update may replace
   * it with null, after which clearFiltersContext throws NullPointerException.
   */
  private Map<String, List<IValue>> orderedFilters = new HashMap<>();
  private boolean isFreeTextSearch = false;
  /**
   * Has no accessor here; it is read by toString and carried over by update and the copy
   * constructor.
   */
  private boolean isNearMe;
  private String firstSortingTypeSeen;
  /**
   * Transient, so Java serialization of this Serializable class leaves it out and it comes back
   * null after deserialization.
   */
  private transient NestedValueField nestedValueField;

  public SearchExperienceFilters() {
    params = new HashMap<>();
  }

  /**
   * Clears the maps in place, so another instance sharing them through update, or sharing
   * orderedFilters through the copy constructor, sees them emptied too; category, sorting and
   * search terms are kept.
   */
  public void clearFiltersContext() {
    getParams().clear();
    getOrderedFilters().clear();
    nestedValueField = null;
  }

  public Category getCategory() {
    return category;
  }

  /**
   * Goes through the factory on each call rather than caching the result; returns null when no
   * category is set.
   */
  public CategoryDataListings getCategoryDataListing() {
    if (category != null) {
      return CategoryDataListingsFactory.INSTANCE.from(category);
    }
    return null;
  }

  public String getCategoryName() {
    if (category == null) {
      return null;
    }
    return category.getName();
  }

  public String getFirstSortingTypeSeen() {
    return firstSortingTypeSeen;
  }

  public String getLastAppliedSort() {
    return lastAppliedSort;
  }

  public NestedValueField getNestedValueField() {
    return nestedValueField;
  }

  public Map<String, List<IValue>> getOrderedFilters() {
    return orderedFilters;
  }

  public Map<String, Object> getParams() {
    return params;
  }

  public String getSearchTerms() {
    return searchTerms;
  }

  public String getSorting() {
    return sorting;
  }

  public String getSuggestedSearchTerm() {
    return suggestedSearchTerm;
  }

  public String getVisualizationMode() {
    return visualizationMode;
  }

  public boolean isFreeTextSearch() {
    return isFreeTextSearch;
  }

  public boolean isFromAutocomplete() {
    return isFromAutocomplete;
  }

  public boolean isFromDeeplink() {
    return isFromDeeplink;
  }

  public void setCategory(Category category) {
    this.category = category;
  }

  /**
   * Stores into firstSortingTypeSeen, read back by getFirstSortingTypeSeen.
   */
  public void setFirstSeenSorting(String firstSortingTypeSeen) {
    this.firstSortingTypeSeen = firstSortingTypeSeen;
  }

  public void setFreeTextSearch(boolean freeTextSearch) {
    isFreeTextSearch = freeTextSearch;
  }

  public void setFromAutocomplete(boolean fromAutocomplete) {
    isFromAutocomplete = fromAutocomplete;
  }

  public void setFromDeeplink(boolean fromDeeplink) {
    isFromDeeplink = fromDeeplink;
  }

  public void setLastAppliedSort(String s) {
    this.lastAppliedSort = s;
  }

  public void setNestedValueField(
      NestedValueField nestedValueField) {
    this.nestedValueField = nestedValueField;
  }

  public void setOrderedFilters(
      Map<String, List<IValue>> orderedFilters) {
    this.orderedFilters = orderedFilters;
  }

  public void setParams(Map<String, Object> params) {
    this.params = params;
  }

  public void setSearchTerms(String searchTerms) {
    this.searchTerms = searchTerms;
  }

  public void setSorting(String sorting) {
    this.sorting = sorting;
  }

  public void setSuggestedSearchTerm(String suggestedSearchTerm) {
    this.suggestedSearchTerm = suggestedSearchTerm;
  }

  /**
   * Stores into visualizationMode, read back by getVisualizationMode.
   */
  public void setVisualizationType(String visualizationType) {
    this.visualizationMode = visualizationType;
  }

  /**
   * Leaves out params, ordered filters, the deeplink and free-text flags, the last applied sort
   * and the first sorting seen.
   */
  @Override
  public String toString() {
    return "SearchExperienceFilters{" +
        "category=" + category +
        ", sorting='" + sorting + '\'' +
        ", searchTerms='" + searchTerms + '\'' +
        ", isFromAutocomplete=" + isFromAutocomplete +
        ", isNearMe=" + isNearMe +
        ", visualizationMode='" + visualizationMode + '\'' +
        ", suggestedSearchTerm='" + suggestedSearchTerm + '\'' +
        '}';
  }

  /**
   * Copies by reference, so afterwards this and source share params, orderedFilters and the nested
   * value field. isFromDeeplink, lastAppliedSort and firstSortingTypeSeen are not copied and keep
   * this instance's values.
   */
  public void update(SearchExperienceFilters source) {
    params = source.params;
    category = source.category;
    sorting = source.sorting;
    searchTerms = source.searchTerms;

    isFromAutocomplete = source.isFromAutocomplete;
    isNearMe = source.isNearMe;
    visualizationMode = source.visualizationMode;
    suggestedSearchTerm = source.suggestedSearchTerm;

    isFreeTextSearch = source.isFreeTextSearch;
    orderedFilters = source.orderedFilters;
    nestedValueField = source.nestedValueField;
  }

  /**
   * Builds a new params map from other's entries, so for example putting key b into the copy
   * leaves other's map with only its old keys, though the values themselves, orderedFilters and
   * the nested value field stay shared. Unlike update it carries over isFromDeeplink and
   * firstSortingTypeSeen, while lastAppliedSort is not copied and starts null; a null params map
   * in other throws NullPointerException here.
   */
  public SearchExperienceFilters(SearchExperienceFilters other) {
    params = new HashMap<>(other.params);
    category = other.category;
    sorting = other.sorting;
    searchTerms = other.searchTerms;

    isFromAutocomplete = other.isFromAutocomplete();
    isNearMe = other.isNearMe;
    visualizationMode = other.visualizationMode;
    isFromDeeplink = other.isFromDeeplink;
    suggestedSearchTerm = other.suggestedSearchTerm;
    firstSortingTypeSeen = other.firstSortingTypeSeen;

    isFreeTextSearch = other.isFreeTextSearch;
    orderedFilters = other.orderedFilters;
    nestedValueField = other.nestedValueField;
  }
}
