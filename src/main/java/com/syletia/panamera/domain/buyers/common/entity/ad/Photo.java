package com.syletia.panamera.domain.buyers.common.entity.ad;

import java.io.Serializable;

/**
 * One size of an image: its pixel size and where it is served.
 */
public class Photo implements Serializable {

    private int width;
    private int height;
    private String url;

    public Photo(int width, int height, String url) {
        this.width = width;
        this.height = height;
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }
}
