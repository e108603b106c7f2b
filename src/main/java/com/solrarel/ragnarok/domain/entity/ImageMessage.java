package com.solrarel.ragnarok.domain.entity;

import com.solrarel.ragnarok.domain.MessageBuilder;

/** A picture: its local file while uploading, its url and thumbnail once sent. */
public class ImageMessage extends Message {
    private final String localUrl;
    private final String url;
    private final String thumb;

    public ImageMessage(MessageBuilder builder, String localUrl, String url, String thumb) {
        super(builder);
        this.localUrl = localUrl;
        this.url = url;
        this.thumb = thumb;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getThumb() {
        return thumb;
    }
}
