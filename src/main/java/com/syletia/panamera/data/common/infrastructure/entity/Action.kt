/*
 * Action record whose title defaults to its type and whose style defaults to "filled".
 */
package com.syletia.panamera.data.common.infrastructure.entity

data class Action(
        val type: String,
        val style: String = "filled",
        val title: String = type,
        val url: String = ""
)
