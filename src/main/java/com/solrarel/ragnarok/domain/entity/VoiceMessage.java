package com.solrarel.ragnarok.domain.entity;

import com.solrarel.ragnarok.domain.MessageBuilder;

/** A voice note: its local file while uploading, its url once sent, its length. */
public class VoiceMessage extends Message {
    private final String localUrl;
    private final String url;
    private final long duration;

    public VoiceMessage(MessageBuilder builder, String localUrl, String url, long duration) {
        super(builder);
        this.localUrl = localUrl;
        this.url = url;
        this.duration = duration;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getUrl() {
        return url;
    }

    public long getDuration() {
        return duration;
    }
}
