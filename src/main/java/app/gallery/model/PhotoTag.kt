/*
 * Value holding whether a photo's tag is shown and its text; equality, hash and toString all use
 * both fields.
 */
package app.gallery.model

class PhotoTag(
        val shouldShowPhotoTag: Boolean = false,
        val photoTagText:       String = "") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        return other is PhotoTag &&
                shouldShowPhotoTag == other.shouldShowPhotoTag &&
                photoTagText == other.photoTagText
    }

    override fun hashCode(): Int {
        // A true flag seeds 1, so the result is 31 plus the text's hash; a false flag leaves only
        // the text's hash.
        var result = if (shouldShowPhotoTag) 1 else 0
        result = 31 * result + photoTagText.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhotoTag(shouldShowPhotoTag=$shouldShowPhotoTag, photoTagText=$photoTagText)"
    }
}
