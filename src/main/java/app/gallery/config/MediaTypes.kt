package app.gallery.config

/**
 * Which media the picker lists.
 */
enum class MediaTypes {
    IMAGE
}
