/*
 * Creates service clients from a single ApiClientConfig built when the factory is constructed. The
 * init block adds a retry interceptor and one environment header to that config before any client
 * exists. createRemoteClient then hands the config, cacheDir, botManagerService and the current
 * custom headers to ApiClientFactory.create for each requested service class.
 */
package com.syletia.panamera.data.common.infrastructure.clients

import com.syletia.panamera.data.common.infrastructure.utils.JsonUtils
import com.syletia.panamera.domain.common.infrastruture.repository.ApplicationSettings
import com.syletia.panamera.domain.common.service.repository.LogService

import app.network.ApiConfigSource
import app.network.ApiClientConfig
import app.network.ApiClientFactory
import app.config.AppConfig

import java.io.File

import olx.com.delorean.data.net.RequestRetryInterceptor

/**
 * Builds remote clients for the fixed location base URL (the host of the setting marketplace.backend
 * when set); every client shares the one
 * configuration, so interceptors and headers added here apply to all of them.
 */
class GaiaRemoteClientFactory(appVersion: String,
                              private val cacheDir: File,
                              private val botManagerService: ApiConfigSource,
                              logService: LogService,
                              private val applicationConfigurations: ApplicationSettings,
                              private val appLanguageProvider: AppConfig) : RemoteClientFactory {

    private val networkConfiguration: ApiClientConfig = ApiClientConfig(System.getProperty("marketplace.backend")?.let { "http://$it/" } ?: "https://location.classifieds.example/",
        "android $appVersion", JsonUtils.getCustomGson(), this.applicationConfigurations.isDebugBuild(),
        this.applicationConfigurations.isLoggingEnabled, this.appLanguageProvider)
    // Wait times in milliseconds between request retries
    private val retriesWaits = longArrayOf(500L, 1000L, 3000L)

    init {
        networkConfiguration.addInterceptor(RequestRetryInterceptor(retriesWaits, this.botManagerService, logService))
        // Both non-null assertions throw NullPointerException if the setting returns null, so
        // construction fails.
        networkConfiguration.addHeader(this.applicationConfigurations.getAkamaiEnvironmentCustomHeader()!!.key, this.applicationConfigurations.getAkamaiEnvironmentCustomHeader()!!.value)
    }

    /**
     * Custom headers are read on every call, so each client gets the headers current at the moment
     * it is created.
     */
    override fun <T> createRemoteClient(serviceClass: Class<T>): T = ApiClientFactory.create(
        serviceClass,
        networkConfiguration,
        cacheDir,
        null,
        botManagerService,
        applicationConfigurations.getCustomHeaders().map { it.key to it.value }.toMap()
    )
}
