/*
 * Keeps the KYC reply count and the experiment flag in the cached UserPreferences in step with new
 * conversations and the backend. Each new conversation of an experiment user is recorded once. It
 * raises the count, saves the preferences as JSON in PreferencesStore, and then checks the
 * configured soft and hard limits. Reaching either limit schedules a delayed backend refetch.
 * Changing the flag pushes the edited preferences to the backend. Every Rx subscription goes into
 * one CompositeDisposable, so reset cancels them and forgets recorded conversations in one step.
 */
package com.solrarel.ragnarok.chat.model

import com.google.gson.Gson
import com.solrarel.ragnarok.chat.xmpp.PreferencesStore
import com.solrarel.ragnarok.api.threading.ThreadExecutor
import com.solrarel.ragnarok.api.logging.LogService2
import com.solrarel.ragnarok.core.entities.KycReplyRestriction
import com.solrarel.ragnarok.core.network.responses.UserPreferences
import com.solrarel.ragnarok.core.network.services.UserService
import com.solrarel.ragnarok.core.xmpp.jid.Jid
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class KycRestrictionManager(
    private val userService: UserService,
    private val threadExecutor: ThreadExecutor,
    private val logService: LogService2,
    private val gson: Gson
) : KycRestrictionGateway {

    private val disposables = CompositeDisposable()

    /**
     * Kept per kind so a new update or refresh disposes the previous unfinished one before
     * replacing it.
     */
    private var updatePreferencesDisposable: Disposable? = null
    private var refreshPreferencesDisposable: Disposable? = null

    /**
     * Conversations already counted since the last reset; only reset empties it.
     */
    private val pendingConversations = arrayListOf<Pair<String, Jid>>()

    /**
     * Re-reads the cache on every access. If the cache holds null, the getter logs it and returns
     * a new default UserPreferences, so callers never see null.
     */
    private val userPreferences: UserPreferences
        get() {
            var userPreferences = userService.getCachedUserPreferences()

            if (userPreferences == null) {
                logService.log("Error!! Cached UserPreferences is null!!")
                userPreferences = UserPreferences()
            }
            return userPreferences!!
        }

    /**
    * Increments kycReplyCount for a new conversation of a KYC experiment user.
    */
    override fun onConversationCreated(itemId: String, counterpartJid: Jid) {
        logService.log("onNewConverastionCreated() :: itemId -> $itemId, counterpartId : ${counterpartJid}")

        // Read once into a local so the checks, the increment and the saved JSON all use one
        // instance.
        val userPreferences = userPreferences

        if (!userPreferences.isKycExperiment()) {
            logService.log("Not a kycExperiment user, not incrementing kycReplyCount.")
            return
        }

        // A repeated itemId and counterpart pair is not counted twice.
        if (hasConversation(itemId, counterpartJid)) {
            logService.log("Existing conversation !!!, not incrementing kycReplyCount.")
            return
        }

        pendingConversations.add(Pair(itemId, counterpartJid))

        if (userPreferences.isKycExperiment()) {
            userPreferences.apply {
                // For example, a count of 2 becomes 3 and is then saved below.
                setKycReplyCount(getKycReplyCount() + 1)
            }
        }
        logService.log("Incrementing kycReplyCount, newCount -> ${userPreferences.getKycReplyCount()}")
        PreferencesStore.setUserPreferences(gson.toJson(userPreferences))

        checkKycLimits()
    }

    /**
     * Checks whether KYC Soft or Hard limit is reached and if yes then requests the userPreferences
     * from the backend after a delay.
     */
    private fun checkKycLimits() {

        val userPreferences = userPreferences
        val kycReplyRestriction = PreferencesStore.getKycReplyRestrictionConfig()

        logService.log("checkKYCLimits() :: kycConfig -> $kycReplyRestriction, kycReplyCount -> ${userPreferences.getKycReplyCount()}")

        // Equality rather than a threshold: with soft 3 and hard 5, only counts 3 and 5 trigger a
        // sync, while 4 and 6 do not.
        if (kycReplyRestriction.soft == userPreferences.getKycReplyCount()
            || kycReplyRestriction.hard == userPreferences.getKycReplyCount()
        ) {

            logService.log("KYCSoft or KYCHard limit reached, Syncing with Backend!!")

            // A refresh still waiting on its timer is cancelled, so only the latest trigger
            // reaches the backend.
            refreshPreferencesDisposable?.let {
                if (!it.isDisposed) {
                    it.dispose()
                }
            }

            // Waits getKycApiCallDelay milliseconds, then calls getUserPreferences. The mapped
            // value is used only to log success.
            refreshPreferencesDisposable = Flowable.timer(
                PreferencesStore.getKycApiCallDelay(),
                TimeUnit.MILLISECONDS
            )
                .subscribeOn(threadExecutor.getScheduler())
                .map {
                    userService.getUserPreferences()
                }
                .subscribe({
                    logService.log("User Preferences Fetched")
                }, {
                    logService.log("User Preferences Fetching Failed!!!")
                    it.printStackTrace()
                })

            // Added so that reset can cancel a pending refresh.
            disposables.add(refreshPreferencesDisposable!!)
        }
    }

    /**
     * Sets the kycReplyRestriction feature flag in the userPreferences and API.
     */
    override fun setKycReplyRestriction(value: Boolean) {

        val userPreferences = userPreferences

        logService.log("setKycReplyRestriction() :: oldValue -> ${userPreferences.isKycExperiment()}, newValue -> $value")

        // This runs before the comparison, so a call with an unchanged value still cancels an
        // in-flight update without starting a new one.
        updatePreferencesDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        if (value != userPreferences.isKycExperiment()) {
            // call api to update it
            userPreferences.apply {
                setKycExperiment(value)
                // Turning the restriction off sets the count back to 0; turning it on keeps the
                // current count.
                if (!this.isKycExperiment()) {
                    logService.log("resetting kycReplyCount to 0 as removing the KYCRestriction")
                    this.setKycReplyCount(0)
                }
            }

            // Sends the edited preferences to the backend; unlike onConversationCreated, this path
            // does not write them to PreferencesStore.
            updatePreferencesDisposable = userService.setUserPreferences(userPreferences)
                .subscribeOn(threadExecutor.getScheduler())
                .subscribe({
                    logService.log("User Preferences updated for KYCReplyRestriction, new Status : $value")
                }, {
                    logService.log("Error!! while updating KYCReplyRestriction status, error : ${it.message}")
                    it.printStackTrace()
                })

            disposables.add(updatePreferencesDisposable!!)
        }
    }

    private fun hasConversation(itemId: String, counterpartJid: Jid): Boolean {
        // Counterparts are matched by their address, not by instance.
        return pendingConversations.find { it.first == itemId && it.second.toString() == counterpartJid.toString() } != null
    }

    /**
     * Combines the configured soft and hard limits with the current count and flag, read fresh on
     * each call.
     */
    override fun getKycReplyRestriction(): KycReplyRestriction {
        val userPreferences = userPreferences
        val kycConfig = PreferencesStore.getKycReplyRestrictionConfig()
        val kycSoft = kycConfig.soft
        val kycHard = kycConfig.hard
        val kycReplyCount = userPreferences.getKycReplyCount()
        val kycExperiment = userPreferences.isKycExperiment()

        return KycReplyRestriction(kycSoft, kycHard, kycReplyCount, kycExperiment)
    }

    override fun reset() {
        // clear disposes every tracked subscription but leaves the composite usable; the two
        // disposable fields may still point at disposed subscriptions, which their isDisposed
        // checks allow.
        disposables.clear()
        pendingConversations.clear()
    }
}
