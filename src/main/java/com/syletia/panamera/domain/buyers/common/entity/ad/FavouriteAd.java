package com.syletia.panamera.domain.buyers.common.entity.ad;

import java.io.Serializable;

/**
 * How many users keep the ad among their favourites.
 */
public class FavouriteAd implements Serializable {

    private int count;

    public int getFavouriteCount() {
        return count;
    }
}
