/*
 * Image message carrying a url, a thumbnail and a local url. It is built by a Builder, parsed from
 * the image child of an XML message, or copied from TypeData. It sends url and thumb in an
 * attachment element and is stored as its own JSON. Only url and thumb take part in equality and
 * hashing, so two messages that differ only in localUrl are equal.
 */
package com.solrarel.ragnarok.core.dto;

import com.solrarel.ragnarok.core.entities.TypeData;
import com.solrarel.ragnarok.xml.XmlElement;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;

@SuppressWarnings("DefaultFileTemplate")
public class ImageMessage extends DefaultMessage {

    /**
     * These constants are shared by the JSON field names and the XML attribute names, so both
     * formats use url and thumb.
     */
    private static final String URL = "url";
    private static final String THUMB = "thumb";

    @SerializedName(URL)
    private String url;

    @SerializedName(THUMB)
    private String thumb;

    @SerializedName("localUrl")
    private String localUrl;

    private static String getImageType() {
        return "image";
    }

    /**
     * Names both the type element and the attachment element image.
     */
    protected String getType() {
        return getImageType();
    }

    @Override
    public int getTypeValue() {
        return 1;
    }

    @Override
    public boolean hasAttach() {
        return true;
    }

    @Override
    public String toString() {
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        return builder.create().toJson(this);
    }

    @Override
    public XmlElement attachToElement() {
        // Produces, for example, <image xmlns="urn:xmpp:type" url="..." thumb="..."/>; localUrl is
        // not sent.
        XmlElement element = new XmlElement(getType());
        element.setAttribute("xmlns", "urn:xmpp:type");
        element.setAttribute(URL, getUrl());
        element.setAttribute(THUMB, getThumb());
        return element;
    }

    public static ImageMessage parse(XmlElement message) {
        ImageMessage imageMessage = new ImageMessage();
        // Without an image child in urn:xmpp:type, the result has null url and thumb; a missing
        // attribute likewise leaves its field null.
        if (message.hasChild(getImageType(), "urn:xmpp:type")) {
            XmlElement imageElement = message.getChild(getImageType(), "urn:xmpp:type");
            String url = imageElement.getAttribute(URL);
            if (url != null) {
                imageMessage.setUrl(url);
            }

            String thumb = imageElement.getAttribute(THUMB);
            if (thumb != null) {
                imageMessage.setThumb(thumb);
            }
        }
        return imageMessage;
    }

    /**
     * Copies url and thumb from TypeData as they are, nulls included.
     */
    public static ImageMessage parse(TypeData typeData) {
        ImageMessage imageMessage = new ImageMessage();
        String url = typeData.getUrl();
        String thumbnail = typeData.getThumb();
        imageMessage.setUrl(url);
        imageMessage.setThumb(thumbnail);
        return imageMessage;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    /**
     * Ignores the url argument and stores the JSON form instead, which also holds localUrl and the
     * inherited extras.
     */
    @Override
    public String getBodyForDB(String url) {
        return this.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ImageMessage) || obj == null) {
            return false;
        }
        ImageMessage that = (ImageMessage) obj;

        // checking for self-comparison
        if (this == obj)
            return true;

        return new EqualsBuilder()
                // compare only relevant parts
                .append(this.url, that.url)
                .append(this.thumb, that.thumb)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the seeds 17 and 31 over the same two fields as equals, so equal messages get equal
        // hash codes.
        return new org.apache.commons.lang3.builder.HashCodeBuilder(17, 31)
                .append(url)
                .append(thumb)
                .toHashCode();
    }

    @SuppressWarnings("WeakerAccess")
    public static class Builder {

        private String url;
        private String thumb;
        private String localUrl;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setThumb(String thumb) {
            this.thumb = thumb;
            return this;
        }

        public Builder setLocalUrl(String localUrl) {
            this.localUrl = localUrl;
            return this;
        }

        /**
         * Any builder field left unset leaves the matching message field null.
         */
        public ImageMessage build() {
            ImageMessage imageMessage = new ImageMessage();
            imageMessage.setUrl(url);
            imageMessage.setThumb(thumb);
            imageMessage.setLocalUrl(localUrl);
            return imageMessage;
        }

    }

}
