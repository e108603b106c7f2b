package com.syletia.panamera.domain.buyers.common.entity.ad;

/**
 * What the posting flow still has to do with a photo of the draft: upload it (ADD) or nothing.
 */
public enum Action {
    ADD,
    NONE
}
