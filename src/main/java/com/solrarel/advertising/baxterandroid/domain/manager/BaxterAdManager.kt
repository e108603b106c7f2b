/*
 * Loads ads for one page into BaxterAdView containers through a lazily built AdSlotManager,
 * attaching each result only if the view still carries that position's tag. Callers create it with
 * Builder and then call loadAd for each view. updateTargetingMap clears the downloader cache and
 * then swaps the targeting used by later loads. When the given lifecycle reaches ON_DESTROY, both
 * the downloader and the CompositeDisposable holding all subscriptions are disposed, so later
 * subscriptions are disposed as soon as they are added.
 */
package com.solrarel.advertising.baxterandroid.domain.manager

import android.content.Context
import androidx.lifecycle.Lifecycle
import baxter.ads.BaxterAds
import baxter.advertising.repository.BaxterAdvertisingRepository
import com.solrarel.advertising.baxterandroid.di.module.ServiceLocator
import baxter.advertising.usecase.slots.AdSlotManager
import com.solrarel.advertising.baxterandroid.ui.BaxterAdView
import baxter.ads.util.BaxterLog
import baxter.ads.util.appendIndex
import io.reactivex.disposables.CompositeDisposable

class BaxterAdManager private constructor(
        private val context: Context,
        private val lifecycle: Lifecycle,
        private var targetingMap: Map<String, String>,
        private val page: String,
        private val adPosition: Int,
        private val configRepository: BaxterAdvertisingRepository) {

    /**
     * This is created on first use, so ServiceLocator is only asked for the slot repository and ad
     * loader once an ad is loaded, ads are flushed or the manager is disposed.
     */
    private val baxterAdDownloader by lazy {
        AdSlotManager(ServiceLocator.provideSlotRepository(), ServiceLocator.provideAdLoader(), configRepository,lifecycle,page,adPosition)
    }

    private val disposables = CompositeDisposable()

    init {
        // Cleanup is tied to the lifecycle here because dispose is private and callers cannot
        // invoke it.
        lifecycle.addObserver(BaxterLifecycleObserver { dispose() })
    }

    private fun dispose() {
        BaxterLog.logInfo("disposing ")
        if (!disposables.isDisposed) disposables.dispose()
        baxterAdDownloader.dispose()
        BaxterLog.logInfo("disposed Successfully")
    }

    fun loadAd(baxterAdView: BaxterAdView, position: Int, positionName: String) {
        loadAdInternal(baxterAdView, position, positionName, null, {}, {})
    }

    fun loadAd(baxterAdView: BaxterAdView,
               position: Int,
               positionName: String,
               success: () -> Unit) {
        loadAdInternal(baxterAdView, position, positionName, null, success, {})
    }

    /**
     * A null targetingMap keeps the stored map, while a non-null one replaces it for this load and
     * later ones. Failure runs at once, before any request, when the SDK or the config is
     * disabled.
     */
    private fun loadAdInternal(baxterAdView: BaxterAdView,
                               position: Int,
                               positionName: String,
                               targetingMap: Map<String, String>?,
                               success: () -> Unit,
                               failure: () -> Unit) {
        if (BaxterAds.isEnabled()) {
            // A null config counts as disabled, because only an explicit true passes.
            if (configRepository.config?.enabled == true) {
                targetingMap?.let {
                    this.targetingMap = it
                }
                // Suppose the view is recycled from position 3 to position 5. Retagging it for 5
                // makes position 3's late result fail the tag check, so that ad is never attached.
                baxterAdView.removeAllViews()
                baxterAdView.tag = appendIndex(position, page)
                disposables.add(baxterAdDownloader.getAd(position, context, this.targetingMap,positionName)

                        .subscribe({
                            // Skip results for a view that has since been bound to another position
                            if (baxterAdView.tag == appendIndex(position, page)) {
                                it.attach(context, baxterAdView)
                                success()
                            }
                        }, {
                            // Errors for a view that was rebound are dropped without logging or
                            // calling failure.
                            if (baxterAdView.tag == appendIndex(position, page)) {
                                BaxterLog.logError("Failed to load ad for position $position")
                                failure()
                            }
                        }))
            } else {
                failure()
                BaxterLog.logError("Ads are not enabled")
            }
        } else {
            failure()
            BaxterLog.logError("Baxter not Initialized.Can not load the ad without initialization. Refer read me https://git.example/advertising/baxter-android ")
        }
    }


    /**
     * Loads already in flight keep the map that was passed to getAd when they started.
     */
    fun updateTargetingMap(targetingMap: Map<String, String>) {
        flushAds()
        this.targetingMap = targetingMap
        BaxterLog.logInfo("Targeting Map updated Successfully")

    }

    fun flushAds() {
        baxterAdDownloader.clearCache()
        BaxterLog.logInfo("Ads flushed Successfully")
    }

    data class Builder(private val context: Context,
                       private val lifecycle: Lifecycle,
                       private val page: String,
                       private val targetingMap: Map<String, String>) {
        /**
         * Defaults to 30 unless setPosition is called, and is passed to AdSlotManager as
         * adPosition.
         */
        private var position = 30

        fun setPosition(position: Int): Builder {
            this.position = position
            return this
        }

        fun build(): BaxterAdManager {
            // Each call builds a separate manager that registers its own lifecycle observer.
            return BaxterAdManager(context, lifecycle, targetingMap, page, position, ServiceLocator.provideConfigRepository())
        }
    }
}
