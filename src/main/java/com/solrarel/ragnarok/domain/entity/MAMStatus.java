package com.solrarel.ragnarok.domain.entity;

import com.solrarel.ragnarok.domain.constants.Constants;

/**
 * Where the catch-up of the message archive stands, and whether this reading came from a live
 * update rather than the stored state.
 */
public class MAMStatus {
    private final Constants.MAMStatus mamStatus;
    private final boolean liveData;

    public MAMStatus(Constants.MAMStatus mamStatus, boolean liveData) {
        this.mamStatus = mamStatus;
        this.liveData = liveData;
    }

    public Constants.MAMStatus getMAMStatus() {
        return mamStatus;
    }

    public boolean isLiveData() {
        return liveData;
    }
}
