/*
 * Lets Gson parse JSON into a reified type, with generic arguments kept.
 */
package com.syletia.panamera.data.common.infrastructure.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T : Any> Gson.fromJson(json: String): T = fromJson<T>(json, object : TypeToken<T>() {}.type)
