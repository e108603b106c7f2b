/*
 * Gallery entry for the record-video action; instances compare equal and hash alike by id alone,
 * which defaults to empty.
 */
package app.gallery.model

class RecordVideoItem(
    private val id: String = ""
) : GalleryItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecordVideoItem) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "RecordVideoItem(id=$id)"
    }
}
