/*
 * Feed layout modes, each carrying the string used to name it.
 */
package com.syletia.panamera.domain.buyers.filter.entity;

public enum VisualizationMode {
    NONE(""),
    MASONRY("masonry"),
    LIST("list"),
    GALLERY("gallery"),
    MY_ADS("my_ads"),
    CAROUSEL("carousel");

    VisualizationMode(String value) {
        this.value = value;
    }

    private String value;

    /**
     * Matching is case-sensitive. Null, "", "masonry" and any unknown string all give MASONRY, so
     * this never returns NONE, and NONE's "" does not map back to NONE.
     */
    public static VisualizationMode getValue(String value) {
        if (value == null) return MASONRY;
        switch (value) {
            case "list":
                return LIST;
            case "gallery":
                return GALLERY;
            case "my_ads":
                return MY_ADS;
            case "carousel":
                return CAROUSEL;
            default:
                return MASONRY;
        }
    }

    public String getValue() {
        return value;
    }
}
