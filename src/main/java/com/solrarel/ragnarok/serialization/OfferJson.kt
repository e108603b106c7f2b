/*
 * Converts Offer objects to and from JSON with a per-instance Gson, using a TypeToken subclass to
 * give fromJson the Offer type.
 */
package com.solrarel.ragnarok.serialization

import com.solrarel.ragnarok.core.data.models.Offer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class OfferJson {
    private val gson: Gson = Gson()
    private class OfferTypeToken : TypeToken<Offer>()

    fun toJson(offer: Offer): String {
        return gson.toJson(offer)
    }

    fun fromJson(jsonData: String?): Offer {
        return gson.fromJson(jsonData, OfferTypeToken().type)
    }

}
