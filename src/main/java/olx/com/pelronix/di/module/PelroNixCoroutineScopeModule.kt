package olx.com.pelronix.di.module

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.Dispatchers
import olx.com.autosposting.presentation.booking.viewmodel.ThreadScopeProvider

@Module
class PelroNixCoroutineScopeModule {



    @Provides
    fun providePelroNixCoroutineScopeModule(): ThreadScopeProvider {
        // The module is unscoped, so each injection gets a new provider, and each getter call runs
        // CoroutineScope(...) again.
        return object : ThreadScopeProvider {

            override fun getBackgroundThreadScope(): CoroutineScope {
                return CoroutineScope(Dispatchers.IO)
            }

            override fun getUIThreadScope(): CoroutineScope {
                return CoroutineScope(Dispatchers.Main)
            }

        }
    }

}
