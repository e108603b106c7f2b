/*
 * Holds every value of an ad being posted or edited: ids, category, text, price, attribute values
 * by key, photos, completed steps, location, flags and the server's last refusal. It is a mutable
 * bean shared by the posting steps and stored through Serializable, so a field added here travels
 * with saved drafts. The map, list and set fields start empty, and their setters turn null into a
 * new empty collection, so readers can iterate without null checks. The other fields start null or
 * false.
 */
package com.syletia.panamera.domain.seller.posting.entity;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdAttribute;
import com.syletia.panamera.domain.buyers.common.entity.ad.Status;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import olx.com.delorean.domain.entity.ad.ExtraParameters;

/**
 * The ad being posted or edited, kept between the posting steps and app starts. A draft written by
 * another draft version is not current and is dropped by its readers.
 */
public class PostingDraft implements Serializable {
    /**
     * Raising this number makes every draft saved with the earlier value read false from
     * isCurrentVersion.
     */
    public static final int CURRENT_VERSION = 1;

    /**
     * Set from the constant when the draft is constructed; a stored draft keeps the value it was
     * saved with, and isCurrentVersion compares that value.
     */
    private int version = CURRENT_VERSION;
    private String adId;
    private String adIndexId;
    private String categoryId;
    private String title;
    private String description;
    /**
     * Price values are kept as strings as given; no parsing or currency check happens here.
     */
    private String price;
    private String recommendedPrice;
    private String currencyCodeForPrice;
    /**
     * Attribute values by key. The setter keeps the caller's map itself rather than a copy, so
     * later changes to that map show in the draft.
     */
    private Map<String, AdAttribute> fields = new HashMap<>();
    private List<PostingDraftPhoto> photos = new ArrayList<>();
    /**
     * Adding a step twice keeps one entry at its first position, so getCompletedStepsSize counts
     * distinct steps.
     */
    private Set<PostingFlow.PostingFlowStep> completedSteps = new LinkedHashSet<>();
    private Status status;
    private UserLocation userLocation;
    /**
     * Boxed so that null means no coordinate has been set; the setters box the given double.
     */
    private Double latitude;
    private Double longitude;
    private boolean titleActionVisible;
    private boolean uploadPhotosPending;
    private AdValidationResults adValidationResults;
    private List<ExtraParameters> extraParameters = new ArrayList<>();

    public boolean isCurrentVersion() {
        return version == CURRENT_VERSION;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getAdIndexId() {
        return adIndexId;
    }

    public void setAdIndexId(String adIndexId) {
        this.adIndexId = adIndexId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRecommendedPrice() {
        return recommendedPrice;
    }

    public void setRecommendedPrice(String recommendedPrice) {
        this.recommendedPrice = recommendedPrice;
    }

    public String getCurrencyCodeForPrice() {
        return currencyCodeForPrice;
    }

    public void setCurrencyCodeForPrice(String currencyCodeForPrice) {
        this.currencyCodeForPrice = currencyCodeForPrice;
    }

    /** Never null: setting null empties the fields. */
    public Map<String, AdAttribute> getFields() {
        return fields;
    }

    public void setFields(Map<String, AdAttribute> fields) {
        this.fields = fields == null ? new HashMap<>() : fields;
    }

    public List<PostingDraftPhoto> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PostingDraftPhoto> photos) {
        this.photos = photos == null ? new ArrayList<>() : photos;
    }

    public int getPhotosCount() {
        return photos.size();
    }

    public void addCompletedStep(PostingFlow.PostingFlowStep step) {
        completedSteps.add(step);
    }

    public void removeCompletedStep(PostingFlow.PostingFlowStep step) {
        completedSteps.remove(step);
    }

    public int getCompletedStepsSize() {
        return completedSteps.size();
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public UserLocation getUserLocation() {
        return userLocation;
    }

    public void setUserLocation(UserLocation userLocation) {
        this.userLocation = userLocation;
    }

    public boolean hasLatitude() {
        return latitude != null;
    }

    public boolean hasLongitude() {
        return longitude != null;
    }

    public double getLatitude() {
        // Unboxes the stored value, which throws NullPointerException when no latitude was set;
        // call hasLatitude first.
        return latitude;
    }

    public double getLongitude() {
        // Has the same precondition as getLatitude, checked with hasLongitude.
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isTitleActionVisible() {
        return titleActionVisible;
    }

    public void setTitleActionVisible(boolean titleActionVisible) {
        this.titleActionVisible = titleActionVisible;
    }

    public boolean getUploadPhotosPending() {
        return uploadPhotosPending;
    }

    public void setUploadPhotosPending(boolean uploadPhotosPending) {
        this.uploadPhotosPending = uploadPhotosPending;
    }

    /** True while the server's refusal of the last posting names something to mend. */
    public boolean hasErrors() {
        // Only field errors count: results that carry just an exception message and an empty error
        // list give false.
        return adValidationResults != null && !adValidationResults.getErrorList().isEmpty();
    }

    public AdValidationResults getAdValidationResults() {
        return adValidationResults;
    }

    public void setAdValidationResults(AdValidationResults adValidationResults) {
        this.adValidationResults = adValidationResults;
    }

    /** The ad's extra steps (such as the RC details), as the ad being edited carries them. */
    public List<ExtraParameters> getExtraParameters() {
        // Returns the live list, and there is no setter, so callers change the draft's extra
        // parameters by editing this list.
        return extraParameters;
    }
}
