/*
 * Supplies domain services to the posting feature by reading the current value of fields on
 * Services, each exposed as an interface type from the autos posting domain. Return types, not
 * method names, tell which interface a method yields and which Services field backs it.
 */
package app.di.providers

import android.app.Application
import app.pelronix.adapter.AppVersionProvider
import app.services.Services
import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension
import olx.com.autosposting.domain.tracking.AbTestService
import olx.com.autosposting.domain.service.ApiClient
import olx.com.autosposting.domain.service.AppInfoService
import olx.com.autosposting.domain.tracking.AutosPostingSettings
import olx.com.autosposting.domain.service.LocaleService
import olx.com.autosposting.domain.tracking.LocationApiClient
import olx.com.autosposting.domain.tracking.PhoneNumberService
import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.pelronix.presentation.intent.AutoPostingNavigator

class PelroNixProvider(application: Application) {

    fun providePelroNixUseCase(): AbTestService =
        Services.pageCache.value

    fun providePresentationRouter(): AutoPostingNavigator = Services.presenterState.value

    fun providePelroNixSettings(): TrackingService = Services.marketSettings.value

    fun provideAutosCategoryRepository(): BaseDataSourceExtension =
        Services.entryStore.value

    fun provideAutosFeatureFlags(): AutosPostingSettings =
        Services.locationProvider.value

    fun provideAutosPriceRules(): LocaleService = Services.placeStore.value

    fun provideAutosImageStore(): PhoneNumberService = Services.headerStore.value

    fun provideAutosLocationStore(): LocationApiClient = Services.marketRegistry.value

    fun provideAutosDraftStore(): ApiClient = Services.configStore.value

    /**
     * No conversion takes place: the provider is returned as it is, which compiles only because
     * AppVersionProvider is a subtype of AppInfoService.
     */
    fun toAppInfo(appInfoService: AppVersionProvider): AppInfoService {
        return appInfoService
    }

}
