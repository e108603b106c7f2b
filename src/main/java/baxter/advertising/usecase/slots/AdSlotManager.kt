/*
 * Loads and caches ad views per slot, choosing a provider for each page and position from the
 * advertising config. getAd maps the caller's index to an ad slot index through the page's
 * configured intervals and may prefetch the next slot. It then returns a cached controller, the
 * shared in-flight request, or a new request. Loaded controllers go into an LRU cache that
 * destroys them when they leave it, while pendingRequests deduplicates concurrent loads. The
 * config is read from the repository on every call; until one has been fetched, indices pass
 * through unchanged and providers are asked about an empty assignment.
 */
package baxter.advertising.usecase.slots

import android.content.Context
import android.util.LruCache

import androidx.lifecycle.Lifecycle

import com.solrarel.advertising.baxterandroid.data.entities.AdvertisingConfig

import ads.view.api.AdLoader2
import ads.view.api.AdViewController
import ads.config.error.AdMessageException
import baxter.advertising.repository.BaxterAdvertisingRepository
import baxter.ads.util.BaxterLog
import baxter.ads.util.countAdsBefore
import baxter.ads.util.findPagePosition
import baxter.ads.util.toIntList

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class AdSlotManager(
    private val list: List<AdLoader2>,
    private val schedulers: Scheduler,
    private val advertisingRepository: BaxterAdvertisingRepository,
    private val lifecycle: Lifecycle,
    private val page: String,
    private val maxCacheSize: Int
) {

    /**
     * Number of slots after the requested one that get prefetched; with 1, a request resolving to
     * slot 4 prefetches only slot 5.
     */
    private val preFetchCount = 1
    /**
     * Each entry has size 1, so maxCacheSize is the number of ad controllers kept.
     */
    private var adCache: AdLruCache =
        AdLruCache(maxCacheSize, maxCacheSize)
    /**
     * Keyed by resolved slot index; getAd and preFetchAds add entries and remove them when the
     * load succeeds or fails.
     */
    private var pendingRequests = mutableMapOf<Int, Observable<AdViewController>>()
    /**
     * Holds every load subscription so that dispose can cancel them; once it is disposed, any
     * subscription added later is disposed immediately.
     */
    private val disposables = CompositeDisposable()


    /**
     * A new request is subscribed internally right away, which starts the load and stores its
     * result in the cache; the same shared Observable is returned to the caller.
     */
    fun getAd(
        slotIndex: Int,
        context: Context,
        map: Map<String, String>,
        positionName: String,

        ): Observable<AdViewController> {
        // The resolved index keys both the cache and pendingRequests, so every lookup below uses
        // it rather than slotIndex.
        val resolvedSlotIndex = resolveSlotIndex(slotIndex, advertisingRepository.config, page)
        // Prefetch runs before the cache check, so even a cache hit can start loading the next
        // slot.
        if (isPrefetchEnabled(page, positionName, advertisingRepository.config)) preFetchAds(
            resolvedSlotIndex + 1,
            context,
            map,
            positionName,
            page,
            advertisingRepository.config
        )
        // LruCache.get marks a hit as most recently used; because create returns null, a miss
        // never builds an entry.
        val cachedAd = adCache[resolvedSlotIndex]
        return if (cachedAd != null) {
            BaxterLog.logInfo("Returning Ad from cache for slot index $resolvedSlotIndex")
            Observable.just(cachedAd)
        } else {
            // A request still in flight for this slot is reused instead of starting a second load.
            val pendingRequest = pendingRequests[resolvedSlotIndex]
            if (pendingRequest == null) {
                BaxterLog.logInfo("Started request for slot index : $resolvedSlotIndex")
                createAdObservable(
                    context,
                    resolvedSlotIndex,
                    lifecycle,
                    map,
                    positionName,
                    page,
                    advertisingRepository.config
                )
                    .also { adViewControllerObservable ->
                        pendingRequests[resolvedSlotIndex] = adViewControllerObservable
                        disposables.add(
                            adViewControllerObservable
                                .subscribe(
                                    { adViewController ->
                                        BaxterLog.logInfo("Ad Loaded for slot index : $resolvedSlotIndex")
                                        // put replaces any earlier controller for this key, and
                                        // entryRemoved then destroys the replaced one.
                                        adCache.put(resolvedSlotIndex, adViewController)
                                        // The entry is cached before the pending entry is removed,
                                        // so later calls find the cache hit first.
                                        pendingRequests.remove(resolvedSlotIndex)
                                    },
                                    { throwable ->
                                        pendingRequests.remove(resolvedSlotIndex)
                                        SlotLoadErrorLogger(resolvedSlotIndex).accept(throwable)
                                    }
                                )
                        )
                    }
            } else {
                BaxterLog.logInfo("Ad request already in progress for slot index $resolvedSlotIndex")
                // Returned as it is; the caching subscription already attached to it stores the
                // result.
                pendingRequest
            }
        }
    }

    /**
     * Error handler for getAd loads; the logged message names the slot but not the throwable.
     */
    private class SlotLoadErrorLogger(val slotIndex: Int) : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            BaxterLog.logError("Failed to load ad for slot index: $slotIndex")
        }
    }


    /**
     * Looks up the page's interval entry with no position name and converts it to ints; a null
     * anywhere along the chain gives an empty list, which resolveSlotIndex treats as no intervals.
     */
    private fun getSlotIntervals(pageName: String, tagsConfig: AdvertisingConfig?): List<Int> {
        return tagsConfig?.intervals?.let { tagSlotIntervals ->
            tagSlotIntervals.findPagePosition(pageName, null, "default", "default")
        }?.let { slotIntervals ->
            slotIntervals.toIntList()
        }.orEmpty()
    }

    // Converts the given index using the page's slot intervals, when any are configured.
    private fun resolveSlotIndex(
        slotIndex: Int,
        tagsConfig: AdvertisingConfig?,
        pageName: String
    ): Int {
        val slotIntervals = getSlotIntervals(pageName, tagsConfig)
        return if (slotIntervals.isNotEmpty()) {
            // startFromZero is looked up the same way and is false when the config or the entry is
            // missing.
            val startFromZero = tagsConfig?.startFromZero?.let { startFromZeroList ->
                startFromZeroList.findPagePosition(
                    pageName,
                    null,
                    "default",
                    "default"
                )
            }?.asBoolean ?: false
            countAdsBefore(slotIndex, slotIntervals, startFromZero)
        } else {
            slotIndex
        }

    }

    /**
     * Cancels all running load subscriptions, then evicts the cache, which destroys each cached
     * controller, and clears pending requests.
     */
    fun dispose() {
        if (disposables.isDisposed.not()) disposables.dispose()
        clearCache()
    }

    // Starts loading the following slots ahead of time unless they are cached or already loading.
    private fun preFetchAds(
        startSlotIndex: Int,
        context: Context,
        nameValueMap: Map<String, String>,
        positionName: String,
        pageName: String,
        tagsConfig: AdvertisingConfig?
    ) {
        // The range is half-open, so with startSlotIndex 5 and preFetchCount 1 only slot 5 is
        // checked.
        for (i in startSlotIndex until startSlotIndex + preFetchCount) {
            // Slots that are already cached or loading are skipped, so a prefetch never duplicates
            // a getAd request.
            if (adCache[i] == null && pendingRequests.containsKey(i).not()) {
                val adViewControllerObservable = createAdObservable(
                    context,
                    i,
                    lifecycle,
                    nameValueMap,
                    positionName,
                    pageName,
                    tagsConfig
                )
                BaxterLog.logInfo("Pre-fetching ad for slot index : $i")
                // Registered as pending, so a getAd for this slot reuses this load instead of
                // starting another.
                pendingRequests[i] = adViewControllerObservable
                disposables.add(
                    adViewControllerObservable
                        .subscribe(
                            { adViewController ->
                                BaxterLog.logInfo("Ad Loaded for slot index : $i")
                                adCache.put(i, adViewController)
                                pendingRequests.remove(i)
                            },
                            { pendingRequests.remove(i) }
                        )
                )
                // Skips the log line below, which is reached only for slots that were not
                // prefetched.
                continue
            }
            BaxterLog.logInfo("Not pre-fetching ad as it is already in cache or in running request for slot index : $i")
        }
    }


    /**
     * Asks providers in list order and loads from the first whose isSupported accepts the
     * assignment; the load subscribes on the given scheduler, delivers on the Android main thread
     * and is shared among subscribers.
     */
    private fun createAdObservable(
        context: Context,
        slotId: Int,
        lifecycle: Lifecycle,
        nameValueMap: Map<String, String>,
        positionName: String,
        pageName: String,
        tagsConfig: AdvertisingConfig?
    ): Observable<AdViewController> {
        val assignment = resolveAssignment(pageName, positionName, tagsConfig)
        // The return inside the forEach lambda is non-local and exits createAdObservable, so the
        // let block runs only when no provider matched.
        return list.forEach { provider ->
            if (provider.isSupported(assignment)) {
                return provider.loadAd(
                    context,
                    slotId,
                    nameValueMap,
                    lifecycle,
                    pageName,
                    positionName
                )
                    .subscribeOn(schedulers)
                    .observeOn(AndroidSchedulers.mainThread())
                    .share()
            }
        }.let {
            // This Observable fails every subscriber; getAd's error handler then clears the
            // pending entry for the slot.
            Observable.error<AdViewController>(
                AdMessageException(
                    "No valid provider Found for " +
                            "page name $pageName , position name $positionName and slot $slotId"
                )
            )
        }
    }

    /**
     * Reads the prefetch flag for this page and position; a missing config or entry means false.
     */
    private fun isPrefetchEnabled(
        pageName: String,
        positionName: String?,
        tagsConfig: AdvertisingConfig?
    ): Boolean {
        return tagsConfig?.prefetchEnabled?.let {
            val prefetchAds = it.findPagePosition(
                pageName, positionName, "default", "default"
            )
            prefetchAds
        }?.asBoolean ?: false
    }

    /**
     * Reads the enabled flag for this page and position; a missing config or entry means false.
     */
    private fun isEnabledIn(
        pagename: String,
        positionName: String?,
        tagsConfig: AdvertisingConfig?
    ): Boolean {
        return tagsConfig?.enabledIn?.let {
            val isEnabled = it.findPagePosition(
                pagename, positionName, "default", "default"
            )
            isEnabled
        }?.asBoolean ?: false
    }

    /**
     * Returns the assignment for the page and position only when the placement is enabled; a
     * disabled placement, a missing config and a missing entry all give an empty string.
     */
    private fun resolveAssignment(
        pageName: String,
        positionName: String?,
        tagsConfig: AdvertisingConfig?
    ): String {
        val enabledIn = isEnabledIn(pageName, positionName, tagsConfig)
        val assignment = if (enabledIn) {
            tagsConfig?.assignment?.let {
                val assignment = it.findPagePosition(
                    pageName, positionName, "default", "default"
                )
                assignment
            }?.asString
        } else {
            ""
        }
        return assignment.orEmpty()
    }

    /**
     * Clearing pendingRequests does not cancel running loads; unless the disposables were disposed
     * first, those loads still put their results into the cache when they finish.
     */
    fun clearCache() {
        adCache.evictAll()
        pendingRequests.clear()
    }

    private class AdLruCache(
        size: Int,
        maxSize: Int
    ) :
        LruCache<Int, AdViewController>(maxSize) {

        override fun sizeOf(key: Int, value: AdViewController): Int {
            return 1
        }

        override fun create(key: Int): AdViewController? {
            return null
        }

        override fun entryRemoved(
            evicted: Boolean,
            key: Int,
            oldValue: AdViewController,
            newValue: AdViewController?
        ) {
            // LruCache calls this on eviction, replacement, remove and evictAll, so a controller
            // is destroyed whenever it leaves the cache.
            oldValue.destroy()
        }

    }
}
