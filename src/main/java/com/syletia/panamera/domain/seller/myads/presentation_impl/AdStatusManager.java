package com.syletia.panamera.domain.seller.myads.presentation_impl;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

/**
 * What the owner may do with an ad in its current status; the ad's menu hides what is not allowed.
 * A disabled ad can be republished, an active one deactivated.
 */
public abstract class AdStatusManager {

    public abstract boolean canEdit(AdItem item);

    public abstract boolean canMarkAsSold(AdItem item);

    public boolean canRepublish(AdItem item) {
        return item.statusIsDisabled();
    }

    public boolean canDeactivate(AdItem item) {
        return item.statusIs("active");
    }

    /** An active ad runs until its expiry date, which its card then shows. */
    public boolean shouldShowExpirationDate(AdItem item) {
        return item.statusIs("active");
    }
}
