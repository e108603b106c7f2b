/*
 * Empty marker type that lets albums, photos and default items share lists.
 */
package app.gallery.model

interface Item
