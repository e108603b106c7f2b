/*
 * Describes the results header for a location-based search, built only through four static
 * factories over one private constructor. Default stores a null extended location, ForEmptySearch
 * is the only one that marks the header as empty, and WithExtendedLocation and
 * WithoutExtendedLocation store their arguments identically. Whether an extended location is
 * reported comes from hasExtendedLocation checking the stored name, not from which factory built
 * the header.
 */
package com.syletia.panamera.domain.buyers.common.entity;

import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;

import olx.com.delorean.domain.utils.TextUtils;

public class SearchPolygonResultHeader implements SearchExperienceWidget {

  private long resultCount;
  private String extendedLocationName;
  private String locationName;
  private boolean isEmptyHeader;
  /**
   * The true default is always overwritten by the constructor, the only place this field is set.
   */
  private boolean shouldAddLocationHeadersText = true;


  private SearchPolygonResultHeader(
      long resultCount,
      String extendedLocationName,
      String locationName,
      boolean isEmptyHeader,
      boolean shouldAddLocationHeadersText) {

    this.resultCount = resultCount;
    this.extendedLocationName = extendedLocationName;
    this.locationName = locationName;
    this.isEmptyHeader = isEmptyHeader;
    this.shouldAddLocationHeadersText = shouldAddLocationHeadersText;
  }

  public static SearchPolygonResultHeader Default(
      long resultCount,
      String locationName,
      boolean shouldAddLocationHeadersText
  ) {
    return new SearchPolygonResultHeader(
        resultCount,
        null,
        locationName,
        false, shouldAddLocationHeadersText);
  }

  /**
   * Keeps the extended name next to the empty flag, so an empty-search header can still report an
   * extended location.
   */
  public static SearchPolygonResultHeader ForEmptySearch(
      long resultCount,
      String extendedLocationName,
      String locationName,
      boolean shouldAddLocationHeadersText
  ) {
    return new SearchPolygonResultHeader(
        resultCount,
        extendedLocationName,
        locationName,
        true,
        shouldAddLocationHeadersText);
  }

  public static SearchPolygonResultHeader WithExtendedLocation(
      long resultCount,
      String extendedLocationName,
      String locationName,
      boolean shouldAddLocationHeadersText
  ) {
    return new SearchPolygonResultHeader(
        resultCount,
        extendedLocationName,
        locationName,
        false,
        shouldAddLocationHeadersText);
  }

  /**
   * Stores extendedLocationName exactly as WithExtendedLocation does, so hasExtendedLocation
   * depends only on the name passed in.
   */
  public static SearchPolygonResultHeader WithoutExtendedLocation(
      long resultCount,
      String extendedLocationName,
      String locationName,
      boolean shouldAddLocationHeadersText
  ) {
    return new SearchPolygonResultHeader(
        resultCount,
        extendedLocationName,
        locationName,
        false,
        shouldAddLocationHeadersText);
  }


  public String getExtendedLocationName() {
    return extendedLocationName;
  }

  public String getLocationName() {
    return locationName;
  }

  public long getResultCount() {
    return resultCount;
  }

  @Override
  public SearchExperienceWidget.Type getWidgetType() {
    return SearchExperienceWidget.Type.RESULTS_HEADER_POLYGON;
  }

  /**
   * Checks the stored name with TextUtils.isEmpty and negates the result.
   */
  public boolean hasExtendedLocation() {
    return !TextUtils.isEmpty(extendedLocationName);
  }

  /**
   * True only for headers built by ForEmptySearch.
   */
  public boolean isEmptySearch() {
    return isEmptyHeader;
  }

  public boolean isShouldAddLocationHeadersText() {
    return shouldAddLocationHeadersText;
  }
}
