/*
 * Kind of media a gallery item holds: image or video.
 */
package app.gallery.model

enum class MediaType {
    IMAGE,
    VIDEO
}
