package app.gallery.model2

/**
 * Marker type with no members; VideoFile implements it.
 */
interface GalleryItem {}
