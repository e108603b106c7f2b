/*
 * Describes an ad linked to a chat. The nested ChatAdBuilder supplies a default for every field
 * the caller does not set, and its build method passes all of its values to the ChatAd
 * constructor. Identity rests on the id alone: equals and hashCode ignore every other field, so
 * two ads with the same id but different prices or statuses are equal and collapse into one entry
 * in a set. After construction only eight fields can change through setters, and two getters
 * replace null with a default.
 */
package com.solrarel.ragnarok.core.data.models;

import com.solrarel.ragnarok.chat.model.AdStatus;
import com.solrarel.ragnarok.chat.model.BookingStatus;
import com.solrarel.ragnarok.chat.model.ResultCode;

import java.io.Serializable;
import java.util.HashMap;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ChatAd implements Serializable {

    private String id;
    private String imageUrl;
    /**
     * rawPrice is a number kept alongside the price string; nothing here keeps the two consistent.
     */
    private long rawPrice;
    private String price;
    private String title;
    private String eTag;
    private long timeStamp;
    private long creationDate;
    private String sellerId;
    private String categoryId;
    private boolean isValid;
    private ResultCode responseStatus;
    /**
     * The true initializer is always overwritten by the constructor. The builder's setter takes a
     * primitive, so a built ad holds a non-null value; null can only arrive through setAdActive on
     * the ad itself.
     */
    private Boolean isAdActive = true;
    private String currencyPre;
    private String currencyPost;
    private String separatorThousand;
    /**
     * Both maps come from the builder by reference, so every ad built from one builder shares the
     * same map objects. Java serialization of the ad fails if either map holds a value that is not
     * Serializable.
     */
    private HashMap<String, Object> extras;
    private HashMap<String, Object> attributes;
    private AdStatus chatAdStatus;
    private String city;
    private String cityId;
    private String country;
    private double lat;
    private double lon;
    private boolean isAdPostedByBusinessUser;
    private BookingStatus chatAdBookingStatus;
    private boolean isInspectionCenterAvailable;
    private boolean isInspected;
    private boolean hasPhone;

    /**
     * Copies each builder value in a single pass; maps are shared with the builder, not copied.
     * The constructor is public, so a builder can also be passed in directly instead of calling
     * build.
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
        this.extras = builder.extras;
        this.attributes = builder.attributes;
        this.isAdActive = builder.isAdActive;
        this.separatorThousand = builder.separatorThousand;
        this.chatAdStatus = builder.chatAdStatus;
        this.city = builder.city;
        this.cityId = builder.cityId;
        this.country = builder.country;
        this.lat = builder.lat;
        this.lon = builder.lon;
        this.isAdPostedByBusinessUser = builder.isAdPostedByBusinessUser;
        this.isInspected = builder.isInspected;
        this.chatAdBookingStatus = builder.chatAdBookingStatus;
        this.isInspectionCenterAvailable = builder.isInspectionCenterAvailable;
    }

    /**
     * Compares only id. EqualsBuilder treats two null ids as equal, and because the builder's
     * default id is the empty string, every ad built without setId equals every other such ad.
     */
    @Override
    public boolean equals(Object obj) {
        if ((obj == null) || !(obj instanceof ChatAd)) {
            return false;
        } else if (obj == this) {
            return true;
        } else {
            ChatAd chatAd = (ChatAd) obj;
            EqualsBuilder builder = new EqualsBuilder();
            builder.append(this.id, chatAd.id);
            return builder.isEquals();
        }
    }

    public HashMap<String, Object> getAttributes() {
        return attributes;
    }

    public String getCategoryId() {
        // Returns an empty string for a null category id. The builder already defaults this field
        // to empty, so null appears only when setCategoryId is given null.
        return categoryId == null ? "" : categoryId;
    }

    public BookingStatus getChatAdBookingStatus() {
        return chatAdBookingStatus;
    }

    public AdStatus getChatAdStatus() {
        // Returns ACTIVE when the field is null, the same value the builder uses as its default,
        // so a null passed to setAdStatus or setChatAdStatus reads back as ACTIVE.
        return chatAdStatus == null ? AdStatus.ACTIVE : chatAdStatus;
    }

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
        return this.currencyPost;
    }

    public String getCurrencyPre() {
        return this.currencyPre;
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

    public ResultCode getResponseStatus() {
        return responseStatus;
    }

    public String getSellerId() {
        return this.sellerId;
    }

    public String getSeparatorThousand() {
        return separatorThousand;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Hashes only id, which matches equals. Ads that differ in any other field fall into the same
     * hash bucket, and every ad left with the default empty id has the same hash code.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder(17, 31);
        builder.append(this.id);
        return builder.toHashCode();
    }

    /**
     * Returns the boxed value. It is null only after setAdActive(null), and a caller that unboxes
     * it then throws NullPointerException.
     */
    public Boolean isAdActive() {
        return this.isAdActive;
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
        return this.isValid;
    }

    /**
     * This is one of eight setters on a built ad; every other field is fixed once the constructor
     * has run.
     */
    public void setAdActive(Boolean isAdActive) {
        this.isAdActive = isAdActive;
    }

    public void setAttributes(HashMap<String, Object> attributes) {
        this.attributes = attributes;
    }

    public void setChatAdStatus(AdStatus chatAdStatus) {
        this.chatAdStatus = chatAdStatus;
    }

    public void setCurrencyPost(String currencyPost) {
        this.currencyPost = currencyPost;
    }

    public void setCurrencyPre(String currencyPre) {
        this.currencyPre = currencyPre;
    }

    public void setExtras(HashMap<String, Object> extras) {
        this.extras = extras;
    }

    public void setResponseStatus(ResultCode responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setSeparatorThousand(String separatorThousand) {
        this.separatorThousand = separatorThousand;
    }

    /**
     * Labels chatAdStatus as adStatus in the output. Extras, attributes, the location fields,
     * booking, inspection and business-user fields are not printed.
     */
    @Override
    public String toString() {
        return "ChatAd{" +
                "id='" + id + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", title='" + title + '\'' +
                ", rawPrice=" + rawPrice +
                ", price='" + price + '\'' +
                ", eTag='" + eTag + '\'' +
                ", timeStamp=" + timeStamp +
                ", creationDate=" + creationDate +
                ", sellerId='" + sellerId + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", isValid=" + isValid +
                ", responseStatus=" + responseStatus +
                ", adStatus=" + chatAdStatus +
                ", isAdActive=" + isAdActive +
                ", currencyPre=" + currencyPre +
                ", currencyPost=" + currencyPost +
                ", separatorThousand="+separatorThousand +
                '}';
    }

    /**
     * Collects values through chained setters, each of which returns this same builder; a field
     * never set keeps its declared default. Strings default to empty except eTag, city, cityId and
     * country, which stay null. responseStatus defaults to SUCCESS, chatAdStatus to ACTIVE,
     * isValid and isAdActive to true, numbers to zero and the booking status to null.
     */
    public static class ChatAdBuilder {
        private String id = "";
        private String imageUrl = "";
        private long rawPrice = 0L;
        private String price = "";
        private String title = "";
        private String eTag = null;
        /**
         * Read once, when the builder is created, in milliseconds since the epoch. The builder has
         * no setter for it, so every ad built from this builder carries that same creation time.
         */
        private long timeStamp = System.currentTimeMillis();
        private long creationDate = 0L;
        private String sellerId = "";
        private String categoryId = "";
        private boolean isValid = true;
        private boolean hasPhone = false;
        private String currencyPre = "";
        private String currencyPost = "";
        /**
         * Each builder creates its own map, but every ad built from the same builder receives that
         * one map object.
         */
        private HashMap<String, Object> extras = new HashMap<>();
        private HashMap<String, Object> attributes = new HashMap<>();
        private ResultCode responseStatus = ResultCode.SUCCESS;
        private Boolean isAdActive = true;
        private String separatorThousand = "";
        private AdStatus chatAdStatus = AdStatus.ACTIVE;
        private String city;
        private String cityId;
        private String country;
        private double lat;
        private double lon;
        private boolean isAdPostedByBusinessUser;
        private boolean isInspected;
        private BookingStatus chatAdBookingStatus;
        private boolean isInspectionCenterAvailable;

        /**
         * Can be called repeatedly; each call creates a new ChatAd from the builder's current
         * values.
         */
        public ChatAd build() {
            return new ChatAd(this);
        }

        public ChatAdBuilder setAdActive(boolean isAdActive) {
            this.isAdActive = isAdActive;
            return this;
        }

        public ChatAdBuilder setAdStatus(AdStatus chatAdStatus) {
            this.chatAdStatus = chatAdStatus;
            return this;
        }

        public ChatAdBuilder setAttributes(HashMap<String, Object> attributes) {
            this.attributes = attributes;
            return this;
        }

        public ChatAdBuilder setCategoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public ChatAdBuilder setChatAdBookingStatus(BookingStatus chatAdBookingStatus) {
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
            this.isAdPostedByBusinessUser = adPostedByBusinessUser;
            return this;
        }

        /**
         * If lat and lon are never set they stay at 0.0, which cannot be told apart from a real
         * coordinate of zero.
         */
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

        public ChatAdBuilder setETag(String eTag) {
            this.eTag = eTag;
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

        public ChatAdBuilder setIsInspectionCenterAvailable(boolean isInspectionCenterAvailable) {
            this.isInspectionCenterAvailable = isInspectionCenterAvailable;
            return this;
        }

        /**
         * Writes the same title field as setTitle, so whichever of the two is called last decides
         * the title.
         */
        public ChatAdBuilder setName(String name) {
            this.title = name;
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

        public ChatAdBuilder setResponseStatus(ResultCode responseStatus) {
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

        public ChatAdBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ChatAdBuilder setValid(boolean isValid) {
            this.isValid = isValid;
            return this;
        }

        public ChatAdBuilder setisInspected(boolean isInspected) {
            this.isInspected = isInspected;
            return this;
        }
    }
}
