package olx.com.pelronix.domain.data.common

import f.j.f.y.c

import java.io.Serializable

data class CmcTncInfo(

    @c("deeplink")
    val deeplink: String,

    @c("checkbox")
    val checkbox: CheckboxEntity,

    @c("title")
    val title: String

) : Serializable
