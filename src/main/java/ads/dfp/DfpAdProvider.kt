package ads.dfp

import android.content.Context
import androidx.lifecycle.Lifecycle
import ads.config.error.AdConfigException
import ads.config.error.AdRequestException
import ads.view.api.AdLoader2
import ads.view.api.AdViewController
import app.ads.nativerender.PublisherAdViewWrapper
import app.ads.nativerender.UnifiedNativeAdRenderer
import app.ads.customtemplate.TemplateAdFactory
import baxter.advertising.repository.BaxterAdvertisingRepository
import baxter.ads.util.BaxterLog
import baxter.ads.util.buildAdParams
import baxter.ads.util.findPagePosition
import baxter.ads.util.toStringList
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherAdView
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.NativeCustomTemplateAd
import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.solrarel.advertising.baxterandroid.data.entities.CustomTemplateConfiguration
import com.solrarel.advertising.baxterandroid.data.entities.DfpSettings
import com.solrarel.advertising.baxterandroid.data.entities.DfpSlotSettings
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * Serves ads for the provider named "dfp". Each loadAd call reads the slot and provider settings
 * from the repository again, so configuration changes apply to the next request. The three load
 * listeners below share one rule: a loaded ad is either handed to the subscriber in a wrapper or
 * destroyed at once, never left unowned.
 */
class DfpAdProvider(private val baxterAdvertisingRepository: BaxterAdvertisingRepository) : AdLoader2 {

    /**
     * The match is exact and case-sensitive, so "DFP" or " dfp" returns false.
     */
    override fun isSupported(providerName: String): Boolean {
        return providerName == "dfp"
    }

    override fun loadAd(
        context: Context,
        slotIndex: Int,
        clientMap: Map<String, String>,
        lifecycle: Lifecycle,
        pageName: String,
        positionName: String
    ): Observable<AdViewController> {

        // Slot settings are required and are checked below. Provider settings may be null and are
        // passed on as null to the builders.
        val slotConfiguration: DfpSlotSettings? = baxterAdvertisingRepository.config?.slots?.dfp
        val dfpConfiguration: DfpSettings? = baxterAdvertisingRepository.config?.providers?.dfp
        // The guard means the client map is only walked when debug logging is on.
        if (BaxterLog.isEnabled) {
            BaxterLog.logDebug("============ keys from client start=================")
            clientMap.entries.forEach { (key, value) ->
                BaxterLog.logDebug("[$key = $value]")
            }
            BaxterLog.logDebug("============ keys from client end===================")
        }

        // Without slot settings, no loader or request is built. The caller gets an Observable that
        // fails with AdRequestException as soon as it is subscribed.
        if (slotConfiguration != null) {
            // The choice is made once per call and decides which ad formats are registered.
            // Banner-only registers publisher views alone. Otherwise custom templates, unified
            // native ads and publisher views are all registered.
            if (isBannerOnly(slotConfiguration, pageName, positionName)) {
                return createBannerAds(
                    dfpConfiguration,
                    context,
                    slotIndex,
                    clientMap,
                    lifecycle,
                    pageName,
                    positionName,
                    slotConfiguration
                )
            } else {
                return createTemplatedAds(
                    dfpConfiguration,
                    context,
                    slotIndex,
                    clientMap,
                    lifecycle,
                    pageName,
                    positionName,
                    slotConfiguration
                )
            }
        } else {
            return Observable.error(AdRequestException("No configuration exist for dfp slot"))
        }
    }

    private fun isBannerOnly(
        slotConfiguration: DfpSlotSettings,
        pageName: String,
        positionName: String
    ): Boolean {
        // The page and position lookup falls back to "default" for both names. If the slot has no
        // bannerOnly entry or nothing matches, the result is null and the slot is treated as not
        // banner-only.
        val result: JsonElement? = slotConfiguration.bannerOnly?.findPagePosition(
            pageName,
            positionName,
            "default",
            "default"
        )
        return result?.asBoolean ?: false

    }

    // Banner-only slots request publisher ad views only, without custom templates or native ads.
    private fun createBannerAds(
        dfpConfiguration: DfpSettings?,
        context: Context,
        slotIndex: Int,
        clientMap: Map<String, String>,
        lifecycle: Lifecycle,
        pageName: String,
        positionName: String,
        slotConfiguration: DfpSlotSettings
    ): Observable<AdViewController> {
        // Sizes are resolved when loadAd is called, outside the create block. A missing size
        // setting or no match gives an empty list, so no sizes are passed to the publisher view
        // registration.
        val findPagePosition: List<String> =
            slotConfiguration.size?.let { it.findPagePosition(pageName, positionName, "default", "default")?.toStringList() } ?: listOf<String>()

        // Observable.create is cold. The unit id, builder, listeners and request are built again
        // for every subscription, so two subscribers trigger two separate ad requests. No path in
        // this class calls onComplete. The stream ends only through AdFailureListener's error or
        // through disposal.
        return Observable.create { emitter ->
            val unitId: String =
                getAdUnitId(dfpConfiguration, clientMap, slotConfiguration.path, pageName, positionName)

            BaxterLog.logInfo("Ad unit id = $unitId")
            // Every listener and option must be registered on the builder before build(). Anything
            // added after build() has no effect on this loader.
            val adLoaderBuilder: AdLoader.Builder = getAdLoaderBuilder(context, unitId)
            addPublisherAdView(
                adLoaderBuilder, emitter, parseAdSizes(findPagePosition), lifecycle
            )
            withAdListener(adLoaderBuilder, emitter)
            setNativeOptions(adLoaderBuilder)
            val adLoader: AdLoader = adLoaderBuilder.build()
            // loadAd returns at once. Results come back later through the registered listeners,
            // which push into this emitter.
            adLoader.loadAd(createPublisherAdRequest(clientMap, slotConfiguration, pageName, positionName, slotIndex))

        }


    }


    private fun createTemplatedAds(
        dfpConfiguration: DfpSettings?,
        context: Context,
        slotIndex: Int,
        clientMap: Map<String, String>,
        lifecycle: Lifecycle,
        pageName: String,
        positionName: String,
        slotConfiguration: DfpSlotSettings
    ): Observable<AdViewController> {
        // Same size resolution as the banner path: "default" fallbacks for both names, and an
        // empty list when nothing is configured.
        val findPagePosition: List<String> =
            slotConfiguration.size?.let {
                it.findPagePosition(pageName, positionName, "default", "default")?.toStringList()
            } ?: listOf()
        return Observable.create { emitter ->

            val unitId: String =
                getAdUnitId(dfpConfiguration, clientMap, slotConfiguration.path, pageName, positionName)


            BaxterLog.logInfo("Ad unit id = $unitId")
            val adLoaderBuilder: AdLoader.Builder = getAdLoaderBuilder(context, unitId)
            // When the provider settings or their template list are null, no custom templates are
            // registered. Native ads and publisher views are still requested.
            dfpConfiguration?.templates?.let { templateList ->
                addCustomTemplates(
                    adLoaderBuilder,
                    templateList,
                    emitter, lifecycle
                )
            }
            // All formats share one loader and one emitter. Whichever format the server returns
            // fires its own listener, and each listener emits into the same stream.
            addUnifiedNativeAd(adLoaderBuilder, emitter, lifecycle)
            addPublisherAdView(adLoaderBuilder, emitter, parseAdSizes(findPagePosition), lifecycle)

            withAdListener(adLoaderBuilder, emitter)
            setNativeOptions(adLoaderBuilder)
            val adLoader: AdLoader = adLoaderBuilder.build()
            adLoader.loadAd(createPublisherAdRequest(clientMap, slotConfiguration, pageName, positionName, slotIndex))

        }

    }


    /**
     * The slot's path object is the input for the unit path. When it is null, the result is an
     * empty string, and that empty id is still passed to AdLoader.Builder.
     */
    private fun getAdUnitId(
        dfpConfiguration: DfpSettings?,
        clientMap: Map<String, String>,
        targeting: JsonObject?,
        pageName: String,
        positionName: String
    ): String {
        return targeting?.let {
            buildAdUnitPath(
                dfpConfiguration,
                it,
                clientMap,
                pageName,
                positionName
            )
        } ?: ""
    }

    private fun getAdLoaderBuilder(
        context: Context,
        adUnitId: String
    ): AdLoader.Builder {
        return AdLoader.Builder(context, adUnitId)
    }


    /**
     * The listener holds the lifecycle and emitter so it can decide, when the ad arrives, whether
     * to emit it or destroy it.
     */
    private fun addUnifiedNativeAd(
        adLoaderBuilder: AdLoader.Builder,
        emitter: ObservableEmitter<AdViewController>,
        lifecycle: Lifecycle
    ) {
        adLoaderBuilder.forUnifiedNativeAd(
            UnifiedNativeAdLoadListener(
                lifecycle,
                emitter
            )
        )
    }

    /**
     * The spread operator passes the parsed sizes as varargs. An empty array passes no sizes at
     * all.
     */
    private fun addPublisherAdView(
        adLoaderBuilder: AdLoader.Builder,
        emitter: ObservableEmitter<AdViewController>,
        adSize: Array<AdSize>,
        lifecycle: Lifecycle
    ) {
        adLoaderBuilder.forPublisherAdView(
            PublisherAdViewLoadListener(lifecycle, emitter),
            *adSize
        )
    }

    private fun setNativeOptions(adLoaderBuilder: AdLoader.Builder) {


        val adOptions: NativeAdOptions = NativeAdOptions.Builder()
            .setMediaAspectRatio(2)
            .build()
        adLoaderBuilder.withNativeAdOptions(adOptions)
    }

    /**
     * Only load failures are handled. Success is reported through the per-format listeners, not
     * through this AdListener.
     */
    private fun withAdListener(
        adLoaderBuilder: AdLoader.Builder,
        emitter: ObservableEmitter<AdViewController>
    ) {
        adLoaderBuilder.withAdListener(AdFailureListener(emitter))
    }


    private fun createPublisherAdRequest(
        clientMap: Map<String, String>,
        slotConfiguration: DfpSlotSettings,
        pageName: String,
        positionName: String,
        slotIndex: Int
    ): PublisherAdRequest {


        // Targeting uses the same page and position lookup with "default" fallbacks. A null result
        // is passed on unchanged to getFinalTargetMap.
        val targetingSettings: JsonElement? =
            slotConfiguration.targeting?.findPagePosition(pageName, positionName, "default", "default")
        val publisherAdRequestBuilder: PublisherAdRequest.Builder = PublisherAdRequest.Builder()
        // The base parameters come from the fixed string, the slot index and the page and position
        // names. They are added before the client and bucket targeting is merged in.
        publisherAdRequestBuilder.addTargetingSingleValueMap(
            buildAdParams("02.00.00", slotIndex, pageName, positionName)

        )


        // This call is used only for its effect on the builder; its return value is ignored.
        // Bucket settings and offset are read from the repository config and may be null.
        publisherAdRequestBuilder.getFinalTargetMap(
            targetingResult = targetingSettings,
            clientMap = clientMap,
            targetingSettings = baxterAdvertisingRepository.config?.buckets,
            bucketIdOffset = baxterAdvertisingRepository.config?.bucketOffset
        )
        return publisherAdRequestBuilder.build()
    }


    /**
     * Each configuration registers one template id with its own listener, so the listener knows
     * which configuration to render with. An empty list registers nothing.
     */
    private fun addCustomTemplates(
        adLoaderBuilder: AdLoader.Builder,
        configurations: List<CustomTemplateConfiguration>,
        emitter: ObservableEmitter<AdViewController>,
        lifecycle: Lifecycle
    ) {
        configurations.forEach { config ->
            adLoaderBuilder.forCustomTemplateAd(
                config.id,
                CustomTemplateLoadListener(config, adLoaderBuilder, lifecycle, emitter),
                // no custom click listener
                null
            )
        }
    }


    /**
     * Receives the unified native ad and wraps it in UnifiedNativeAdRenderer before emitting it.
     */
    private class UnifiedNativeAdLoadListener(
        private val lifecycle: Lifecycle,
        private val emitter: ObservableEmitter<AdViewController>
    ) :
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
        override fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd) {
            // If the lifecycle is already destroyed when the ad arrives, the ad is freed right
            // away and never reaches the subscriber.
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                ad.destroy()
            } else {
                // Emits only while the subscriber is still attached; a dispose that happens before
                // the callback destroys the result.
                if (!emitter.isDisposed()) {
                    BaxterLog.logInfo("Loaded Unified Native Ad")
                    emitter.onNext(UnifiedNativeAdRenderer(ad))

                } else {
                    ad.destroy()
                }

            }
        }
    }

    /**
     * Receives publisher banner views and wraps each in PublisherAdViewWrapper. Like the native
     * listener, it destroys the view when the lifecycle is destroyed or the emitter is disposed.
     */
    private class PublisherAdViewLoadListener(
        private val lifecycle: Lifecycle,
        private val emitter: ObservableEmitter<AdViewController>
    ) :
        OnPublisherAdViewLoadedListener {
        override fun onPublisherAdViewLoaded(publisherAdView: PublisherAdView) {
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                publisherAdView.destroy()
            } else {
                if (!emitter.isDisposed()) {
                    BaxterLog.logInfo("Loaded Publisher AdView")
                    emitter.onNext(PublisherAdViewWrapper(publisherAdView))
                } else {
                    publisherAdView.destroy()
                }
            }
        }
    }

    /**
     * The builder argument is a plain constructor parameter, not a property, so only the
     * configuration, lifecycle and emitter are kept.
     */
    private class CustomTemplateLoadListener(
        private val configuration: CustomTemplateConfiguration,
        adLoaderBuilder: AdLoader.Builder,
        private val lifecycle: Lifecycle,
        private val emitter: ObservableEmitter<AdViewController>
    ) :
        NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener {
        override fun onCustomTemplateAdLoaded(ad: NativeCustomTemplateAd) {
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                ad.destroy()
            } else {
                if (!emitter.isDisposed()) {
                    BaxterLog.logInfo("Loaded Custom Template with id ${configuration.id}")
                    // TemplateAdFactory builds the view from the configuration that matched this
                    // template id together with the loaded ad.
                    emitter.onNext(TemplateAdFactory.createView(configuration, ad))
                } else {
                    ad.destroy()
                }
            }
        }

    }

    /**
     * Turns any load failure into AdConfigException. The integer error code is logged nowhere and
     * is not carried into the exception.
     */
    private class AdFailureListener(val emitter: ObservableEmitter<AdViewController>) :
        AdListener() {
        override fun onAdFailedToLoad(errorCode: Int) {
            BaxterLog.logError("Failed To Load")
            // RxJava sends onError on a disposed emitter to the global error handler. This check
            // avoids that when the subscriber has already gone.
            if (!emitter.isDisposed()) {
                emitter.onError(AdConfigException("Failed To Load"))
            }

        }
    }
}
