package com.syletia.panamera.domain.buyers.common.entity.ad;

/**
 * What a draft photo still asks of the backend: ADD for a local pick to be uploaded, NONE for a
 * photo that is already there.
 */
public enum Action {
    ADD,
    NONE
}
