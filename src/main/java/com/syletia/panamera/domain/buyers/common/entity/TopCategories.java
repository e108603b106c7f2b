/*
 * Holds an ordered list of top categories as the categories header entry in the search-experience
 * feed; get fetches by position, so an index outside the list throws IndexOutOfBoundsException.
 */
package com.syletia.panamera.domain.buyers.common.entity;

import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;

import java.util.ArrayList;
import java.util.List;

public class TopCategories implements SearchExperienceWidget {

  List<TopCategory> topCategories = new ArrayList<>();

  @Override
  public SearchExperienceWidget.Type getWidgetType() {
    return SearchExperienceWidget.Type.CATEGORIES_HEADER;
  }

  public TopCategory get(int orderIndex) {
      return topCategories.get(orderIndex);
  }

  public List<TopCategory> getTopCategories() {
    return topCategories;
  }

}
