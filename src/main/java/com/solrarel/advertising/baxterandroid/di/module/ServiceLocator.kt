package com.solrarel.advertising.baxterandroid.di.module

import ads.dfp.DfpAdProvider
import ads.view.api.AdLoader2
import baxter.ads.di.Injector
import baxter.advertising.repository.BaxterAdvertisingRepository
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * What the ad managers are built from: the advertising configuration (the one the SDK fetched),
 * the ad loaders that serve its slots, and the scheduler ads are requested on.
 */
object ServiceLocator {

    private val configRepository: BaxterAdvertisingRepository by lazy { Injector.provideBaxterRepository() }

    fun provideConfigRepository(): BaxterAdvertisingRepository = configRepository

    fun provideSlotRepository(): List<AdLoader2> = listOf(DfpAdProvider(configRepository))

    fun provideAdLoader(): Scheduler = Schedulers.io()
}
