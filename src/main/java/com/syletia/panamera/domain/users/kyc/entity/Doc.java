/*
 * Gson-mapped document entry made of a type string and a list of MediaInfo items. equals, hashCode
 * and toString are all based on those two fields.
 */
package com.syletia.panamera.domain.users.kyc.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Doc {
    /**
     * A Doc built with the no-arg constructor starts with an empty list rather than null.
     * setMediaInfo can still store null, and equals, hashCode and toString handle that case.
     */
    @Expose
    @SerializedName("media_info")
    private List<MediaInfo> mediaInfo = new ArrayList<>();
    @Expose
    @SerializedName("type")
    private String type;

    public Doc() {
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof Doc) == false) {
            return false;
        }
        Doc rhs = ((Doc) other);
        // Two Docs are equal when type and mediaInfo each match, either both null or equal. List
        // equality compares the MediaInfo elements in order.
        return (((this.type == rhs.type) || ((this.type != null) && this.type.equals(rhs.type))) && ((this.mediaInfo == rhs.mediaInfo) || ((this.mediaInfo != null) && this.mediaInfo.equals(rhs.mediaInfo))));
    }

    public List<MediaInfo> getMediaInfo() {
        return mediaInfo;
    }

    public void setMediaInfo(List<MediaInfo> mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int hashCode() {
        // Example: a null type and an empty list give (0 + 31) * 31 + 1 = 962, since an empty list
        // hashes to 1.
        return (((((this.type == null) ? 0 : this.type.hashCode()) + 31) * 31) + ((this.mediaInfo == null) ? 0 : this.mediaInfo.hashCode()));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Doc.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("mediaInfo");
        sb.append('=');
        sb.append(((this.mediaInfo == null) ? "<null>" : this.mediaInfo));
        sb.append(',');
        sb.append("type");
        sb.append('=');
        sb.append(((this.type == null) ? "<null>" : this.type));
        sb.append(',');
        // A comma follows every field, so the last comma is turned into the closing bracket,
        // giving for example Doc@<hex>[mediaInfo=[],type=<null>].
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}
