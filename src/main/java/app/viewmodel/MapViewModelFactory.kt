/*
 * Creates ViewModels from a map of providers keyed by class, as a ViewModelProvider.Factory.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class MapViewModelFactory(private val creators: MutableMap<Class<out ViewModel>, Provider<ViewModel>>) :
        ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators.get(modelClass)
        if (creator == null) {
            // Fall back to a provider registered for a subclass of the requested class
            for ((key, value) in creators) {
                // Takes the first match in the map's iteration order, so with several subclass
                // entries the map's ordering decides which provider is used.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        @Suppress("UNCHECKED_CAST")
        return try {
            creator.get() as T
        } catch (e: Exception) {
            // Any failure inside the provider is rethrown wrapped in an unchecked
            // RuntimeException.
            throw RuntimeException(e)
        }

    }
}
