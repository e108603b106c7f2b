package olx.com.delorean.domain.entity

/** A registration certificate photo to upload: its local path, size limit and screen source. */
data class RcPhoto(
    val path: String,
    val maxWidthHeight: Int,
    val source: String,
    val position: Long,
    val id: String,
    val url: String
)
