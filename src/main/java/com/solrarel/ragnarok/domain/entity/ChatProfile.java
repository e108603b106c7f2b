/*
 * Holds a chat participant's profile, created through the nested ChatProfileBuilder. The builder
 * starts with defaults: empty id, name and image URL, the current time, SUCCESS response status,
 * CONFIRMED profile status, and an empty extras map and category list. Its setters chain, and
 * build() hands the builder to the constructor, which copies every field across. Id, name, image
 * URL, eTag, extras, categories, showroom and dealer are fixed once built, while phone, validity,
 * timestamp, response status and profile status can change later through setters. equals and
 * hashCode both read all fourteen instance fields, so changing a mutable field also changes the
 * hash code, and a profile used as a hash key would then not be found.
 */
package com.solrarel.ragnarok.domain.entity;

import com.solrarel.ragnarok.domain.constants.Constants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ChatProfile implements Serializable {

    private static final long serialVersionUID = 2408552623964453471L;
    private final String id;
    private final String name;
    private final String imageUrl;
    /**
     * final fixes only the reference: the constructor stores the builder's extras map, category
     * list and dealer map as they are, so anyone still holding them can change this profile's
     * contents after build().
     */
    private final HashMap<String, Object> extras;
    private final String eTag;
    private final List<String> businessCategories;
    private final Showroom showroomAddress;
    private final Map<String, Dealer> dealer;
    private boolean isValid = false;
    private long timeStamp;
    private String phone;
    private Constants.ResponseStatus.Status responseStatus;
    private Constants.ProfileStatus profileStatus;
    private boolean isBusinessUser = false;

    /**
     * Copies each builder field without checks, so a value left unset keeps the builder's default
     * and a null passed to a builder setter is stored as null.
     */
    public ChatProfile(ChatProfileBuilder builder) {
        id = builder.id;
        name = builder.name;
        imageUrl = builder.imageUrl;
        eTag = builder.eTag;
        isValid = builder.isValid;
        timeStamp = builder.timestamp;
        phone = builder.phone;
        responseStatus = builder.responseStatus;
        extras = builder.extras;
        profileStatus = builder.profileStatus;
        isBusinessUser = builder.isBusinessUser;
        businessCategories = builder.businessCategories;
        showroomAddress = builder.showroomAddress;
        dealer = builder.dealer;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a plain ChatProfile, which keeps equality symmetric.
        if (ChatProfile.class != obj.getClass()) {
            return false;
        }

        ChatProfile otherObj = (ChatProfile) obj;
        // EqualsBuilder compares primitives by value and objects with their own equals, treating
        // two nulls as equal, so the extras map, category list and dealer map are compared by
        // content.
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(isValid, otherObj.isValid);
        builder.append(timeStamp, otherObj.timeStamp);
        builder.append(isBusinessUser, otherObj.isBusinessUser);
        builder.append(id, otherObj.id);
        builder.append(name, otherObj.name);
        builder.append(imageUrl, otherObj.imageUrl);
        builder.append(eTag, otherObj.eTag);
        builder.append(phone, otherObj.phone);
        builder.append(responseStatus, otherObj.responseStatus);
        builder.append(extras, otherObj.extras);
        builder.append(profileStatus, otherObj.profileStatus);
        builder.append(businessCategories, otherObj.businessCategories);
        builder.append(showroomAddress, otherObj.showroomAddress);
        builder.append(dealer, otherObj.dealer);
        return builder.isEquals();
    }

    public List<String> getBusinessCategories() {
        return businessCategories;
    }

    public Map<String, Dealer> getDealer() {
        return dealer;
    }

    public String getETag() {
        return eTag;
    }

    public HashMap<String, Object> getExtras() {
        return extras;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * A stored null reads as CONFIRMED, but equals and hashCode use the raw field, so a profile
     * holding null and one holding CONFIRMED report the same status yet are not equal.
     */
    public Constants.ProfileStatus getProfileStatus() {
        if (profileStatus == null) {
            return Constants.ProfileStatus.CONFIRMED;
        } else return profileStatus;
    }

    public Constants.ResponseStatus.Status getResponseStatus() {
        return responseStatus;
    }

    public Showroom getShowroomAddress() {
        return showroomAddress;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public int hashCode() {
        // The library requires both constants to be odd: 17 is the starting value and 37 the
        // multiplier. The append order differs from equals, which does no harm because only equal
        // objects must share a hash.
        HashCodeBuilder builder = new HashCodeBuilder(17, 37);
        builder.append(id);
        builder.append(name);
        builder.append(imageUrl);
        builder.append(eTag);
        builder.append(isValid);
        builder.append(timeStamp);
        builder.append(phone);
        builder.append(responseStatus);
        builder.append(extras);
        builder.append(profileStatus);
        builder.append(isBusinessUser);
        builder.append(businessCategories);
        builder.append(showroomAddress);
        builder.append(dealer);
        return builder.toHashCode();
    }

    public boolean isBusinessUser() {
        return isBusinessUser;
    }

    public boolean isValid() {
        return isValid;
    }

    /**
     * This and the following setters change fields that equals and hashCode read.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfileStatus(Constants.ProfileStatus profileStatus) {
        this.profileStatus = profileStatus;
    }

    public void setResponseStatus(Constants.ResponseStatus.Status status) {
        this.responseStatus = status;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    /**
     * Mutable, chainable collector of profile values; one builder can build several profiles,
     * which then share its collection objects and its timestamp.
     */
    public static class ChatProfileBuilder {

        private String id = "";
        private String name = "";
        private String imageUrl = "";
        private String eTag = null;
        private String phone;
        private boolean isValid = false;
        /**
         * Read when the builder is created, not when build() runs, so a builder built twice gives
         * both profiles the same timestamp.
         */
        private long timestamp = System.currentTimeMillis();
        private Constants.ResponseStatus.Status responseStatus = Constants.ResponseStatus.Status.SUCCESS;
        private HashMap<String, Object> extras = new HashMap<>();
        private Constants.ProfileStatus profileStatus = Constants.ProfileStatus.CONFIRMED;
        private boolean isBusinessUser = false;
        private List<String> businessCategories = new ArrayList<>();
        /**
         * Showroom and dealer have no default and stay null unless set.
         */
        private Showroom showroomAddress;
        private Map<String, Dealer> dealer;

        public ChatProfile build() {
            return new ChatProfile(this);
        }

        public ChatProfileBuilder setBusinessCategories(List<String> businessCategories) {
            this.businessCategories = businessCategories;
            return this;
        }

        public ChatProfileBuilder setDealer(Map<String, Dealer> dealer) {
            this.dealer = dealer;
            return this;
        }

        public ChatProfileBuilder setETag(String eTag) {
            this.eTag = eTag;
            return this;
        }

        public ChatProfileBuilder setExtras(HashMap<String, Object> extras) {
            this.extras = extras;
            return this;
        }

        public ChatProfileBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public ChatProfileBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        /**
         * The Boolean argument is unboxed on assignment, so passing null throws a
         * NullPointerException.
         */
        public ChatProfileBuilder setIsBusinessUser(Boolean isBusinessUser) {
            this.isBusinessUser = isBusinessUser;
            return this;
        }

        public ChatProfileBuilder setIsValid(boolean isValid) {
            this.isValid = isValid;
            return this;
        }

        public ChatProfileBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public ChatProfileBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public ChatProfileBuilder setProfileStatus(Constants.ProfileStatus status) {
            this.profileStatus = status;
            return this;
        }

        public ChatProfileBuilder setResponseStatus(Constants.ResponseStatus.Status status) {
            this.responseStatus = status;
            return this;
        }

        public ChatProfileBuilder setShowroomAddress(Showroom showroomAddress) {
            this.showroomAddress = showroomAddress;
            return this;
        }

        public ChatProfileBuilder setTimestamp(long timeStamp) {
            this.timestamp = timeStamp;
            return this;
        }
    }
}
