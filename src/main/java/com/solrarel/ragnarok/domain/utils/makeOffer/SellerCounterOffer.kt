/*
 * Seller counter-offer card with no buttons: the rejected price fills the sixth slot and
 * enableOfferCard sets only the second flag.
 */
package com.solrarel.ragnarok.domain.utils.makeOffer

open class SellerCounterOffer(title: String,
                         offerPrice : String = "",
                         description : String,
                          rejectedOffer : String,
                         enableOfferCard : Boolean) :
BaseMakeOffer(title,offerPrice,description,null,null,rejectedOffer,false,enableOfferCard,false)
