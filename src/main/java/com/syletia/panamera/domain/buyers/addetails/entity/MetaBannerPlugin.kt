/*
 * Base for banner plugins, where Gson fills listOfItems with id and link pairs from the JSON data
 * array and the list starts empty.
 */
package com.syletia.panamera.domain.buyers.addetails.entity

import com.google.gson.annotations.SerializedName

open class MetaBannerPlugin {
    @SerializedName("data")
    var listOfItems: List<Item> = emptyList()

    data class Item(
            val id: String,
            val link: String
    )
}
