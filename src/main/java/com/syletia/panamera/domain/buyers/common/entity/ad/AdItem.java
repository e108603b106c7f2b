/*
 * Ad entity read by Gson, per its SerializedName annotations, and shown as a platform-ad listing
 * widget. It turns its raw fields into display data: location names found by walking the user
 * location's place levels, one photo list built in a fixed order, epoch millis parsed from ISO
 * date strings with the current time as fallback, and checks against the status string. The static
 * EMPTY_STATE_URL is shared by every instance and stands in for image URLs when there is no photo.
 * The inspection and other image lists stay empty until one of the add methods is called, so call
 * it before the photo getters if those images should be included.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad;

import com.google.gson.annotations.SerializedName;

import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.AdType;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.ListingWidget;
import com.syletia.panamera.domain.buyers.location.entity.Location;
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;
import com.syletia.panamera.domain.users.common.entity.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.entity.KeepNamingFormat;
import olx.com.delorean.domain.entity.ad.ExtraParameters;
import olx.com.delorean.domain.monetization.listings.entity.LimitsDetails;
import olx.com.delorean.domain.monetization.vas.entity.AdMonetizable;
import olx.com.delorean.domain.utils.DateUtils;
import olx.com.delorean.domain.utils.TextUtils;

public class AdItem implements ListingWidget, Serializable {
    /**
     * Returned by getMapZoom for every ad, whatever its location.
     */
    private static final int DEFAULT_MAP_ZOOM = 13;
    /**
     * Static and shared by all ads; it stays null until setEmptyStateUrl is called, and until then
     * the URL getters return null when there is no photo.
     */
    private static String EMPTY_STATE_URL;
    /**
     * hasPhoto treats a first photo with this id as no photo.
     */
    private final String IMAGE_EMPTY_ID = "1";
    private String id;
    private String categoryId;
    @SerializedName("location_source")
    private String source;
    private Map<String, AdAttribute> fields;
    private List<AdAttribute> parameters;
    private List<String> metaFeaturedParameters;
    private List<String> metaPanels;
    private User user;
    private UserLocation userLocation;
    private LocationDetails locationsResolved;
    private String validFrom;
    private String validTo;
    private String createdAt;
    private String createdAtFirst;
    private String views;
    private String republishDate;
    private String displayDate;
    private int replies;
    private String phone;
    private List<ExtraParameters> extraParameters;
    @SerializedName("location_source_object")
    private LocationSource locationSource;
    private LimitsDetails limits;

    @KeepNamingFormat
    private AdMonetizable monetizationInfo;
    @KeepNamingFormat
    private String feedVersion;
    private String adPhone;
    private Spell spell;
    private String userId;
    private String description;
    private FavouriteAd favorites;
    private String title;
    private StatusAd status;
    @SerializedName("package")
    private olx.com.delorean.domain.monetization.listings.entity.Package vasPackage;

    @SerializedName("is_kyc_verified_user")
    private boolean isKycVerifiedUser;
    @SerializedName("has_phone_param")
    private boolean hasPhoneParam;
    @SerializedName("is_inspection_centre_available")
    private boolean isInspectionCenterAvailable;
    private boolean shouldShowInspectedAd;
    @SerializedName(value = "inspectionDetails", alternate = {"inspection_details"})
    private InspectionDetails inspectionDetails;
    /**
     * Both lists are filled by addInspectionImages or addInspectionImagesForGalleryExperiment;
     * getAllAdPhotos puts the inspection images before the seller images and the other images
     * after them.
     */
    private List<PhotoSet> inspectionImageList = new ArrayList<>();
    private List<PhotoSet> otherImageList = new ArrayList<>();
    @SerializedName("inspection_info")
    private InspectionInfo inspectionInfo;
    @SerializedName("booking_info")
    private BookingInfo bookingInfo;

    private List<PhotoSet> images;
    private List<Location> locations;
    private String mainInfo;
    private Price price;

    /**
     * Last fallback of getLocationString; it stays empty unless setLocationString is called.
     */
    private String defaultLocation = "";

    /**
     * Stamps the creation and display dates with the current time in ISO form. Gson calls a
     * no-argument constructor when one exists, so values present in the JSON then overwrite these.
     */
    public AdItem() {
        createdAt = DateUtils.formatDateToISO(new Date());
        displayDate = DateUtils.formatDateToISO(new Date());
    }

    /**
     * Returns the name of the first level, among the place description's levels with parents,
     * whose type equals the argument; for example "CITY" gives the city-level name. It returns
     * null when there is no user location, no levels or no match. The argument must be non-null.
     */
    private String getType(String type) {
        if (userLocation != null && userLocation.getPlaceDescription() != null) {
            PlaceDescription location = userLocation.getPlaceDescription();
            if (location != null && location.getLevelsWithParents() != null) {
                for (PlaceDescription placeDescription : location.getLevelsWithParents()) {
                    if (type.equals(placeDescription.getType())) {
                        return placeDescription.getName();
                    }
                }
            }
        }

        return null;
    }

    public static void setEmptyStateUrl(String emptyStateUrl) {
        EMPTY_STATE_URL = emptyStateUrl;
    }

    /**
     * Wraps each inspection image in a PhotoSet and appends it, so each further call appends the
     * same images again.
     */
    public void addInspectionImages() {
        if (inspectionDetails != null && inspectionDetails.getImages() != null) {
            for (InspectionImage image : this.inspectionDetails.getImages()) {
                inspectionImageList.add(new PhotoSet(image));
            }
        }
    }

    /**
     * Uses the Kotlin extension helpers to split the ad's tagged images into inspected and other
     * images, and appends each group to its own list. As with addInspectionImages, repeated calls
     * duplicate the entries.
     */
    public void addInspectionImagesForGalleryExperiment() {
        if (inspectionDetails != null) {
            List<TaggedImages> inspectedImages = AdItemExtensionsKt.getAllInspectedImages(this);
            for (TaggedImages inspectedImage : inspectedImages) {
                inspectionImageList.add(new PhotoSet(inspectedImage));
            }
            List<TaggedImages> otherImages = AdItemExtensionsKt.getOtherImages(this);
            for (TaggedImages otherImage : otherImages) {
                otherImageList.add(new PhotoSet(otherImage));
            }
        }
    }

    public String getAdCity() {
        return getType("CITY");
    }

    public String getAdCountry() {
        return getType("COUNTRY");
    }

    public AdMonetizable getAdMonetizable() {
        return monetizationInfo;
    }

    public String getAdNeighbourhood() {
        return getType("NEIGHBOURHOOD");
    }

    public String getAdPhone() {
        return adPhone;
    }

    public String getAdState() {
        return getType("STATE");
    }

    @Override
    public AdType getAdType() {
        return AdType.platformAd;
    }

    /**
     * Builds a new list on every call: inspection images first, then the seller images if present,
     * then the other images.
     */
    public List<PhotoSet> getAllAdPhotos() {
        List<PhotoSet> allAdPhotos = new ArrayList<>();
        allAdPhotos.addAll(inspectionImageList);
        if (images != null) {
            allAdPhotos.addAll(images);
        }
        allAdPhotos.addAll(otherImageList);
        return allAdPhotos;
    }

    public List<AdAttribute> getAttributes() {
        return parameters;
    }

    public BookingInfo getBookingInfo() {
        return this.bookingInfo;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Falls back to createdAt when the first-creation date is absent.
     */
    public String getCreatedAtFirst() {
        return createdAtFirst == null ? createdAt : createdAtFirst;
    }

    /**
     * The millis getters all use the same rule: a missing or unparseable ISO string yields the
     * current time rather than an error.
     */
    public long getCreationDateMillis() {
        Date date = DateUtils.parseDateFromIso(createdAt);
        if (date == null) {
            return System.currentTimeMillis();
        } else {
            return date.getTime();
        }
    }

    public long getCreationFirstDate() {
        Date date = DateUtils.parseDateFromIso(getCreatedAtFirst());
        if (date == null) {
            return System.currentTimeMillis();
        } else {
            return date.getTime();
        }
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public long getDisplayDateInMillis() {
        Date date = DateUtils.parseDateFromIso(getDisplayDate());
        if (date == null) {
            return System.currentTimeMillis();
        } else {
            return date.getTime();
        }
    }

    public String getExpirationDate() {
        return validTo;
    }

    public long getExpirationDateMillis() {
        Date date = DateUtils.parseDateFromIso(validTo);
        if (date == null) {
            return System.currentTimeMillis();
        } else {
            return date.getTime();
        }
    }

    public List<ExtraParameters> getExtraParameters() {
        return extraParameters;
    }

    public FavouriteAd getFavouriteAd() {
        return favorites;
    }

    public String getFeedVersion() {
        return feedVersion;
    }

    public Map<String, AdAttribute> getFields() {
        return fields;
    }

    /**
     * Takes the first photo of the combined list at the requested size, or null when hasPhoto is
     * false.
     */
    public Photo getFirstImage(PhotoSize size) {
        if (hasPhoto()) {
            return getAllAdPhotos().get(0).getPhoto(size);
        } else {
            return null;
        }
    }

    /**
     * Returns -1 as the marker for no photo.
     */
    public Float getFirstImageAspectRatio() {
        if (hasPhoto()) {
            return getAllAdPhotos().get(0).getImageClampedAspectRatio();
        }
        return -1f;
    }

    public String getFirstImageURL() {
        if (hasPhoto()) {
            return getAllAdPhotos().get(0).getImageURL();
        } else {
            return EMPTY_STATE_URL;
        }
    }

    public Location getFirstLocation() {
        if (locations != null && !locations.isEmpty()) {
            return locations.get(0);
        } else {
            return null;
        }
    }

    public String getId() {
        return id;
    }

    public InspectionDetails getInspectionDetails() {
        return inspectionDetails;
    }

    public InspectionInfo getInspectionInfo() {
        return inspectionInfo;
    }

    public LimitsDetails getLimits() {
        // Limits carried by the monetization info take precedence; the ad's own limits field is
        // used only when those are absent.
        return getAdMonetizable() != null && getAdMonetizable().getLimits() != null ? getAdMonetizable().getLimits() : limits;
    }

    public LocationDetails getLocationDetails() {
        return locationsResolved;
    }

    public LocationSource getLocationSource() {
        return locationSource;
    }

    /**
     * Priority order: the user location's name with its parent, then the string built by
     * LocationDetails, then defaultLocation.
     */
    public String getLocationString() {
        if (userLocation != null && userLocation.getPlaceDescription() != null) {
            return userLocation.getPlaceDescription().getNameAndParent();
        } else if (locationsResolved != null) {
            return locationsResolved.getLocationString();
        } else {
            return defaultLocation;
        }
    }

    public String getMainInfo() {
        return mainInfo;
    }

    public int getMapZoom() {
        return DEFAULT_MAP_ZOOM;
    }

    /**
     * Both coordinates fall back to 0 when the ad has no locations.
     */
    public double getMapLat() {
        Location location = getFirstLocation();

        if (location != null) {
            return location.getLatitude();
        } else {
            return 0d;
        }
    }

    public double getMapLon() {
        Location location = getFirstLocation();

        if (location != null) {
            return location.getLongitude();
        } else {
            return 0d;
        }
    }

    public List<String> getMetaPanels() {
        return metaPanels;
    }

    public List<PhotoSet> getOnlySellerPostedPhotos() {
        return images;
    }

    /**
     * The owner's phone wins when it is non-empty; otherwise the ad's own phone is returned.
     */
    public String getPhone() {
        if (user != null && !TextUtils.isEmpty(user.getPhone())) {
            return user.getPhone();
        } else {
            return phone;
        }
    }

    public Price getPrice() {
        return price;
    }

    public long getPriceValue() {
        // Returns 0 when there is no price.
        return price == null ? 0 : price.getPrice();
    }

    public int getReplies() {
        return replies;
    }

    public String getSource() {
        return source;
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

    public String getUrl() {
        return null;
    }

    public User getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }

    public UserLocation getUserLocation() {
        return userLocation;
    }

    public String getValidFromDate() {
        return validFrom;
    }

    public long getValidFromDateMillis() {
        Date date = DateUtils.parseDateFromIso(validFrom);
        if (date == null) {
            return System.currentTimeMillis();
        } else {
            return date.getTime();
        }
    }

    public olx.com.delorean.domain.monetization.listings.entity.Package getVasPackage() {
        return vasPackage;
    }

    public String getViews() {
        return views;
    }

    public String geteTag() {
        return null;
    }

    /**
     * Requires fields to be non-null. It is true as soon as any attribute is visible in details,
     * and false for an empty map.
     */
    public boolean hasFieldsToShowOnDetails() {
        for (Map.Entry<String, AdAttribute> attribute : fields.entrySet()) {
            if (attribute.getValue().isVisibleInDetails()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasPhoneParam() {
        return hasPhoneParam;
    }

    /**
     * True only when the combined list is non-empty, its first entry has a photo, and that entry's
     * id is not IMAGE_EMPTY_ID. Each check rebuilds the list through getAllAdPhotos.
     */
    public boolean hasPhoto() {
        return (getAllAdPhotos() != null && !getAllAdPhotos().isEmpty() && getAllAdPhotos().get(0).hasPhoto() && !IMAGE_EMPTY_ID.equals(getAllAdPhotos().get(0).getId()));
    }

    public boolean hasUserId() {
        return !TextUtils.isEmpty(userId);
    }

    public boolean isAutoboostedAd() {
        return getAdMonetizable() != null && getAdMonetizable().getAutoBoostAtAdApplied();
    }

    public boolean isFeatured() {
        // An ad counts as featured when its monetization info has a current package, or when a VAS
        // package is set.
        return (getAdMonetizable() != null && getAdMonetizable().getCurrentPackage() != null) || getVasPackage() != null;
    }

    public boolean isHasPhoneParam() {
        return hasPhoneParam;
    }

    public boolean isInspectionCenterAvailable() {
        return isInspectionCenterAvailable;
    }

    public boolean isInspectionInfoAvailable() {
        return (this.inspectionInfo != null) && (this.inspectionInfo.getInspectionId() != null);
    }

    public boolean isKycVerifiedUser() {
        return isKycVerifiedUser;
    }

    /**
     * False whenever this ad's userId is empty, even if the argument is empty too.
     */
    public boolean isMyAd(String userId) {
        return !TextUtils.isEmpty(this.userId) && this.userId.equals(userId);
    }

    public boolean isUserVerified() {
        return isKycVerifiedUser();
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(title);
    }

    /**
     * False when there is no status; otherwise true for any status other than "active".
     */
    public boolean needToShowStatusOnView() {
        if (status == null) {
            return false;
        } else {
            return (!statusIs("active"));
        }
    }

    public String priceToString() {
        return price == null ? "" : price.getDisplayPrice();
    }

    public void setAdMonetizable(AdMonetizable adMonetizable) {
        monetizationInfo = adMonetizable;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setExtraParameters(List<ExtraParameters> extraParameters) {
        this.extraParameters = extraParameters;
    }

    public void setFeedVersion(String feedVersion) {
        this.feedVersion = feedVersion;
    }

    public void setFields(Map<String, AdAttribute> fields) {
        this.fields = fields;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKycVerifiedUser(boolean kycVerifiedUser) {
        isKycVerifiedUser = kycVerifiedUser;
    }

    public void setLocationSource(LocationSource locationSource) {
        this.locationSource = locationSource;
    }

    public void setLocationString(String locationString) {
        this.defaultLocation = locationString;
    }

    public void setMetaMainParameters(List<String> metaMainParameters) {
        this.metaFeaturedParameters = metaMainParameters;
    }

    public void setMetaPanels(List<String> metaPanels) {
        this.metaPanels = metaPanels;
    }

    public void setParameters(List<AdAttribute> parameters) {
        this.parameters = parameters;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Requires the status to be set; it writes the sold value into the existing status object.
     */
    public void setSold(String sold) {
        status.setSold(sold);
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSpell(Spell spell) {
        this.spell = spell;
    }

    public void setStatus(StatusAd status) {
        this.status = status;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserLocation(UserLocation userLocation) {
        this.userLocation = userLocation;
    }

    public void setVasPackage(olx.com.delorean.domain.monetization.listings.entity.Package vasPackage) {
        this.vasPackage = vasPackage;
    }

    public void setViews(String views) {
        this.views = views;
    }

    /**
     * The parameter shadows the field: a null argument gives false, and a non-null argument
     * requires the status field to be non-null.
     */
    public boolean statusIs(String status) {
        return status != null && this.status.isEqualTo(status);
    }

    public boolean statusIsAnyOf(String[] statuses) {
        for (String status : statuses) {
            if (statusIs(status)) {
                return true;
            }
        }
        return false;
    }

    public boolean statusIsDisabled() {
        return (statusIs("disabled"));
    }

    /**
     * Hard and soft moderation share the moderated status set and are told apart only by whether
     * the status allows editing.
     */
    public boolean statusIsHardModerated() {
        return (statusIsModerated() && !status.isAllowEdit());
    }

    public boolean statusIsModerated() {
        return (statusIsAnyOf(new String[]{"moderated", "removed_by_moderator"}));
    }

    /**
     * Any one of these four status strings counts as pending.
     */
    public boolean statusIsPending() {
        return (statusIsAnyOf(new String[]{"new", "blocked", "pending", "unconfirmed"}));
    }

    public boolean statusIsSoftModerated() {
        return (statusIsModerated() && status.isAllowEdit());
    }

    /**
     * Falls back to EMPTY_STATE_URL when getFirstImage yields no photo.
     */
    public String getFirstImageURL(PhotoSize size) {
        Photo photo = getFirstImage(size);
        return photo != null ? photo.getUrl() : EMPTY_STATE_URL;
    }
}
