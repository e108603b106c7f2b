/*
 * Groups bundle widgets under a title and a call to action as one carousel entry in the
 * search-experience feed, tagged with the bundle type given at construction. The widget list
 * starts empty and can be replaced wholesale through its setter; the getter returns the live list,
 * not a copy.
 */
package com.syletia.panamera.domain.buyers.common.entity;

import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.CallToActionBundle;

import java.util.ArrayList;
import java.util.List;

public class HomeCarousel implements SearchExperienceWidget, BundleCarousel {

  /**
   * The empty default is always overwritten by the constructor, which may store null.
   */
  private String bundleType = "";
  private String title;
  private CallToActionBundle callToAction;

  private List<BundleWidget> bundleWidgets;

  public HomeCarousel(String bundleType) {
    this.bundleType = bundleType;
    this.bundleWidgets = new ArrayList<>();
  }

  @Override
  public List<BundleWidget> getBundleWidgets() {
    return bundleWidgets;
  }

  @Override
  public CallToActionBundle getCallToAction() {
    return callToAction;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getType() {
    return bundleType;
  }

  @Override
  public SearchExperienceWidget.Type getWidgetType() {
    return SearchExperienceWidget.Type.CAROUSEL;
  }


  @Override
  public void setBundleWidgets(List<BundleWidget> bundleWidgets) {
    this.bundleWidgets = bundleWidgets;
  }

  @Override
  public void setCallToAction(
      CallToActionBundle callToAction) {
    this.callToAction = callToAction;
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
  }
}
