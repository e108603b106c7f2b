package com.syletia.panamera.domain.buyers.common.entity;

import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;

/**
 * Results header of a distance bucket: the ads after it lie within the distance, by the criterion
 * of the bucket ("near_me", "less_than"). Built only through the static factory.
 */
public class SearchBucketResultHeader implements SearchExperienceWidget {

  private final int distance;
  private final String criterion;
  private final boolean shouldAddLocationHeadersText;

  private SearchBucketResultHeader(int distance, String criterion, boolean shouldAddLocationHeadersText) {
    this.distance = distance;
    this.criterion = criterion;
    this.shouldAddLocationHeadersText = shouldAddLocationHeadersText;
  }

  public static SearchBucketResultHeader Default(int distance, String criterion, boolean shouldAddLocationHeadersText) {
    return new SearchBucketResultHeader(distance, criterion, shouldAddLocationHeadersText);
  }

  public int getDistance() {
    return distance;
  }

  public String getCriterion() {
    return criterion;
  }

  public boolean isShouldAddLocationHeadersText() {
    return shouldAddLocationHeadersText;
  }

  @Override
  public SearchExperienceWidget.Type getWidgetType() {
    return SearchExperienceWidget.Type.RESULTS_HEADER_BUCKET;
  }
}
