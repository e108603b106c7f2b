/*
 * Holds one chat ad as a value object that is created only through the nested ChatAdBuilder. A
 * caller chains setters on a builder, then build() passes the builder to the constructor, which
 * copies each of its fields. ChatAd has getters but no setters, and a few getters replace null
 * with a default. equals and hashCode both cover all twenty-eight fields, so two ads are equal
 * only when every stored value matches, the timestamp included. The extras and attributes maps are
 * shared by reference between builder and ad.
 */
package com.solrarel.ragnarok.domain.entity;

import com.solrarel.ragnarok.domain.constants.Constants;

import java.io.Serializable;
import java.util.HashMap;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Serialization works only if every value placed in extras and attributes is itself serializable;
 * otherwise writing a ChatAd throws NotSerializableException.
 */
public class ChatAd implements Serializable {
    private String id;
    private String imageUrl;
    private long rawPrice;
    private String price;
    private String title;
    private String eTag;
    private long timeStamp;
    private long creationDate;
    private String sellerId;
    private String categoryId;
    private boolean isValid;
    private Constants.ResponseStatus.Status responseStatus;
    /**
     * The constructor always overwrites this initializer with the builder's value, which also
     * defaults to true.
     */
    private boolean isAdActive = true;
    private String currencyPre;
    private String currencyPost;
    private HashMap<String, Object> extras;
    private HashMap<String, Object> attributes;
    private String separatorThousand;
    private Constants.ChatAdStatus chatAdStatus;
    private boolean isInspected;
    private boolean isInspectionCenterAvailable;
    private Constants.ChatAdBookingStatus chatAdBookingStatus ;

    private double lon;
    private double lat;
    private String country;
    private String city;
    private String cityId;
    private boolean isAdPostedByBusinessUser;

    /**
     * Copies references field by field. The extras and attributes maps are not duplicated, so the
     * ad and its builder hold the same HashMap objects and later puts through either are visible
     * in both. No value is validated, so nulls set on the builder arrive here unchanged.
     */
    public ChatAd(ChatAdBuilder builder) {
        this.id = builder.id;
        this.imageUrl = builder.imageUrl;
        this.rawPrice = builder.rawPrice;
        this.price = builder.price;
        this.title = builder.title;
        this.eTag = builder.eTag;
        this.timeStamp = builder.timeStamp;
        this.creationDate = builder.creationDate;
        this.sellerId = builder.sellerId;
        this.categoryId = builder.categoryId;
        this.isValid = builder.isValid;
        this.responseStatus = builder.responseStatus;
        this.currencyPost = builder.currencyPost;
        this.currencyPre = builder.currencyPre;
        this.isAdActive = builder.isAdActive;
        this.extras = builder.extras;
        this.attributes = builder.attributes;
        this.separatorThousand = builder.separatorThousand;
        this.chatAdStatus = builder.chatAdStatus;
        this.city = builder.city;
        this.country = builder.country;
        this.lat = builder.lat;
        this.lon = builder.lon;
        this.cityId = builder.cityId;
        this.isAdPostedByBusinessUser = builder.isAdPostedByBusinessUser;
        this.isInspected = builder.isInspected;
        this.chatAdBookingStatus = builder.chatAdBookingStatus;
        this.isInspectionCenterAvailable = builder.isInspectionCenterAvailable;
    }
    /**
     * Returns the stored map itself, so changes made through it alter this ad's contents and with
     * them its equals and hashCode results.
     */
    public HashMap<String, Object> getAttributes() {
        return attributes;
    }

    /**
     * The builder defaults categoryId to an empty string, so null can only come from
     * setCategoryId(null), and it is reported here as an empty string. equals still compares the
     * raw field, so an ad built with null and one built with an empty string read the same here
     * but are not equal.
     */
    public String getCategoryId() {
        return categoryId != null ? categoryId : "";
    }

    /**
     * The builder leaves chatAdBookingStatus null unless it is set, so a freshly built ad reports
     * NOT_BOOKED here while equals and hashCode see null.
     */
    public Constants.ChatAdBookingStatus getChatAdBookingStatus() {
        return chatAdBookingStatus != null ? chatAdBookingStatus : Constants.ChatAdBookingStatus.NOT_BOOKED;
    }

    /**
     * The builder default is ACTIVE, so this fallback applies only after an explicit
     * setChatAdStatus(null).
     */
    public Constants.ChatAdStatus getChatAdStatus() {
        return chatAdStatus != null ? chatAdStatus : Constants.ChatAdStatus.ACTIVE;
    }

    /**
     * city, cityId and country have no builder default and can be null.
     */
    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCountry() {
        return country;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public String getCurrencyPost() {
        return currencyPost;
    }

    public String getCurrencyPre() {
        return currencyPre;
    }

    /**
     * Unlike the other string fields, which the builder defaults to an empty string, eTag defaults
     * to null.
     */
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

    /**
     * lat and lon default to 0.0 when never set, which cannot be told apart from a real 0.0
     * coordinate.
     */
    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getPrice() {
        return price;
    }

    public long getRawPrice() {
        return rawPrice;
    }

    public Constants.ResponseStatus.Status getResponseStatus() {
        return responseStatus;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getSeparatorThousand() {
        return separatorThousand;
    }

    /**
     * Defaults to the time the builder was created, not the time build() ran, unless setTimeStamp
     * is called.
     */
    public long getTimeStamp() {
        return timeStamp;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAdActive() {
        return isAdActive;
    }

    public boolean isAdPostedByBusinessUser() {
        return isAdPostedByBusinessUser;
    }

    public boolean isInspected() {
        return isInspected;
    }

    public boolean isInspectionCenterAvailable() {
        return isInspectionCenterAvailable;
    }

    public boolean isValid() {
        return isValid;
    }

    /**
     * HashCodeBuilder starts at 17 and, for each appended value, multiplies the running total by
     * 37 and adds that value's hash; a null adds nothing beyond the multiplication. It uses the
     * same twenty-eight fields as equals, which keeps equal ads hashing equally, and maps are
     * hashed through their own hashCode, so their contents count.
     */
    @Override
    public int hashCode() {
        final HashCodeBuilder hashCodeBuilder = new HashCodeBuilder(17, 37);
        hashCodeBuilder.append(id);
        hashCodeBuilder.append(imageUrl);
        hashCodeBuilder.append(title);
        hashCodeBuilder.append(rawPrice);
        hashCodeBuilder.append(price);
        hashCodeBuilder.append(eTag);
        hashCodeBuilder.append(currencyPre);
        hashCodeBuilder.append(currencyPost);
        hashCodeBuilder.append(timeStamp);
        hashCodeBuilder.append(creationDate);
        hashCodeBuilder.append(sellerId);
        hashCodeBuilder.append(categoryId);
        hashCodeBuilder.append(isValid);
        hashCodeBuilder.append(extras);
        hashCodeBuilder.append(attributes);
        hashCodeBuilder.append(responseStatus);
        hashCodeBuilder.append(isAdActive);
        hashCodeBuilder.append(separatorThousand);
        hashCodeBuilder.append(chatAdStatus);
        hashCodeBuilder.append(city);
        hashCodeBuilder.append(cityId);
        hashCodeBuilder.append(country);
        hashCodeBuilder.append(lat);
        hashCodeBuilder.append(lon);
        hashCodeBuilder.append(isAdPostedByBusinessUser);
        hashCodeBuilder.append(isInspectionCenterAvailable);
        hashCodeBuilder.append(isInspected);
        hashCodeBuilder.append(chatAdBookingStatus);
        return hashCodeBuilder.toHashCode();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Requires the exact class ChatAd, so an instance of any subclass is equal only to itself,
        // through the identity check above.
        if ((other == null) || (other.getClass() != ChatAd.class)) {
            return false;
        }
        final ChatAd place = (ChatAd) other;
        final EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(rawPrice, place.rawPrice);
        // Because timeStamp takes part, two ads built from identical setter calls in different
        // milliseconds are unequal unless setTimeStamp gives them the same value.
        equalsBuilder.append(timeStamp, place.timeStamp);
        equalsBuilder.append(creationDate, place.creationDate);
        equalsBuilder.append(isValid, place.isValid);
        equalsBuilder.append(isAdActive, place.isAdActive);
        equalsBuilder.append(id, place.id);
        equalsBuilder.append(imageUrl, place.imageUrl);
        equalsBuilder.append(title, place.title);
        equalsBuilder.append(price, place.price);
        equalsBuilder.append(eTag, place.eTag);
        equalsBuilder.append(currencyPre, place.currencyPre);
        equalsBuilder.append(currencyPost, place.currencyPost);
        equalsBuilder.append(sellerId, place.sellerId);
        equalsBuilder.append(categoryId, place.categoryId);
        equalsBuilder.append(extras, place.extras);
        equalsBuilder.append(attributes, place.attributes);
        equalsBuilder.append(responseStatus, place.responseStatus);
        equalsBuilder.append(separatorThousand, place.separatorThousand);
        equalsBuilder.append(chatAdStatus, place.chatAdStatus);
        equalsBuilder.append(city, place.city);
        equalsBuilder.append(cityId, place.cityId);
        equalsBuilder.append(country, place.country);
        // EqualsBuilder compares doubles by their bit patterns, so NaN equals NaN while 0.0 and
        // -0.0 differ.
        equalsBuilder.append(lat, place.lat);
        equalsBuilder.append(lon, place.lon);
        equalsBuilder.append(isAdPostedByBusinessUser, place.isAdPostedByBusinessUser);
        equalsBuilder.append(isInspected, place.isInspected);
        equalsBuilder.append(isInspectionCenterAvailable, place.isInspectionCenterAvailable);
        equalsBuilder.append(chatAdBookingStatus, place.chatAdBookingStatus);
        return equalsBuilder.isEquals();
    }

    /**
     * Mutable and reusable. build() can run several times, and each ad it returns reflects the
     * builder's values at that moment but shares the same extras and attributes maps. Setters
     * accept any value, including null, and return the builder for chaining.
     */
    public static class ChatAdBuilder {
        private String id = "";
        private String imageUrl = "";
        private long rawPrice = 0L;
        private String price = "";
        private String title = "";
        private String eTag = null;
        /**
         * Read once, when the builder is created. For example, a builder made at 1000 ms and built
         * at 1500 ms yields timeStamp 1000.
         */
        private long timeStamp = System.currentTimeMillis();
        private long creationDate = 0L;
        private String sellerId = "";
        private String categoryId = "";
        private boolean isValid = true;
        private String currencyPre = "";
        private String currencyPost = "";
        /**
         * Each builder gets its own empty maps, so ads from different builders share a map only
         * when setExtras or setAttributes is passed the same one.
         */
        private HashMap<String, Object> extras = new HashMap<>();
        private HashMap<String, Object> attributes = new HashMap<>();
        private Constants.ResponseStatus.Status responseStatus = Constants.ResponseStatus.Status.SUCCESS;
        private boolean isAdActive = true;
        private double lon;
        private double lat;
        private String country;
        private String city;
        private String cityId;
        private String separatorThousand = "";
        private Constants.ChatAdStatus chatAdStatus = Constants.ChatAdStatus.ACTIVE;
        private boolean isAdPostedByBusinessUser;
        private boolean isInspected;
        private boolean isInspectionCenterAvailable;
        private Constants.ChatAdBookingStatus chatAdBookingStatus ;


        public ChatAd build() {
            return new ChatAd(this);
        }

        public ChatAdBuilder setAttributes(HashMap<String, Object> attributes) {
            this.attributes = attributes;
            return this;
        }

        public ChatAdBuilder setCategoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public ChatAdBuilder setChatAdBookingStatus(Constants.ChatAdBookingStatus chatAdBookingStatus) {
            this.chatAdBookingStatus = chatAdBookingStatus;
            return this;
        }

        public ChatAdBuilder setChatAdCity(String city) {
            this.city = city;
            return this;
        }

        public ChatAdBuilder setChatAdCityId(String cityId) {
            this.cityId = cityId;
            return this;
        }

        public ChatAdBuilder setChatAdCountry(String country) {
            this.country = country;
            return this;
        }

        public ChatAdBuilder setChatAdPostedByBusinessUser(boolean adPostedByBusinessUser) {
            isAdPostedByBusinessUser = adPostedByBusinessUser;
            return this;
        }

        public ChatAdBuilder setChatAdStatus(Constants.ChatAdStatus chatAdStatus) {
            this.chatAdStatus = chatAdStatus;
            return this;
        }

        public ChatAdBuilder setChatAdlat(double lat) {
            this.lat = lat;
            return this;
        }

        public ChatAdBuilder setChatAdlon(double lon) {
            this.lon = lon;
            return this;
        }

        public ChatAdBuilder setCreationDate(long creationDate) {
            this.creationDate = creationDate;
            return this;
        }

        public ChatAdBuilder setCurrencyPost(String currencyPost) {
            this.currencyPost = currencyPost;
            return this;
        }

        public ChatAdBuilder setCurrencyPre(String currencyPre) {
            this.currencyPre = currencyPre;
            return this;
        }

        public ChatAdBuilder setAdActive(boolean adActive) {
            isAdActive = adActive;
            return this;
        }

        public ChatAdBuilder setETag(String ETag) {
            this.eTag = ETag;
            return this;
        }

        public ChatAdBuilder setExtras(HashMap<String, Object> extras) {
            this.extras = extras;
            return this;
        }

        public ChatAdBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public ChatAdBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public ChatAdBuilder setIsInspectionCenterAvailable(boolean inspectionCenterAvailable) {
            isInspectionCenterAvailable = inspectionCenterAvailable;
            return this;
        }

        /**
         * Writes title, the same field setTitle writes, so whichever of the two is called last
         * decides the ad's title.
         */
        public ChatAdBuilder setName(String price) {
            this.title = price;
            return this;
        }

        public ChatAdBuilder setPrice(String price) {
            this.price = price;
            return this;
        }

        public ChatAdBuilder setRawPrice(long rawPrice) {
            this.rawPrice = rawPrice;
            return this;
        }

        public ChatAdBuilder setResponseStatus(Constants.ResponseStatus.Status responseStatus) {
            this.responseStatus = responseStatus;
            return this;
        }

        public ChatAdBuilder setSellerId(String sellerId) {
            this.sellerId = sellerId;
            return this;
        }

        public ChatAdBuilder setSeparatorThousand(String separatorThousand) {
            this.separatorThousand = separatorThousand;
            return this;
        }

        public ChatAdBuilder setTimeStamp(long timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public ChatAdBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ChatAdBuilder setValid(boolean valid) {
            isValid = valid;
            return this;
        }

        public ChatAdBuilder setisInspected(boolean isInspected) {
            this.isInspected = isInspected;
            return this;
        }
    }
}
