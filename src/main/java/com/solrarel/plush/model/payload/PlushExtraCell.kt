package com.solrarel.plush.model.payload

import f.j.f.y.c

/**
 * Every field defaults to null, so a payload may omit any key, and readers must handle a missing
 * title, button, image or action.
 */
data class PlushExtraCell(
    @c("title")
    val title: Title? = null,

    @c("button")
    val button: Button? = null,

    @c("image")
    val image: String? = null,

    @c("action")
    val action: PlushAction? = null,
) {
    data class Title(
        @c("text")
        val text: String? = null,

        @c("color")
        val color: String? = null,

        @c("background")
        val background: String? = null
    )

    data class Button(
        @c("text")
        val text: String? = null,

        @c("color")
        val color: String? = null,

        @c("background")
        val background: String? = null
    )
}
