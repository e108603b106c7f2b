/*
 * Fetches chat ads, chat profiles, phone numbers and a seller's own ads from
 * ChatDetailsRepository, and serves ads and profiles from an in-memory cache or the local database
 * when it can. A network fetch for an ad or profile is a shared RxJava request. It is stored in a
 * per-id map while it runs and removed when it emits, so concurrent callers for one id join the
 * same request. Results are cached with a timestamp and handed to ChatRepository as JSON Extra
 * entries. Profile ids sent through fetchProfile are pushed into a subject that batches them into
 * one getProfiles call. Failed requests become dummy or error-marked data rather than errors, and
 * reset() clears every cache and in-flight map and disposes the tracked subscriptions.
 */
package com.solrarel.ragnarok.adapter

import com.solrarel.ragnarok.di.ChatRepository
import com.solrarel.ragnarok.chat.facade.ChatFacade
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds
import com.solrarel.ragnarok.api.logging.LogService2
import com.solrarel.ragnarok.core.entities.Extra
import com.solrarel.ragnarok.data.XmppTransformer
import com.solrarel.ragnarok.data.executor.JobExecutor
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.ChatDefaultDataProvider
import com.solrarel.ragnarok.domain.entity.ChatProfile
import com.solrarel.ragnarok.domain.entity.recommendedprice.Price
import com.solrarel.ragnarok.domain.repository.ChatAdProfileFetcher
import com.solrarel.ragnarok.chat.ChatDetailsRepository
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.observables.ConnectableObservable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ChatAdProfileFetcherImpl(private val adProfileProvider: ChatDetailsRepository,
                               private val chatDefaultDataProvider: ChatDefaultDataProvider,
                               private val xmppDAO: ChatFacade,
                               private val chatProvider: ChatRepository,
                               private val logService: LogService2) : ChatAdProfileFetcher {
    /**
     * Two minutes, or 120000 ms, checked only on forceRefresh calls. An entry stored at t is still
     * served at t+90 s (90000 < 120000) but refetched at t+150 s. Non-forced calls use any cached
     * entry, however old.
     */
    private val cacheTimeoutMillis = TimeUnit.MINUTES.toMillis(2)
    /**
     * Running ad requests keyed by ad id. registerAdObservable puts an entry and the request
     * removes it once it emits, so presence means in progress. The maps are synchronizedMap
     * because request callbacks touch them from scheduler threads.
     */
    private val adObservables = Collections.synchronizedMap(mutableMapOf<String, Observable<ChatAd>>())
    private val profileObservables: MutableMap<String, Observable<ChatProfile>> = Collections.synchronizedMap(mutableMapOf<String, Observable<ChatProfile>>())
    private val phoneNoObservables: MutableMap<String, Observable<String>> = Collections.synchronizedMap(mutableMapOf<String, Observable<String>>())
    /**
     * Keyed only by profileId. After success the replaying request stays here, so later calls get
     * its result whatever categoryList they pass; only an error removes it.
     */
    private val myAdsObservables: MutableMap<String, Observable<List<ChatAd>>> = Collections.synchronizedMap(mutableMapOf<String, Observable<List<ChatAd>>>())
    /**
     * Each pair holds the item and the System.currentTimeMillis() at which it was stored; the
     * forceRefresh age check compares against that time.
     */
    private val adCache = Collections.synchronizedMap(mutableMapOf<String, Pair<ChatAd, Long>>())
    private val profileCache = Collections.synchronizedMap(mutableMapOf<String, Pair<ChatProfile, Long>>())
    /**
     * Serializes both ads and profiles into the JSON payload of Extra entries.
     */
    private val profileSerializer = Gson()

    /**
     * Subscription of the batching pipeline. It is null before the first build and disposed by
     * reset() or after an error, and in each of those states the next ensureProfileBuffering call
     * rebuilds it.
     */
    private var profileBufferSubscription: Disposable? = null
    /**
     * A PublishSubject delivers only to current subscribers, so an id pushed while no batching
     * subscription exists would be lost. That is why ensureProfileBuffering runs before every
     * onNext.
     */
    private val profileRequestSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * Holds the default subscriptions that start fire-and-forget requests; reset() clears it,
     * which disposes them and leaves it usable.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * The core size is 8 and the LinkedBlockingQueue is unbounded. A ThreadPoolExecutor adds
     * threads past core only when its queue refuses a task, so this pool stays at 8 threads.
     * Profile, phone and price requests run and are observed here, and ads use the twin pool
     * below.
     */
    private val profileScheduler: Scheduler = Schedulers.from(ThreadPoolExecutor(8, 10, 10L, TimeUnit.SECONDS, LinkedBlockingQueue(), JobExecutor.JobThreadFactory()))
    private val adScheduler: Scheduler = Schedulers.from(ThreadPoolExecutor(8, 10, 10L, TimeUnit.SECONDS, LinkedBlockingQueue(), JobExecutor.JobThreadFactory()))

    /**
     * Builds the batching pipeline up front so the subject has a subscriber before the first
     * fetchProfile.
     */
    init {
        ensureProfileBuffering()
    }

    /**
     * Fire-and-forget: it subscribes only so the shared request runs, and results reach callers
     * through adCache and the saved Extra. The checks run in order: a running request wins, then
     * for forceRefresh a cache entry younger than two minutes, otherwise any cache entry and then
     * the database.
     */
    @Synchronized
    override fun fetchAd(adId: String, forceRefresh: Boolean) {
        val cachedAd = adCache[adId]
        if (isAdInProgress(adId)) {
            logService.log("Ad Fetch $adId :: already in progress, ignoring")
        } else if (forceRefresh) {
            if (cachedAd != null && System.currentTimeMillis() - cachedAd.second < cacheTimeoutMillis) {
                logService.log("Ad Fetch $adId :: found in cache, ignoring")
            } else {
                // Subscribing here starts the request; the subscription is kept in disposables so
                // reset() can cancel it.
                disposables.add(registerAdObservable(adId)
                        .subscribe(AdFetchNoOpConsumer, AdFetchNoOpErrorConsumer))
            }
        } else {
            if (cachedAd != null) {
                logService.log("Ad Fetch $adId :: found in cache, ignoring")
            } else {
                val ad = getAdFromCacheOrDb(adId)
                // A stored ad whose responseStatus is ERROR counts as missing and is fetched
                // again.
                if (ad != null && ad.responseStatus != Constants.ResponseStatus.Status.ERROR) {
                    adCache[ad.id] = Pair(ad, System.currentTimeMillis())
                    logService.log("Ad Fetch $adId :: found in db, ignoring")
                } else {
                    disposables.add(registerAdObservable(adId)
                            .subscribe(AdFetchIgnoreConsumer, AdFetchIgnoreErrorConsumer))
                }
            }
        }
    }

    /**
     * Works like fetchAd, except the network fetch is batched: the id goes into
     * profileRequestSubject and is fetched with up to nine others within a second. This path never
     * registers in profileObservables, so isProfileInProgress does not see queued ids. Repeats
     * within one batch are merged by UniqueProfileIdsMapper instead.
     */
    @Synchronized
    override fun fetchProfile(profileId: String, forceRefresh: Boolean) {
        // Every map lookup uses the id as returned by ChatIds.stripDomainSuffix, the same form
        // that getProfile and getProfiles use.
        val profileId = ChatIds.stripDomainSuffix(profileId)
        val cachedProfile = profileCache[profileId]
        if (isProfileInProgress(profileId)) {
            logService.log("Profile Fetch $profileId :: already in progress, ignoring")
        } else if (forceRefresh) {
            if (cachedProfile != null && System.currentTimeMillis() - cachedProfile.second < cacheTimeoutMillis) {
                logService.log("Profile Fetch $profileId :: found in cache, ignoring")
            } else {
                // Rebuilds the batching subscription if it was disposed, so the id pushed next has
                // a subscriber.
                ensureProfileBuffering()
                profileRequestSubject.onNext(profileId)
            }
        } else {
            if (cachedProfile != null) {
                logService.log("Profile Fetch $profileId :: found in cache, ignoring")
            } else {
                // Reached only after the cache lookup missed, so getProfileFromCacheOrDb normally
                // takes its database branch here.
                val profile = getProfileFromCacheOrDb(profileId)
                // A stored profile counts only if isValid and not ERROR. A profile that a failed
                // earlier request marked invalid (see createProfileRequest) is fetched again.
                if (profile != null && profile.isValid && profile.responseStatus != Constants.ResponseStatus.Status.ERROR) {
                    profileCache[profileId] = Pair(profile, System.currentTimeMillis())
                    logService.log("Profile Fetch $profileId :: found in db, ignoring")
                } else {
                    ensureProfileBuffering()
                    profileRequestSubject.onNext(profileId)
                }
            }
        }
    }

    /**
     * Makes the same decisions as fetchAd but returns the data. Cache and database hits come back
     * as Observable.just. Otherwise it returns the shared request from adObservables, which does
     * not run until the caller subscribes.
     */
    @Synchronized
    override fun getAd(adId: String, forceRefresh: Boolean): Observable<ChatAd> {
        val cachedAd = adCache[adId]
        val inProgress = adObservables[adId]
        if (inProgress != null) {
            logService.log("Ad Fetch $adId :: already in progress, ignoring")
            // Returning the stored shared observable lets a second caller join the running request
            // instead of starting another.
            return inProgress
        } else if (forceRefresh) {
            if (cachedAd != null && System.currentTimeMillis() - cachedAd.second < cacheTimeoutMillis) {
                logService.log("Ad Fetch $adId :: found in cache, ignoring")
                return Observable.just(cachedAd.first)
            } else {
                registerAdObservable(adId)
                // The !! holds because nothing has subscribed yet, so the request cannot have
                // emitted and removed its own entry.
                return adObservables[adId]!!
            }
        } else {
            if (cachedAd != null) {
                logService.log("Ad Fetch $adId :: found in cache, ignoring")
                return Observable.just(cachedAd.first)
            } else {
                val ad = getAdFromDb(adId)
                if (ad != null && ad.responseStatus != Constants.ResponseStatus.Status.ERROR) {
                    adCache[ad.id] = Pair(ad, System.currentTimeMillis())
                    logService.log("Ad Fetch $adId :: found in db, ignoring")
                    return Observable.just(ad)
                } else {
                    registerAdObservable(adId)
                    return adObservables[adId]!!
                }
            }
        }
    }

    /**
     * Returns a replaying ConnectableObservable. The default subscriber and connect() start the
     * fetch at once, and replay() hands every later subscriber the same list.
     */
    override fun getMyAdsWithSelectedCategories(profileId: String, categoryList: Set<Int>): Observable<List<ChatAd>> {
        val existingRequest = myAdsObservables[profileId]
        if (existingRequest != null) {
            return existingRequest
        }

        val request = createMyAdsRequest(profileId, categoryList)
        myAdsObservables[profileId] = request
        // The error consumer both absorbs the error and drops the map entry, so the next call
        // starts a new request.
        disposables.add(request.subscribe(MyAdsNoOpConsumer, Consumer { myAdsObservables.remove(profileId) }))
        // connect() comes after the default subscriber is attached, so that subscriber sees the
        // emission; later subscribers get it from the replay buffer.
        request.connect()

        return request
    }

    /**
     * Not cached or deduplicated: each call makes a new provider request on profileScheduler. The
     * map casts are unchecked generic casts, so null values pass through unchanged.
     */
    override fun getPhone(adId: String,
                          profileId: String,
                          profileExtras: HashMap<String, Any?>,
                          adExtras: HashMap<String, Any?>): Observable<String> {
        val profileId = ChatIds.stripDomainSuffix(profileId)
        return adProfileProvider.getProfilePhone(adId, profileId, profileExtras as HashMap<String, Any>, adExtras as HashMap<String, Any>)
                .subscribeOn(profileScheduler)
                .observeOn(profileScheduler)
    }

    /**
     * Keyed by the unstripped profileId and not by adId. A second call for the same profileId with
     * another adId gets the first request's number. The request stays cached after success and is
     * dropped only on error.
     */
    @Synchronized
    override fun getPhoneForLoggedInUserAsSeller(adId: String, profileId: String, adExtras: HashMap<String, Any?>): Observable<String> {
        val existingRequest = phoneNoObservables[profileId]
        if (existingRequest != null) {
            logService.log("getPhoneForLoggedInUser() -> PhoneNoFetching already in progress")
            return existingRequest
        }
        logService.log("getPhoneForLoggedInUser() -> Starting new request")
        val request = createPhoneRequest(adId, profileId, adExtras)
        phoneNoObservables[profileId] = request
        // This default subscriber and connect() below start the request immediately; callers that
        // subscribe later get the number replayed.
        disposables.add(request.subscribe(Consumer{ logService.log("PhoneNo -> $it recieved in default subscriber") },
                Consumer { logService.log("Exception recieved in default subscriber")
                    phoneNoObservables.remove(profileId) }))
        request.connect()
        return request
    }

    /**
     * On a miss it registers a single-id shared request in profileObservables rather than using
     * the batching subject. Concurrent getProfile calls for one id therefore share that request,
     * and fetchProfile sees it as in progress.
     */
    @Synchronized
    override fun getProfile(profileId: String, forceRefresh: Boolean): Observable<ChatProfile> {
        val profileId = ChatIds.stripDomainSuffix(profileId)
        val cachedProfile = profileCache[profileId]
        if (isProfileInProgress(profileId)) {
            logService.log("Profile Fetch $profileId :: already in progress, ignoring")
            return profileObservables[profileId]!!
        } else if (forceRefresh) {
            return if (cachedProfile != null && System.currentTimeMillis() - cachedProfile.second < cacheTimeoutMillis) {
                logService.log("Profile Fetch $profileId :: found in cache, ignoring")
                Observable.just(cachedProfile.first)
            } else {
                registerProfileObservable(profileId)
                // The request is not started here; the caller's subscription triggers it.
                profileObservables[profileId]!!
            }
        } else {
            if (cachedProfile != null) {
                logService.log("Profile Fetch $profileId :: found in cache, ignoring")
                return Observable.just(cachedProfile.first)
            } else {
                val profile = getProfileFromDb(profileId)
                // Applies the same validity and ERROR test as fetchProfile before trusting a
                // stored profile.
                if (profile != null && profile.isValid && profile.responseStatus != Constants.ResponseStatus.Status.ERROR) {
                    logService.log("Profile Fetch $profileId :: found in db, ignoring")
                    profileCache[profileId] = Pair(profile, System.currentTimeMillis())
                    return Observable.just(profile)
                } else {
                    registerProfileObservable(profileId)
                    return profileObservables[profileId]!!
                }
            }
        }
    }

    /**
     * Here cache and DB hits are accepted without the isValid or ERROR checks that getProfile
     * applies.
     */
    @Synchronized
    override fun getProfiles(profileIds: List<String>): Observable<List<ChatProfile>> {
        // Example: if a is cached and b is in neither cache nor database, then profiles=[A] and
        // newProfiles=[b]. The result is one list [A, B] once the network call returns.
        val cleanProfileIds = mutableListOf<String>()

        for (profileId in profileIds) {
            cleanProfileIds.add(ChatIds.stripDomainSuffix(profileId))
        }

        logService.log("Profiles Fetch $cleanProfileIds")
        val profiles = mutableListOf<ChatProfile>()
        val existingProfiles = mutableListOf<String>()
        val newProfiles = mutableListOf<String>()

        // Any hit, from cache or database, has its timestamp reset to now, so it counts as fresh
        // for the next two minutes.
        cleanProfileIds.forEach { profileId ->
            val profile = profileCache[profileId]?.first
                    ?: getProfileFromDb(profileId)
            if (profile != null) {
                profileCache[profileId] = Pair(profile, System.currentTimeMillis())
                profiles.add(profile)
                existingProfiles.add(profileId)
            } else {
                newProfiles.add(profileId)
            }
        }

        logService.log("Profiles Fetch $existingProfiles :: found in cache or db")

        // Missing ids are fetched in one batch, and the single emitted list puts the found
        // profiles before the fetched or dummy ones. None of this registers in profileObservables,
        // so concurrent calls can fetch the same id.
        if (!newProfiles.isEmpty()) {
            return createProfilesRequest(profiles, newProfiles)
        }

        // fromArray with one argument emits the whole list as a single item and then completes.
        return Observable.fromArray(profiles)
    }

    /**
     * Not cached or deduplicated; each call makes a new provider request.
     */
    override fun getRecommendedPriceForAd(adId: String): Observable<Price> {
        return adProfileProvider.getPricePrediction(adId)
                .subscribeOn(profileScheduler)
                .observeOn(profileScheduler)
    }

    /**
     * Runs synchronously on the caller's thread.
     */
    override fun hasPhone(profileExtras: HashMap<String, Any?>?, adExtras: HashMap<String, Any?>?): Boolean {
        return adProfileProvider.hasPhone(profileExtras as HashMap<String, Any>?, adExtras as HashMap<String, Any>?)
    }

    /**
     * Requests that callers subscribed to themselves are not disposed here, so they still write to
     * the caches when they emit. The next fetchProfile rebuilds the disposed batching pipeline.
     */
    override fun reset() {
        adCache.clear()
        profileCache.clear()
        adObservables.clear()
        profileObservables.clear()
        phoneNoObservables.clear()
        myAdsObservables.clear()
        disposables.clear()
        profileBufferSubscription?.dispose()
    }

    override fun shouldShowPhone(userExtras: HashMap<String, Any>, adExtras: HashMap<String, Any>): Observable<Boolean> {
        return adProfileProvider.shouldShowPhone(userExtras, adExtras)
    }

    /**
     * These consumers do nothing. Subscribing with them only starts the shared request, and the
     * error consumers keep an error from reaching RxJava's global error handler.
     */
    private object AdFetchNoOpConsumer : Consumer<ChatAd> {
        override fun accept(t: ChatAd?) {
        }
    }

    private object AdFetchNoOpErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
        }
    }

    /**
     * Same empty behaviour as the NoOp pair; used on the database-miss path of fetchAd.
     */
    private object AdFetchIgnoreConsumer : Consumer<ChatAd> {
        override fun accept(t: ChatAd?) {
        }
    }

    private object AdFetchIgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
        }
    }

    /**
     * Default subscriber for getMyAdsWithSelectedCategories; the list itself reaches callers
     * through the replay.
     */
    private object MyAdsNoOpConsumer : Consumer<List<ChatAd>> {
        override fun accept(t: List<ChatAd>?) {
        }
    }

    /**
     * A timed buffer emits a list on every tick even when no id arrived, so empty lists are
     * dropped here before they reach a network call.
     */
    private object NonEmptyProfileIdsFilter : Predicate<List<String>> {
        override fun test(t: List<String>): Boolean {
            return t.isNotEmpty()
        }
    }

    /**
     * Removes duplicate ids, for example [a, b, a] becomes [a, b]. HashSet keeps no order, so the
     * result order can differ from the request order.
     */
    private object UniqueProfileIdsMapper : Function<List<String>, List<String>> {
        override fun apply(t: List<String>): List<String> {
            return HashSet<String>(t).toList()
        }
    }

    /**
     * Batched fetches are used only for their cache and Extra side effects, so the emitted list is
     * discarded.
     */
    private object ProfilesNoOpConsumer : Consumer<List<ChatProfile>> {
        override fun accept(t: List<ChatProfile>?) {
        }
    }

    /**
     * Reads the stored entity through ChatFacade and converts its chatAd with XmppTransformer; the
     * safe call passes null on when no row exists.
     */
    private fun getAdFromDb(adId: String): ChatAd? {
        val ad = xmppDAO.getAd(adId)
        return XmppTransformer.getChatAdFromDbEntity(ad?.chatAd)
    }

    private fun getAdFromCacheOrDb(adId: String): ChatAd? {
        return if (profileCache.containsKey(adId)) getCachedAd(adId) else getAdFromDb(adId)
    }

    private fun getProfileFromCache(profileId: String): ChatProfile? {
        val cleanId = ChatIds.stripDomainSuffix(profileId)
        val chatAd = profileCache[cleanId]
        return chatAd?.first
    }

    /**
     * The id is stripped and then passed through ChatIds.getChatId before the lookup.
     * createAdRequestList calls this with a bare JID, and that also goes through stripDomainSuffix
     * first.
     */
    private fun getProfileFromDb(profileId: String): ChatProfile? {
        val cleanId = ChatIds.getChatId(ChatIds.stripDomainSuffix(profileId))
        val profile = xmppDAO.getProfile(cleanId)
        return XmppTransformer.getChatProfileFromDbEntity(profile?.chatProfile)
    }

    private fun getProfileFromCacheOrDb(profileId: String): ChatProfile? {
        return if (profileCache.containsKey(profileId)) getProfileFromCache(profileId) else getProfileFromDb(profileId)
    }

    /**
     * Presence in the in-flight map is the only in-progress signal; queued batch ids are not
     * counted.
     */
    private fun isAdInProgress(adId: String): Boolean {
        return adObservables.containsKey(adId)
    }

    private fun isProfileInProgress(profileId: String): Boolean {
        return profileObservables.containsKey(profileId)
    }

    /**
     * The order of the steps matters. The caching step runs before onErrorReturn, so a dummy ad
     * from a failed request never enters adCache, yet the persist and release steps still run for
     * it. The id is released from adObservables only after the ad is persisted.
     */
    private fun createAdRequest(adId: String): Observable<ChatAd> {
        logService.log("Ad Fetch $adId :: not running, starting new request")
        return adProfileProvider.getAd(adId)
                .subscribeOn(adScheduler)
                .observeOn(adScheduler)
                .doOnNext { logService.log("Ad $adId :: request success") }
                .doOnNext { adCache[adId] = Pair(it, System.currentTimeMillis()) }
                .onErrorReturn {
                    logService.log("Ad $adId :: request failed")
                    // A failure yields the provider's dummy ad instead of an error, so subscribers
                    // always get one item.
                    chatDefaultDataProvider.getDummyChatAd(adId)
                }
                .doOnNext { ad ->
                    val dbAd = xmppDAO.getAd(adId)
                    // an invalid ad never overwrites one already stored
                    if (dbAd == null || ad.isValid) {
                        // Persisted as an Extra keyed by the raw ad id, with the ad as JSON.
                        val extra = Extra(adId, profileSerializer.toJson(ad))
                        chatProvider.saveExtra(extra)
                    }
                }
                .doOnNext { adObservables.remove(adId) }
                .share()
    }

    private fun getCachedAd(adId: String): ChatAd? {
        val chatAd = adCache[adId]
        return chatAd?.first
    }

    /**
     * Has the same chain shape as createAdRequest. A network result is cached, a failure is turned
     * into a profile, the result goes to chatProvider.removeExtra, and the id is released from
     * profileObservables on emission.
     */
    private fun createProfileRequest(profileId: String): Observable<ChatProfile> {
        logService.log("Profile Fetch $profileId :: not running, starting new request")
        return adProfileProvider.getProfile(profileId)
                .subscribeOn(profileScheduler)
                .observeOn(profileScheduler)
                .doOnNext { logService.log("Profile $profileId :: request success") }
                .doOnNext { profileCache[profileId] = Pair(it, System.currentTimeMillis()) }
                .onErrorReturn {
                    // On failure a stored profile is reused but flagged invalid with ERROR status,
                    // which getProfile and fetchProfile later treat as missing. Because this runs
                    // after the caching step, neither it nor the dummy enters profileCache.
                    var profile = getProfileFromDb(profileId)
                    if (profile != null) {
                        // an older profile exists, so it is marked invalid instead of using a dummy
                        profile.isValid = false
                        profile.responseStatus = Constants.ResponseStatus.Status.ERROR
                        profile.responseStatus = Constants.ResponseStatus.Status.ERROR
                    } else {
                        logService.log("Profile $profileId :: request failed")
                        // With nothing stored, an ERROR dummy with UNCONFIRMED status is returned.
                        profile = chatDefaultDataProvider.getDummyChatProfile(profileId,
                                Constants.ResponseStatus.Status.ERROR, false,
                                profileStatus = Constants.ProfileStatus.UNCONFIRMED)
                    }
                    profile
                }
                .doOnNext { profile ->
                    val dbProfile = xmppDAO.getProfile(profileId)
                    // Written when the database has no usable profile or the new one is valid, so
                    // an invalid result never replaces a stored profile.
                    if (dbProfile == null || dbProfile.chatProfile == null || profile.isValid) {
                        // Unlike ads, the Extra key is the bare JID built from profile.id, not the
                        // raw id.
                        val extra = Extra(ChatIds.buildJidFromId(profile.id).toBareJid().toString(),
                                profileSerializer.toJson(profile))
                        chatProvider.removeExtra(extra)
                    }
                }
                .doOnNext { profileObservables.remove(profileId) }
                .share()
    }

    /**
     * Stores the request without subscribing; the caller's subscription starts it.
     */
    private fun registerProfileObservable(profileId: String): Observable<ChatProfile> {
        val request = createProfileRequest(profileId)
        profileObservables[profileId] = request
        return request
    }

    /**
     * Keyed by each profile's own id, not by the id that was requested.
     */
    private fun cacheProfiles(profiles: List<ChatProfile>) {
        profiles.forEach { profile -> profileCache[profile.id] = Pair(profile, System.currentTimeMillis()) }
    }

    /**
     * Builds one ERROR dummy per id; used when a whole batch request fails.
     */
    private fun createDummyProfiles(profileIds: List<String>): List<ChatProfile> {
        val dummyProfiles = mutableListOf<ChatProfile>()

        profileIds.forEach { profileId ->
            dummyProfiles.add(chatDefaultDataProvider.getDummyChatProfile(profileId,
                    Constants.ResponseStatus.Status.ERROR, false, Constants.ProfileStatus.UNCONFIRMED))
        }

        return dummyProfiles
    }

    /**
     * Example: for ids [a, b, c] and a response [A, C], A and C are cached, b gets a NOT_EXISTED
     * dummy in cache and as an Extra, and the result is existingProfiles followed by [A, C].
     */
    private fun createProfilesRequest(existingProfiles: List<ChatProfile>, profileIds: List<String>): Observable<List<ChatProfile>> {
        logService.log("Profiles Fetch $profileIds :: not running, starting new request")
        return adProfileProvider.getProfiles(profileIds.toMutableList())
                .subscribeOn(profileScheduler)
                .observeOn(profileScheduler)
                .doOnNext { logService.log("Profiles $profileIds :: request success") }
                .doOnNext(::cacheProfiles)
                .doOnNext {
                    // When the sizes match, this step is skipped even if the returned ids differ
                    // from the requested ones.
                    if (profileIds.size != it.size) {
                        profileIds.forEach { id ->
                            if (!containsProfile(it, id)) {
                                logService.log("Profile $id :: NOT_EXISTENT")
                                profileCache[id] = Pair(
                                        chatDefaultDataProvider.getDummyChatProfile(id,
                                                Constants.ResponseStatus.Status.NOT_EXISTED, true,
                                                Constants.ProfileStatus.UNCONFIRMED),
                                        System.currentTimeMillis())
                            }
                        }
                    }
                }
                .onErrorReturn {
                    // A failed batch yields ERROR dummies for every id, and they bypass the
                    // caching steps above.
                    logService.log("Profiles $profileIds :: request failed")
                    createDummyProfiles(profileIds)
                }.doOnNext { fetchedChatProfiles ->
                    createAdRequestList(fetchedChatProfiles)
                    sendDummyExtras(profileIds, fetchedChatProfiles)
                }.map { existingProfiles + it }
    }

    private fun createPhoneRequest(adId: String,
                                   profileId: String,
                                   adExtras: HashMap<String, Any?>): ConnectableObservable<String> {
        // share() then replay() gives a ConnectableObservable that keeps emitted values for late
        // subscribers; nothing runs until connect().
        return adProfileProvider.getPhone(adId, adExtras as HashMap<String, Any>)
                .subscribeOn(profileScheduler)
                .observeOn(profileScheduler)
                .share()
                .replay()
    }

    // Collects requested profile ids for up to a second (at most 10) and fetches them together
    private fun ensureProfileBuffering() {
        // Uses the same monitor as the @Synchronized methods, so the check and build cannot run
        // twice at once; calls from fetchProfile re-enter the lock they already hold.
        synchronized(this) {
            if (profileBufferSubscription == null || profileBufferSubscription!!.isDisposed) {
                // Example: if a, b and a are pushed within one second, the buffer emits [a, b, a]
                // at the tick, the mapper reduces it to [a, b], and one getProfiles call follows.
                // A tenth id in a window closes the batch early.
                profileBufferSubscription = profileRequestSubject.doOnNext {
                    logService.log("Buffering Profile fetch $it")
                }.buffer(1000L, TimeUnit.MILLISECONDS, 10)
                        .filter(NonEmptyProfileIdsFilter)
                        .map(UniqueProfileIdsMapper)
                        .doOnNext {
                            logService.log("Fetch buffered profiles: $it")
                        }
                        .flatMap { profileIds ->
                            createProfilesRequest(emptyList(), profileIds)
                        }.subscribe(ProfilesNoOpConsumer, Consumer {
                            // createProfilesRequest turns request failures into dummies, so errors
                            // here come from the pipeline itself. After onError the subscription
                            // reports isDisposed, and the next ensureProfileBuffering rebuilds it.
                            logService.logException(Exception("Error while buffering the profile requests!!!", it))
                        })
            }
        }
    }

    /**
     * Returns the stored request; fetchAd subscribes to it and getAd hands it out.
     */
    private fun registerAdObservable(adId: String): Observable<ChatAd> {
        val request = createAdRequest(adId)
        adObservables[adId] = request
        return request
    }

    /**
     * For each profile, derives the bare JID from its id and passes the profile as a JSON Extra to
     * chatProvider.removeExtra. It skips the profile when a stored one exists and the new one is
     * invalid.
     */
    private fun createAdRequestList(profiles: List<ChatProfile>) {
            profiles.forEach { profile ->
                val appUserId = ChatIds.buildJidFromId(profile.id).toBareJid().toString()
                val dbProfile = getProfileFromDb(appUserId)
                // an invalid profile never overwrites one already stored
                if (dbProfile != null && !profile.isValid) {
                    // Skips only this profile; the loop goes on.
                    return@forEach
                }
                val extra = Extra(appUserId, profileSerializer.toJson(profile))
                chatProvider.removeExtra(extra)
            }
    }

    /**
     * For every requested id with no matching profile, writes a NOT_EXISTED dummy Extra. This
     * check runs on its own, whether or not the sizes differed.
     */
    private fun sendDummyExtras(profileIds: List<String>, profiles: List<ChatProfile>) {
        for(profileId in profileIds){
            if(!containsProfile(profiles, profileId)){
                val extra = Extra(ChatIds.buildJidFromId(profileId).toBareJid().toString(),
                        profileSerializer.toJson(chatDefaultDataProvider
                                .getDummyChatProfile(profileId,
                                        Constants.ResponseStatus.Status.NOT_EXISTED, true, Constants.ProfileStatus.UNCONFIRMED)))
                chatProvider.removeExtra(extra)
            }
        }
    }

    /**
     * Linear search by exact id, so requested ids must be in the same form as profile.id to match.
     */
    private fun containsProfile(profiles: List<ChatProfile>, profileId: String): Boolean{
        for(profile in profiles){
            if(profile.id == profileId){
                return true
            }
        }
        return false
    }


    /**
     * Copies the categories into a mutable set for the provider; share().replay() works as in
     * createPhoneRequest, and getMyAdsWithSelectedCategories calls connect().
     */
    private fun createMyAdsRequest(profileId: String, categoryList: Set<Int>): ConnectableObservable<List<ChatAd>> {
        return adProfileProvider.getMyAds(profileId, categoryList.toMutableSet())
                .subscribeOn(adScheduler)
                .observeOn(adScheduler)
                .share()
                .replay()
    }
}
