/*
 * Marker interface with no members, implemented by gallery entries such as VideoFile.
 */
package app.gallery.model

interface GalleryItem {}
