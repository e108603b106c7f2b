package com.syletia.panamera.domain.common.tracking.entity

/**
 * One tracking event: its kind ("event"), its name and its parameters.
 */
data class NinjaEvent(
    val type: String,
    val name: String,
    val params: Map<String, Any?>
)
