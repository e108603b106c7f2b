/*
 * Marks a CMC banner slot in the search-experience feed, told apart from other entries only by its
 * CMC_BANNER widget type.
 */
package com.syletia.panamera.domain.buyers.common.entity;

import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceFeed;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;

public class CMCBanner implements SearchExperienceWidget {

  private SearchExperienceFeed.ExtendedBucketOffset extendedBucketOffset;

  @Override
  public SearchExperienceWidget.Type getWidgetType() {
    return SearchExperienceWidget.Type.CMC_BANNER;
  }
}
