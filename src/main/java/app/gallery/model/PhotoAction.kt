/*
 * Kinds of photo change; toString gives each constant's name.
 */
package app.gallery.model

enum class PhotoAction(value: String) {
    NONE("NONE"), ADD("ADD"), EDIT("EDIT"), REMOVE("REMOVE");

    companion object;

    override fun toString(): String {
        return name
    }
}
