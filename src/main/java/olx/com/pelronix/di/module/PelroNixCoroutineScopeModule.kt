package olx.com.pelronix.di.module

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.f0
import kotlinx.coroutines.g0
import kotlinx.coroutines.v0
import olx.com.pelronix.presentation.booking.viewmodel.ThreadScopeProvider

@Module
class PelroNixCoroutineScopeModule {



    @Provides
    fun providePelroNixCoroutineScopeModule(): ThreadScopeProvider {
        // The module is unscoped, so each injection gets a new provider, and each getter call runs
        // g0.a again.
        return object : ThreadScopeProvider {

            override fun getBackgroundThreadScope(): f0 {
                return g0.a(v0.b())
            }

            override fun getUIThreadScope(): f0 {
                return g0.a(v0.c())
            }

        }
    }

}
