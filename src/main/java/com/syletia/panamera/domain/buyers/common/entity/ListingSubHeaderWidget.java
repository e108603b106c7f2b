/*
 * Wraps a listing sub-header data entity so it can sit in the search-experience feed as a
 * LISTING_SUBHEADER entry; the entity is given at construction and can be swapped later through
 * the setter.
 */
package com.syletia.panamera.domain.buyers.common.entity;

import com.syletia.panamera.domain.buyers.listings.entity.ListingSubHeaderDataEntity;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;

public class ListingSubHeaderWidget implements SearchExperienceWidget {

  private ListingSubHeaderDataEntity listingSubHeaderDataEntity;


  public ListingSubHeaderWidget(ListingSubHeaderDataEntity listingSubHeaderDataEntity) {
    this.listingSubHeaderDataEntity = listingSubHeaderDataEntity;
  }

  public ListingSubHeaderDataEntity getListingSubHeaderDataEntity() {
    return listingSubHeaderDataEntity;
  }

  /**
   * The unqualified Type here is the nested type inherited from SearchExperienceWidget.
   */
  @Override
  public Type getWidgetType() {
    return Type.LISTING_SUBHEADER;
  }

  public void setListingSubHeaderDataEntity(
      ListingSubHeaderDataEntity listingSubHeaderDataEntity) {
    this.listingSubHeaderDataEntity = listingSubHeaderDataEntity;
  }
}
