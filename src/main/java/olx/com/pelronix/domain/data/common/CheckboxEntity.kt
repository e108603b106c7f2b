package olx.com.pelronix.domain.data.common

import f.j.f.y.c

import java.io.Serializable

/**
 * Nothing here forces selected to be true when required is true.
 */
data class CheckboxEntity(
    @c("required")
    val required: Boolean,

    @c("selected")
    val selected: Boolean

): Serializable
