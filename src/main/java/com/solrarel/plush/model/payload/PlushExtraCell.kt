/*
 * Gson-mapped payload for an extra cell, holding an optional title, button, image string and
 * PlushAction; every field defaults to null, so keys absent from the JSON stay null.
 */
package com.solrarel.plush.model.payload

import com.google.gson.annotations.SerializedName

data class PlushExtraCell(
    @SerializedName("title")
    val title: Title? = null,

    @SerializedName("button")
    val button: Button? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("action")
    val action: PlushAction? = null,
) {
    /**
     * Title and Button carry the same three string fields but remain separate types.
     */
    data class Title(
        @SerializedName("text")
        val text: String? = null,

        @SerializedName("color")
        val color: String? = null,

        @SerializedName("background")
        val background: String? = null
    )

    data class Button(
        @SerializedName("text")
        val text: String? = null,

        @SerializedName("color")
        val color: String? = null,

        @SerializedName("background")
        val background: String? = null
    )
}
