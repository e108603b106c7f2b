/*
 * Gives callers read access to the settings of the injected gallery configuration.
 */
package app.gallery.model

import androidx.lifecycle.ViewModel
import app.gallery.GalleryConfig

class ConfigViewModel(galleryConfig: GalleryConfig) : ViewModel(){
    private val config = galleryConfig
    fun getSettings() : GalleryConfig.Settings{
        return config.settings
    }
}
