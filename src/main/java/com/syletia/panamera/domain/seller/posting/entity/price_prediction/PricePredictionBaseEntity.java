package com.syletia.panamera.domain.seller.posting.entity.price_prediction;

/**
 * An item of the price recommendation list; its view type picks the row it is shown in.
 */
public abstract class PricePredictionBaseEntity {

    public abstract int getViewType();
}
