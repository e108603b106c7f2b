/*
 * Linear-scan helpers for a LinkedHashSet of photos, which match entries by equals rather than by
 * hash lookup.
 */
package app.gallery

import app.gallery.model.PhotoFile

fun LinkedHashSet<PhotoFile>.containsPhoto(photo: PhotoFile): Boolean {
    var result = false
    for (item in this) {
        if (photo == item) {
            result = true
            break
        }
    }
    return result
}

fun LinkedHashSet<PhotoFile>.removePhoto(photo: PhotoFile) {
    val iterator = this.iterator()
    while (iterator.hasNext()) {
        val item = iterator.next()
        if (item == photo)
            // Removing through the iterator keeps the loop from hitting a concurrent modification
            // error.
            iterator.remove()
    }
}
