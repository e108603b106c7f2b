/*
 * Creates service clients that all share one ApiClientConfig aimed at the selected market's API
 * URL. The init block wires error handling, expired-token handling, request retries and a device
 * fingerprint header into that config. createRemoteClient passes the config with cacheDir,
 * botManagerService and the current custom headers to ApiClientFactory.create. The market URL and
 * the debug and logging flags are read once at construction, so clients made later keep them.
 */
package com.syletia.panamera.data.common.infrastructure.clients

import com.syletia.panamera.data.common.infrastructure.utils.JsonUtils
import com.syletia.panamera.data.users.auth.mapper.MigrateTokenMapper
import com.syletia.panamera.data.users.auth.mapper.RefreshTokenMapper
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket
import com.syletia.panamera.domain.common.service.repository.LogService

import com.google.gson.Gson

import app.network.ApiConfigSource
import app.network.ApiClientConfig
import app.network.ApiClientFactory
import app.config.AppConfig

import java.io.File

import olx.com.delorean.data.net.ExpiredTokenExecutor
import olx.com.delorean.data.net.PanameraErrorsInterceptor
import olx.com.delorean.data.net.RequestRetryInterceptor
import olx.com.delorean.domain.DeviceRepository
import olx.com.delorean.domain.repository.UserSessionRepository
import olx.com.delorean.domain.service.ABTestService
import olx.com.delorean.domain.service.UserService

class PanameraRemoteClientFactory(selectedMarket: SelectedMarket,
                                  appVersion: String,
                                  jsonConverter: Gson,
                                  userSessionRepository: Lazy<UserSessionRepository>,
                                  abTestService: Lazy<ABTestService>,
                                  userService: Lazy<UserService>,
                                  deviceRepository: Lazy<DeviceRepository>,
                                  logService: LogService,
                                  private val cacheDir: File,
                                  private val botManagerService: ApiConfigSource,
                                  private val applicationConfigurations: ApplicationSettings,
                                  private val appLanguageProvider: AppConfig) : RemoteClientFactory {

    private val networkConfiguration: ApiClientConfig = ApiClientConfig(selectedMarket.getMarket().configuration.apiUrl, "android $appVersion",
        JsonUtils.getCustomGson(), this.applicationConfigurations.isDebugBuild(), this.applicationConfigurations.isLoggingEnabled,
        this.appLanguageProvider)
    // Wait times in milliseconds between request retries
    private val retriesWaits = longArrayOf(500L, 1000L, 3000L)

    init {
        // Reading .value on each Lazy here resolves the session repository, user service, A/B test
        // service and device repository while the factory is constructed, not when a request is
        // made.
        val refreshTokenMapper = RefreshTokenMapper(jsonConverter, userSessionRepository.value)
        val migrateTokenMapper = MigrateTokenMapper(jsonConverter, userSessionRepository.value)
        networkConfiguration.addInterceptor(PanameraErrorsInterceptor(jsonConverter))
        // Receives the Akamai header pair, the market API URL and both token mappers built above.
        // Each non-null assertion throws NullPointerException if the setting returns null.
        networkConfiguration.addInterceptor(
            ExpiredTokenExecutor(
                userSessionRepository.value, this.applicationConfigurations.getAkamaiEnvironmentCustomHeader()!!.key,
                this.applicationConfigurations.getAkamaiEnvironmentCustomHeader()!!.value, selectedMarket.getMarket().configuration.apiUrl,
                userService.value, logService, refreshTokenMapper, migrateTokenMapper, abTestService.value
            )
        )
        // Gets the same 500, 1000 and 3000 ms waits as the location factory's retry interceptor.
        networkConfiguration.addInterceptor(RequestRetryInterceptor(retriesWaits, this.botManagerService, logService))
        // The fingerprint is read once, so every client sends the same value for this factory's
        // lifetime.
        networkConfiguration.addHeader("X-Panamera-fingerprint", deviceRepository.value.fingerprint)
    }

    override fun <T> createRemoteClient(serviceClass: Class<T>): T {
        // Custom headers are read per call, unlike the fingerprint that is fixed in init.
        return ApiClientFactory.create(
            serviceClass,
            networkConfiguration,
            cacheDir,
            null,
            botManagerService,
            applicationConfigurations.getCustomHeaders().map { it.key to it.value }.toMap()
        )
    }
}
