/*
 * Reserves a native ad slot in the search-experience feed, holding the offset passed at
 * construction; the zero initial value is always replaced by the constructor.
 */
package com.syletia.panamera.domain.buyers.common.entity;

import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;

public class NativeAdWidget  implements SearchExperienceWidget {

  private int adOffset = 0;

  public NativeAdWidget(int adOffset) {
    this.adOffset = adOffset;
  }

  public int getAdOffset() {
    return adOffset;
  }

  @Override
  public Type getWidgetType() {
    return Type.NATIVE_AD;
  }
}
