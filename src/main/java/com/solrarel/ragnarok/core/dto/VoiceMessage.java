/*
 * A voice-note message holding a remote url, optional short and local urls, and a duration. It is
 * parsed from the voice child (namespace urn:xmpp:type) of an XML element or from HTTP TypeData.
 * Because hasAttach is true, it is sent as a voice attachment element carrying the url and
 * duration. Its display body is host-supplied text from ChatHelper, while its database and string
 * forms are Gson JSON of its fields.
 */
package com.solrarel.ragnarok.core.dto;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.solrarel.ragnarok.chat.ChatHelper;
import com.solrarel.ragnarok.xml.XmlElement;
import com.solrarel.ragnarok.core.entities.TypeData;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class VoiceMessage extends DefaultMessage {

    private static final String URL = "url";
    private static final String DURATION = "duration";

    @SerializedName(URL)
    private String url;

    @SerializedName("shortUrl")
    private String shortUrl;

    @SerializedName("localUrl")
    private String localUrl;

    @SerializedName(DURATION)
    private long duration;


    public static VoiceMessage parse(XmlElement xmlTag) {
        // Returns an empty message rather than null when the element has no voice child: url null
        // and duration 0.
        VoiceMessage voiceMessage = new VoiceMessage();

        if (xmlTag.hasChild("voice", "urn:xmpp:type")) {
            XmlElement voice = xmlTag.getChild("voice", "urn:xmpp:type");
            String url = voice.getAttribute(VoiceMessage.URL);
            if (url != null) {
                voiceMessage.setUrl(url);
            }
            // The duration attribute must be present and numeric, otherwise Double.parseDouble
            // throws. A fractional value is truncated toward zero, so "12.7" becomes 12.
            voiceMessage.setDuration((long) Double.parseDouble(voice.getAttribute(VoiceMessage.DURATION)));
        }

        return voiceMessage;
    }

    public static VoiceMessage parse(TypeData typeData) {
        VoiceMessage voiceMessage = new VoiceMessage();
        // The url is copied even when it is null.
        voiceMessage.setUrl(typeData.getUrl());
        // TextUtils.isEmpty covers both null and "", and either gives duration 0. A value of "3.9"
        // gives 3.
        if (!TextUtils.isEmpty(typeData.getDuration()))
            voiceMessage.setDuration((long) Double.parseDouble(typeData.getDuration()));
        else
            voiceMessage.setDuration(0);
        return voiceMessage;
    }

    @Override
    public XmlElement attachToElement() {
        XmlElement voiceTag = new XmlElement(this.getType());
        // The namespace is written as a plain xmlns attribute on the element.
        voiceTag.setAttribute("xmlns", "urn:xmpp:type");
        voiceTag.setAttribute(VoiceMessage.URL, this.getUrl());
        voiceTag.setAttribute(VoiceMessage.DURATION, this.getDuration());
        return voiceTag;
    }

    @Override
    public boolean equals(Object object) {
        boolean equals = false;
        if (object != null && object instanceof VoiceMessage) {
            if (object == this) {
                equals = true;
            } else {
                VoiceMessage other = (VoiceMessage) object;
                EqualsBuilder equal = new EqualsBuilder();
                // Only the url is compared, so two messages with the same url but different
                // durations or local urls are equal. Two null urls are also equal.
                equal.append(this.url, other.getUrl());
                equals = equal.isEquals();
            }
        }
        return equals;
    }

    @Override
    public String getBody() {
        // Returns text supplied by the ChatHelper host rather than anything stored on this
        // message.
        return ChatHelper.getInstance().getHost().getVoiceMessageBody();
    }

    @Override
    public String getBodyForDB(String chatId) {
        return toString();
    }

    @Override
    public int hashCode() {
        // Hashes only the url, with seeds 17 and 31, to match equals.
        HashCodeBuilder hash = new HashCodeBuilder(17, 31);
        hash.append(this.url);
        return hash.toHashCode();
    }

    @Override
    public boolean hasAttach() {
        return true;
    }

    @Override
    public String toString() {
        // Gson writes the keys url, shortUrl, localUrl and duration, together with any fields
        // inherited from DefaultMessage.
        return new Gson().toJson(this);
    }

    public long getDuration() {
        return this.duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getUrl() {
        return this.url;
    }

    public String getShortUrl() {
        return this.shortUrl;
    }

    public String getLocalUrl() {
        return this.localUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    @Override
    protected String getType() {
        return "voice";
    }

    @Override
    public int getTypeValue() {
        return 12;
    }

    public static class Builder {
        private String url;
        private String localUrl;
        private String shortUrl;
        private long duration;

        /**
         * Copies all four fields; any that were never set stay null, or 0 for duration.
         */
        public VoiceMessage build() {
            VoiceMessage voiceMessage = new VoiceMessage();
            voiceMessage.setUrl(url);
            voiceMessage.setShortUrl(shortUrl);
            voiceMessage.setLocalUrl(localUrl);
            voiceMessage.setDuration(duration);
            return voiceMessage;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setShortUrl(String shortUrl) {
            this.shortUrl = shortUrl;
            return this;
        }

        public Builder setLocalUrl(String localUrl) {
            this.localUrl = localUrl;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }


    }
}
