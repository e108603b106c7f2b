/*
 * Pairs a custom header with a flag that tells whether the save changed an existing header. The
 * presenter reports true to the view as an update and false as a newly saved header.
 */
package com.syletia.panamera.domain.common.preferences.entity;

import app.market.CustomHeader;

public class CustomHeaderUpdateResponse {

    private CustomHeader customHeader;
    /**
     * Decides which success callback the view receives.
     */
    private boolean updated;

    public CustomHeaderUpdateResponse(CustomHeader customHeader, boolean updated) {
        this.customHeader = customHeader;
        this.updated = updated;
    }

    public CustomHeader getCustomHeader() {
        return customHeader;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setCustomHeader(CustomHeader customHeader) {
        this.customHeader = customHeader;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }
}
