/*
 * Describes a chat participant's profile. The nested ChatProfileBuilder gathers the values and the
 * constructor copies them over in one step. Unlike ChatAd, equality and hashing cover all fourteen
 * fields, including a timestamp taken when the builder was created. Two profiles built from the
 * same inputs at different milliseconds are therefore unequal unless setTimeStamp makes their
 * timestamps match. A few fields change through setters; businessCategories, showroomAddress and
 * dealer are final and have no setters.
 */
package com.solrarel.ragnarok.core.data.models;

import com.solrarel.ragnarok.chat.model.ResultCode;
import com.solrarel.ragnarok.chat.model.UserStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ChatProfile {

    private String id;
    private String name;
    private String imageUrl;
    private String eTag;
    private boolean isValid = false;
    private long timeStamp;
    private ResultCode responseStatus;
    private String phone;
    private HashMap<String, Object> extras;
    private UserStatus profileStatus;
    private boolean isBusinessUser = false;
    /**
     * final only fixes the reference. The list from the builder is stored as it is, so changes
     * made through the caller's reference or through getBusinessCategories show up here and in
     * equals.
     */
    private final List<String> businessCategories;
    private final Showroom showroomAddress;
    private final Map<String, Dealer> dealer;

    /**
     * Copies the builder's references. If one builder is reused, its extras map and category list
     * are shared by every profile it builds.
     */
    public ChatProfile(ChatProfileBuilder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.imageUrl = builder.imageUrl;
        this.eTag = builder.eTag;
        this.isValid = builder.isValid;
        this.timeStamp = builder.timestamp;
        this.responseStatus = builder.responseStatus;
        this.phone = builder.phone;
        this.extras = builder.extras;
        this.profileStatus = builder.profileStatus;
        this.isBusinessUser = builder.isBusinessUser;
        this.businessCategories = builder.businessCategories;
        this.showroomAddress = builder.showroomAddress;
        this.dealer = builder.dealer;
    }

    /**
     * Uses getClass, so an instance of a subclass never equals a ChatProfile. EqualsBuilder treats
     * two nulls as equal and compares other values with their own equals. profileStatus is
     * compared as stored, so null and CONFIRMED are unequal, although getProfileStatus returns
     * CONFIRMED for both.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (ChatProfile.class != obj.getClass())) return false;
        ChatProfile chatProfile = (ChatProfile) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.isValid, chatProfile.isValid);
        builder.append(this.timeStamp, chatProfile.timeStamp);
        builder.append(this.isBusinessUser, chatProfile.isBusinessUser);
        builder.append(this.id, chatProfile.id);
        builder.append(this.name, chatProfile.name);
        builder.append(this.imageUrl, chatProfile.imageUrl);
        builder.append(this.eTag, chatProfile.eTag);
        builder.append(this.responseStatus, chatProfile.responseStatus);
        builder.append(this.phone, chatProfile.phone);
        builder.append(this.extras, chatProfile.extras);
        builder.append(this.profileStatus, chatProfile.profileStatus);
        builder.append(this.businessCategories, chatProfile.businessCategories);
        builder.append(this.showroomAddress, chatProfile.showroomAddress);
        builder.append(this.dealer, chatProfile.dealer);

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

    public UserStatus getProfileStatus() {
        // Treats a missing status as CONFIRMED. The builder leaves profileStatus null unless
        // setProfileStatus is called.
        return profileStatus == null ? UserStatus.CONFIRMED : profileStatus;
    }

    public Showroom getShowroomAddress() {
        return showroomAddress;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal profiles hash alike;
        // HashCodeBuilder requires both seeds, 17 and 37, to be odd.
        HashCodeBuilder builder = new HashCodeBuilder(17, 37);
        builder.append(this.id);
        builder.append(this.name);
        builder.append(this.imageUrl);
        builder.append(this.eTag);
        builder.append(this.isValid);
        builder.append(this.timeStamp);
        builder.append(this.responseStatus);
        builder.append(this.phone);
        builder.append(this.extras);
        builder.append(this.profileStatus);
        builder.append(this.isBusinessUser);
        builder.append(this.businessCategories);
        builder.append(this.showroomAddress);
        builder.append(this.dealer);

        return builder.toHashCode();
    }

    public boolean isBusinessUser() {
        return isBusinessUser;
    }

    public boolean isValid() {
        return isValid;
    }

    /**
     * Returns responseStatus; unlike the other accessors, this one has no get prefix.
     */
    public ResultCode responseStatus() {
        return responseStatus;
    }

    public void setExtras(HashMap<String, Object> extras) {
        this.extras = extras;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setProfileStatus(UserStatus profileStatus) {
        this.profileStatus = profileStatus;
    }

    public void setResponseStatus(ResultCode responseStatus) {
        this.responseStatus = responseStatus;
    }

    /**
     * Replaces the builder's creation-time stamp. equals and hashCode include timeStamp, so
     * changing it while the profile is in a HashSet or is a HashMap key leaves that entry
     * unreachable; the other setters have the same effect on the fields they change.
     */
    public void setTimeStamp(long timestamp) {
        this.timeStamp = timestamp;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    /**
     * Defaults are empty strings for id, name and imageUrl, and null for eTag, phone,
     * profileStatus, showroomAddress and dealer. isValid and isBusinessUser default to false and
     * responseStatus to SUCCESS, extras and businessCategories start empty, and the timestamp is
     * the current time. The builder has no setter for the timestamp.
     */
    public static class ChatProfileBuilder {
        private String id = "";
        private String name = "";
        private String imageUrl = "";
        private String eTag = null;
        private boolean isValid = false;
        /**
         * Taken when the builder is constructed, in milliseconds since the epoch, and reused by
         * every profile this builder produces.
         */
        private long timestamp = System.currentTimeMillis();
        private HashMap<String, Object> extras = new HashMap<>();
        private ResultCode responseStatus = ResultCode.SUCCESS;
        private String phone;
        private UserStatus profileStatus;
        private boolean isBusinessUser = false;
        private List<String> businessCategories = new ArrayList<>();
        private Showroom showroomAddress;
        private Map<String, Dealer> dealer;

        /**
         * Each call creates a new profile from the builder's current values.
         */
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
         * The Boolean argument is unboxed into a primitive field, so passing null throws
         * NullPointerException.
         */
        public ChatProfileBuilder setIsBusinessUser(Boolean businessUser) {
            isBusinessUser = businessUser;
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

        public ChatProfileBuilder setProfileStatus(UserStatus profileStatus) {
            this.profileStatus = profileStatus;
            return this;
        }

        public ChatProfileBuilder setResponseStatus(ResultCode responseStatus) {
            this.responseStatus = responseStatus;
            return this;
        }

        public ChatProfileBuilder setShowroomAddress(Showroom showroomAddress) {
            this.showroomAddress = showroomAddress;
            return this;
        }
    }
}
