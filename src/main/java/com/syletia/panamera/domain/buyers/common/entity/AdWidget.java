/*
 * Holds the display data of one ad so it can appear both as an entry in a search-experience feed
 * and as an item inside a bundle, reporting the AD type through each interface. Values come from
 * the full constructor; only the banner meta has a setter. The no-argument constructor leaves
 * every field null or false, and the parameter list is transient, so it is left out whenever the
 * object goes through Java serialization.
 */
package com.syletia.panamera.domain.buyers.common.entity;

import com.syletia.panamera.domain.buyers.common.entity.ad.Spell;
import com.syletia.panamera.domain.buyers.common.entity.ad.StatusAd;
import com.syletia.panamera.domain.buyers.common.utils.FormattedParameter;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceFeed;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.entity.Currency;

public class AdWidget implements SearchExperienceWidget, BundleWidget {

  private String id;
  private String categoryId;
  private String title;
  private String description;
  private String createdSince;
  private String displayDate;
  private String location;
  private StatusAd status;
  private String imageUrl;
  /**
   * Boxed Float, so it may be null and callers that unbox it must check first.
   */
  private Float imageAspectRatio;
  private String price;
  private Spell spell;
  private String feedVersion;
  private boolean isFeatured;
  private boolean isFavourite;
  private boolean isSuggested;
  private boolean isInspectionInfoAvailable;
  private boolean isUserVerified;
  private Currency currency;
  private BannerMeta bannerMeta;
  /**
   * Starts as an empty list so the no-argument constructor never yields a null list; the full
   * constructor replaces it with whatever list it is given, including null, and the getter returns
   * that same list, so edits through it change this widget.
   */
  private transient List<FormattedParameter> listOfParameter = new ArrayList<>();
  private SearchExperienceFeed.ExtendedBucketOffset extendedBucketOffset;

  /**
   * isSuggested is set false explicitly, which is already its default; all other fields stay null
   * or false.
   */
  public AdWidget() {
    isSuggested = false;
  }


  public BannerMeta getBannerMeta() {
    return bannerMeta;
  }


  /**
   * Identifies this as an ad when it is held in a bundle's widget list, such as the list in
   * HomeCarousel.
   */
  @Override
  public BundleWidget.Type getBundleWidgetType() {
    return BundleWidget.Type.AD;
  }

  public String getCategoryId() {
    return categoryId;
  }

  public String getCreatedSince() {
    return createdSince;
  }

  public Currency getCurrency() {
    return currency;
  }

  public String getDescription() {
    return description;
  }

  public String getDisplayDate() {
    return displayDate;
  }

  public String getFeedVersion() {
    return feedVersion;
  }

  public String getId() {
    return id;
  }

  public Float getImageAspectRatio() {
    return imageAspectRatio;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public List<FormattedParameter> getListOfParameter() {
    return listOfParameter;
  }

  public String getLocation() {
    return location;
  }

  public String getPrice() {
    return price;
  }

  public Spell getSpell() {
    return spell;
  }

  public StatusAd getStatus() {
    return status;
  }

  public String getTitle() {
    return title;
  }

  /**
   * Identifies this as an ad row in the feed; it is a separate type from the bundle type above
   * even though both are AD.
   */
  @Override
  public SearchExperienceWidget.Type getWidgetType() {
    return SearchExperienceWidget.Type.AD;
  }

  public boolean isFavourite() {
    return isFavourite;
  }

  public boolean isFeatured() {
    return isFeatured;
  }

  public boolean isInspectionInfoAvailable() {
    return isInspectionInfoAvailable;
  }

  public boolean isSuggested() {
    return isSuggested;
  }

  public boolean isUserVerified() {
    return isUserVerified;
  }

  public void setBannerMeta(BannerMeta bannerMeta) {
    this.bannerMeta = bannerMeta;
  }

  /**
   * Argument order differs from field order: currency comes between isFavourite and isSuggested,
   * and the parameter list comes last, so positional calls must follow this signature. The list is
   * stored as given, not copied, and bannerMeta is left null.
   */
  public AdWidget(String id, String categoryId, String title, String description, String createdSince,
      String displayDate, String location, StatusAd status, String imageUrl,
      Float imageAspectRatio, String price, Spell spell, String feedVersion, boolean isFeatured,
      boolean isFavourite, Currency currency, boolean isSuggested, boolean isInspectionInfoAvailable, boolean isUserVerified, List<FormattedParameter> listOfParameter) {
    this.id = id;
    this.categoryId = categoryId;
    this.title = title;
    this.description = description;
    this.createdSince = createdSince;
    this.displayDate = displayDate;
    this.location = location;
    this.status = status;
    this.imageUrl = imageUrl;
    this.imageAspectRatio = imageAspectRatio;
    this.price = price;
    this.spell = spell;
    this.feedVersion = feedVersion;
    this.isFeatured = isFeatured;
    this.isFavourite = isFavourite;
    this.currency = currency;
    this.isSuggested = isSuggested;
    this.isInspectionInfoAvailable = isInspectionInfoAvailable;
    this.listOfParameter = listOfParameter;
    this.isUserVerified = isUserVerified;
  }
}
