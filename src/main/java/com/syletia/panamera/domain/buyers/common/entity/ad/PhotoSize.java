/*
 * Chooses which image PhotoSet.getPhoto returns; FULL falls back to the background image.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad;

public enum PhotoSize {
    SMALL,
    MEDIUM,
    BIG,
    FULL
}
