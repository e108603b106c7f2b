package olx.com.delorean.domain.entity.ad

import java.io.Serializable

/** An extra step an ad may offer (as "rc_detail"), and how far it has come. */
class ExtraParameters(
    val key: String,
    val status: String?,
    val value: List<Photo>
) : Serializable {

    /** A photo handed in for the step. */
    class Photo(val id: Long, val url: String) : Serializable
}
