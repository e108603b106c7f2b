/*
 * Wraps the key of the sorting applied to a feed. The "" initializer is replaced by whatever the
 * constructor receives, null included.
 */
package com.syletia.panamera.domain.buyers.filter.entity;

public class SortingTypeApplied {
    private String key = "";

    public SortingTypeApplied(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
