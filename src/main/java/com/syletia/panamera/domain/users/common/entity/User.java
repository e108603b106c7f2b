/*
 * Models a user profile read from JSON, with id, name, images, locations, badges, phone, contact,
 * dealer, business and KYC data. Identity is the id alone, since equals and hashCode look only at
 * it. Derived answers come from the badges list (verification count, per-network verification) and
 * from Contacts (email, phone visibility). getPhone, getEmail and getImages turn missing values
 * into an empty string or list so callers need no null checks.
 */
package com.syletia.panamera.domain.users.common.entity;

import com.syletia.panamera.domain.buyers.common.entity.ad.KycStatusAd;
import com.syletia.panamera.domain.buyers.common.entity.ad.Photo;
import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSet;
import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSize;
import com.syletia.panamera.domain.buyers.location.entity.Location;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.utils.TextUtils;

public class User implements Serializable {
    private boolean anonymous;
    private String name;
    private String avatarId;
    private String id;
    private boolean requirePassword;
    private boolean nameProvided;
    private String about;
    private List<PhotoSet> images;
    private List<Location> locations;
    private List<Badge> badges;
    private String phone;
    private boolean hasPhone;
    @SerializedName("is_phone_visible")
    private boolean isPhoneVisible;
    @SerializedName("dealer")
    private Map<String, Dealer> dealer;
    @SerializedName("showroom_address")
    private Showroom showroomAddress;
    private boolean isBusiness;
    @SerializedName("isKycVerified")
    private boolean isKycVerified;
    @SerializedName("kyc")
    private KycStatusAd kycStatusAd;
    private Contacts contacts;
    private List<String> businessCategories;
    private String createdAt;

    public User() {
    }

    public User(String userId) {
        this.id = userId;
    }

    public User(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public User(String id, String name, boolean nameProvided, String about, boolean anonymous, List<PhotoSet> images,
            List<Location> locations, List<Badge> badges, String avatarId, boolean isBusiness) {
        this.id = id;
        this.name = name;
        this.nameProvided = nameProvided;
        this.about = about;
        this.anonymous = anonymous;
        this.images = images;
        this.locations = locations;
        this.badges = badges;
        this.avatarId = avatarId;
        this.isBusiness = isBusiness;
    }

    /**
     * Counts badges whose isEnable is true; a null list counts as zero.
     */
    private int getVerificationCount() {
        int verification_count = 0;
        if (badges != null) {
            for (Badge badge : badges) {
                if (badge.isEnable()) {
                    verification_count++;
                }
            }
        }
        return verification_count;
    }

    /**
     * Unlinking is allowed only while more than one enabled badge remains, e.g. two enabled badges
     * give true and one gives false.
     */
    public boolean canUnlinkAccount() {
        return getVerificationCount() > 1;
    }

    /**
     * Users are equal only when both ids are non-null and equal; a user with a null id equals only
     * itself, through the identity check.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(obj instanceof User)) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        final User rhs = (User) obj;
        return (rhs.getId() != null && this.getId() != null && rhs.getId().equals(this.getId()));

    }

    public String getAbout() {
        return about;
    }

    public String getAvatarId() {
        return avatarId;
    }

    public List<Badge> getBadges() {
        return badges;
    }

    public List<String> getBusinessCategories() {
        return businessCategories;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Map<String, Dealer> getDealer() {
        return dealer;
    }

    /**
     * Returns the contact email only when contacts exist and the email is both non-empty and
     * flagged valid; otherwise an empty string, never null.
     */
    public String getEmail() {
        return (contacts != null && !TextUtils.isEmpty(contacts.getEmail()) && contacts.isValidEmail()) ? contacts.getEmail() : "";
    }

    /**
     * Returns null when hasPhoto is false; otherwise asks the first PhotoSet for the requested
     * size.
     */
    public Photo getFirstImage(final PhotoSize size) {
        if (hasPhoto()) {
            return this.images.get(0).getPhoto(size);
        }
        return null;
    }

    public String getId() {
        return id;
    }

    /**
     * On the first call with no list set, creates and stores an empty list, so additions made
     * through the returned list stay on this user; hasPhoto reads the field directly and does not
     * trigger this.
     */
    public List<PhotoSet> getImages() {
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }

    public KycStatusAd getKycStatusAd() {
        return kycStatusAd;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public String getName() {
        return name;
    }

    /**
     * Maps null or empty to an empty string so callers never get null.
     */
    public String getPhone() {
        return TextUtils.isEmpty(phone) ? "" : phone;
    }

    public Showroom getShowroomAddress() {
        return showroomAddress;
    }

    /**
     * Returns the same hasPhone flag as isHasPhone.
     */
    public boolean hasHiddenPhone() {
        return hasPhone;
    }

    public boolean hasPhoto() {
        return this.images != null && !this.images.isEmpty() && this.images.get(0).hasPhoto();
    }

    @Override
    public int hashCode() {
        if (getId() != null) {
            // The hash is the hash of the id string, so equal ids give equal hashes.
            return getId().hashCode();
        } else {
            // Without an id it falls back to the identity hash, which matches equals treating such
            // a user as equal only to itself.
            return super.hashCode();
        }
    }

    /**
     * Reads the is_phone_visible field that setPhoneVisible writes, not the Contacts flag that
     * isPhoneVisible consults; isPhoneVisibleParam returns this same field.
     */
    public boolean isAllowedToShowPhoneNumber() {
        return isPhoneVisible;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isBusiness() {
        return isBusiness;
    }

    public boolean isHasPhone() {
        return hasPhone;
    }

    public boolean isKycVerified() {
        return isKycVerified;
    }

    public boolean isNameProvided() {
        return nameProvided;
    }

    public boolean isPasswordRequire() {
        return requirePassword;
    }

    /**
     * False when contacts is missing.
     */
    public boolean isPhoneVisible() {
        return contacts != null && contacts.isPhoneVisible();
    }

    public boolean isPhoneVisibleParam() {
        return isPhoneVisible;
    }

    /**
     * The first badge whose type equals the network's lowercase value decides the answer. For
     * example, a list holding an enabled phone badge gives true for PHONE and false for EMAIL, and
     * no match or no badges gives false.
     */
    public boolean isVerified(SocialVerification.Social social) {
        if (badges != null) {
            for (Badge badge : badges) {
                if (badge.getType().equals(social.getValue())) {
                    return badge.isEnable();
                }
            }
        }
        return false;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setKycStatusAd(KycStatusAd kycStatusAd) {
        this.kycStatusAd = kycStatusAd;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneVisible(boolean isPhoneVisible) {
        this.isPhoneVisible = isPhoneVisible;
    }
}
