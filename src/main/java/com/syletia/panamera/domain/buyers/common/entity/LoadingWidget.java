/*
 * Stateless marker placed in the search-experience feed for a loading entry, told apart only by
 * its LOADING type.
 */
package com.syletia.panamera.domain.buyers.common.entity;

import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;

public class LoadingWidget implements SearchExperienceWidget {

  @Override
  public SearchExperienceWidget.Type getWidgetType() {
    return SearchExperienceWidget.Type.LOADING;
  }
}
