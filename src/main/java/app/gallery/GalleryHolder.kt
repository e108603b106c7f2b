/*
 * Holds one shared config; reading context or name before it is set throws.
 */
package app.gallery

object GalleryHolder {
    lateinit var galleryConfig: GalleryConfig
    val context get() = galleryConfig.context
    val configName get() = galleryConfig.configName
}
