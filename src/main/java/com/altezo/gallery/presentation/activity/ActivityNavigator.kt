/*
 * Contract an activity implements so screens can open a photo or album, toggle a loading state,
 * and clear the back stack.
 */
package com.altezo.gallery.presentation.activity

import app.gallery.model.Album
import app.gallery.model.PhotoFile

interface ActivityNavigator {
    fun navigateTo(photoFile: PhotoFile)
    fun navigateTo(album: Album)
    fun setLoading(loading: Boolean)
    fun clearBackStack()
}
