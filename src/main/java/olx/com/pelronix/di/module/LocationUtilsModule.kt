/*
 * Dagger module that satisfies requests for LocationProvider with the injected LocationChecker,
 * returned unchanged.
 */
package olx.com.pelronix.di.module

import dagger.Module
import dagger.Provides
import olx.com.pelronix.utility.LocationChecker
import olx.com.pelronix.utility.LocationProvider

@Module
class LocationUtilsModule {

    @Provides
    fun provideLocationUtils(locationUtils: LocationChecker): LocationProvider {
        return locationUtils
    }

}
