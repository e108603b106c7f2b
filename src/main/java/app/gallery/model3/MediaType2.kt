package app.gallery.model3

/**
 * Marks whether a MediaGalleryEntity is an image or a video.
 */
enum class MediaType2 {
    IMAGE,
    VIDEO
}
