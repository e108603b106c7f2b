/*
 * Builds every requested ViewModel from creator and ignores modelClass; a mismatched type fails
 * with ClassCastException where the result is used.
 */
package app.gallery.model.loader

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory<T>(private val creator: () -> T) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <V : ViewModel> create(modelClass: Class<V>): V {
        return creator() as V
    }
}
