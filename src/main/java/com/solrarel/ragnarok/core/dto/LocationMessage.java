/*
 * Location message holding a latitude and a longitude as doubles. It is built by a Builder, parsed
 * from the location child of an XML message, or parsed from TypeData strings. It is sent as an
 * attachment element with lat and lon attributes and stored as its own JSON. Equality and hashing
 * use both coordinates.
 */
package com.solrarel.ragnarok.core.dto;

import com.solrarel.ragnarok.core.entities.TypeData;
import com.solrarel.ragnarok.xml.XmlElement;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class LocationMessage extends DefaultMessage {

    private static final String LAT = "lat";
    private static final String LON = "lon";

    /**
     * The coordinates are primitive doubles, so an unset coordinate reads as 0.0.
     */
    @SerializedName(LAT)
    private double lat;

    @SerializedName(LON)
    private double lon;

    private static String getLocationType() {
        return "location";
    }

    /**
     * Names both the type element and the attachment element location.
     */
    protected String getType() {
        return getLocationType();
    }

    @Override
    public int getTypeValue() {
        return 5;
    }

    @Override
    public boolean hasAttach() {
        return true;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    @Override
    public XmlElement attachToElement() {
        // Produces, for example, <location xmlns="urn:xmpp:type" lat="52.52" lon="13.4"/>, using
        // the strings from getLatitude and getLongitude.
        XmlElement element = new XmlElement(getType());
        element.setAttribute("xmlns", "urn:xmpp:type");
        element.setAttribute(LAT, getLatitude());
        element.setAttribute(LON, getLongitude());
        return element;
    }

    public static LocationMessage parse(XmlElement message) {
        LocationMessage message1 = new LocationMessage();
        // Without a location child, the message stays at 0.0, 0.0. An attribute that is present
        // but not numeric makes Double.valueOf throw NumberFormatException.
        if (message.hasChild(getLocationType(), "urn:xmpp:type")) {
            XmlElement locationMessage = message.getChild(getLocationType(), "urn:xmpp:type");
            String lat = locationMessage.getAttribute(LAT);
            if (lat != null) {
                message1.setLat(Double.valueOf(lat));
            }

            String lon = locationMessage.getAttribute(LON);
            if (lon != null) {
                message1.setLon(Double.valueOf(lon));
            }
        }
        return message1;
    }

    public double getLat() {
        return lat;
    }

    /**
     * Takes a boxed Double and unboxes it into the primitive field, so a null argument throws
     * NullPointerException.
     */
    public void setLat(Double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public static LocationMessage parse(TypeData typeData) {
        LocationMessage message = new LocationMessage();
        String lat = typeData.getLat();
        String lon = typeData.getLon();
        // Both strings must be numeric; a null or non-numeric value makes Double.valueOf throw.
        message.setLat(Double.valueOf(lat));
        message.setLon(Double.valueOf(lon));
        return message;
    }

    @Override
    public String getBodyForDB(String url) {
        // Ignores the url argument and stores the JSON form, with lat and lon as numbers alongside
        // the inherited extras.
        return this.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LocationMessage) || obj == null) {
            return false;
        }
        LocationMessage locationMessage = (LocationMessage) obj;

        // checking for self-comparison
        if (this == obj)
            return true;

        // EqualsBuilder compares doubles through Double.doubleToLongBits, so 0.0 and -0.0 differ
        // while NaN equals NaN.
        return new EqualsBuilder()
                // compare only relevant parts
                .append(this.lat, locationMessage.getLat())
                .append(this.lon, locationMessage.getLon())
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The no-argument HashCodeBuilder uses the seeds 17 and 37.
        return new HashCodeBuilder()
                .append(this.lat)
                .append(this.lon)
                .toHashCode();
    }

    public String getLatitude() {
        // String.valueOf gives text such as "52.52", and any comma is turned into a dot so the
        // attribute keeps a dot separator.
        return String.valueOf(lat).replace(",", ".");
    }

    public String getLongitude() {
        return String.valueOf(lon).replace(",", ".");
    }


    public static class Builder {
        private Double latitude;
        private Double longitude;

        public Builder setLat(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLon(Double longitude) {
            this.longitude = longitude;
            return this;
        }

        /**
         * Both setLat and setLon must have been called first, since an unset Double is null and
         * fails when the message unboxes it.
         */
        public LocationMessage build() {
            LocationMessage locationMessage = new LocationMessage();
            locationMessage.setLat(latitude);
            locationMessage.setLon(longitude);
            return locationMessage;
        }

    }
}
