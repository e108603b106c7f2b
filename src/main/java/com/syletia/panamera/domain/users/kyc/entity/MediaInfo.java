/*
 * Gson entity for one media item inside a Doc, holding its display order, URL and id mapped from
 * display_order, url and media_id. It has value-based equals, a hash over part of those fields and
 * a readable toString.
 */
package com.syletia.panamera.domain.users.kyc.entity;

import com.google.gson.annotations.SerializedName;

public class MediaInfo {

    /**
     * Boxed Integer, so the order stays null when it is never set.
     */
    @SerializedName("display_order")
    private Integer displayOrder;
    @SerializedName("url")
    private String mediaUrl;
    @SerializedName("media_id")
    private String mediaId;

    public MediaInfo() {
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof MediaInfo) == false) {
            return false;
        }
        MediaInfo rhs = ((MediaInfo) other);
        // All three fields must match, each either both null or equal. displayOrder is compared
        // with == first and then with equals, so equal values held in distinct Integer objects
        // still match.
        return ((((this.displayOrder == rhs.displayOrder) || ((this.displayOrder != null) && this.displayOrder.equals(rhs.displayOrder))) && ((this.mediaUrl == rhs.mediaUrl) || ((this.mediaUrl != null) && this.mediaUrl.equals(rhs.mediaUrl)))) && ((this.mediaId == rhs.mediaId) || ((this.mediaId != null) && this.mediaId.equals(rhs.mediaId))));
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public int hashCode() {
        // Only displayOrder and mediaUrl feed the hash, so items that differ only in mediaId share
        // a hash while equals still tells them apart. Equal items always hash alike. Example: null
        // displayOrder and null mediaUrl give (0 + 31) * 31 + 0 = 961.
        return (((((this.displayOrder == null) ? 0 : this.displayOrder.hashCode()) + 31) * 31) + ((this.mediaUrl == null) ? 0 : this.mediaUrl.hashCode()));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(MediaInfo.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("displayOrder");
        sb.append('=');
        sb.append(((this.displayOrder == null) ? "<null>" : this.displayOrder));
        sb.append(',');
        sb.append("mediaUrl");
        sb.append('=');
        sb.append(((this.mediaUrl == null) ? "<null>" : this.mediaUrl));
        sb.append(',');
        sb.append("mediaId");
        sb.append('=');
        sb.append(((this.mediaId == null) ? "<null>" : this.mediaId));
        sb.append(',');
        // The same trailing-comma handling as in Doc gives, for example,
        // MediaInfo@<hex>[displayOrder=1,mediaUrl=<null>,mediaId=<null>].
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}
