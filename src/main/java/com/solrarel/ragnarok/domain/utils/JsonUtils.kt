package com.solrarel.ragnarok.domain.utils

import com.google.gson.Gson

/** The one Gson the chat's screens pass their extras through. */
object JsonUtils {
    @JvmStatic
    val gson: Gson = Gson()
}
