/*
 * Decides whether to show an app-update prompt, preferring a locally stored status and falling
 * back to a remote config call. getUpdateStatus reads the stored status and drops it when it was
 * saved for another app or SDK version or is older than CHECK_EXPIRE. It then fetches and stores a
 * fresh one. The result passes only if checkIfShouldShowToUser allows it, so the Observable emits
 * at most one status. setUpdateStatusAsShown records the show time that throttles suggest-type
 * prompts.
 */
package com.syletia.panamera.data.common.service

import com.syletia.panamera.data.common.infrastructure.clients.LocalClient
import com.syletia.panamera.data.common.infrastructure.entity.ApplicationUpdateRequest
import com.syletia.panamera.data.common.infrastructure.entity.ApplicationUpdateStatus
import com.syletia.panamera.domain.common.service.repository.RealTimeClock
import com.syletia.panamera.domain.common.tracking.repository.TrackingService

import io.reactivex.Maybe
import io.reactivex.MaybeOnSubscribe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Predicate

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

class ApplicationUpdateChecker(
    private val localClient: LocalClient<ApplicationUpdateStatus>,
    private val remoteClient: RemoteClient,
    private val realTimeClock: RealTimeClock,
    private val trackingService: Lazy<TrackingService>,
    private val appVersion: String,
    private val sdkVersion: String,
    private val language: String
) {
    companion object {
        /**
         * This is 604,800,000: a suggest prompt stays hidden this long after lastShownDate, which
         * is a week when the clock counts milliseconds.
         */
        const val SUGGEST_RETRY_INTERVAL: Long = 7 * 24 * 60 * 60 * 1000 // 1 week
        /**
         * This is 43,200,000: a stored status at least this old forces a remote fetch.
         */
        const val CHECK_EXPIRE: Long = 12 * 60 * 60 * 1000 // 12 hours
    }

    fun getUpdateStatus(): Observable<ApplicationUpdateStatus> {
        return Maybe.create<ApplicationUpdateStatus>(MaybeOnSubscribe {
                    if (localClient.hasValue()) {
                        it.onSuccess(localClient.value)
                    } else {
                        it.onComplete()
                    }
                })
                .filter(
                        Predicate {
                            // A change of app version is tracked even though the stale status is
                            // then dropped.
                            if (it.appVersion != appVersion) {
                                trackingService.value.trackAppUpdate()
                            }
                            it.appVersion == appVersion && it.sdkVersion == sdkVersion
                        }
                )
                .filter(
                        Predicate {
                            (it.lastCheckedDate + CHECK_EXPIRE) > realTimeClock.currentUnixTime
                        }
                )
                .switchIfEmpty(
                        MaybeSource {
                            try {
                                // blockingGet waits on the subscribing thread, and any failure
                                // here becomes an empty result rather than an error.
                                it.onSuccess(getValueFromRemoteClientAndStoreInLocal())
                            } catch (ex: Throwable) {
                                it.onComplete()
                            }
                        }
                )
                .filter(
                        Predicate {
                            checkIfShouldShowToUser(it)
                        }
                )
                .toObservable()

    }

    fun setUpdateStatusAsShown() {
        // Rests on a status already being stored, and the new show time feeds the suggest check.
        localClient.value = localClient.value.setAsShown(realTimeClock.currentUnixTime)
    }

    private fun checkIfShouldShowToUser(status: ApplicationUpdateStatus): Boolean {
        return when {
            status.currentUpdateRequest.type == "" -> false
            // Example: a suggest request shown at time 1,000 stays hidden until the clock passes
            // 604,801,000.
            status.currentUpdateRequest.type == "suggest" &&
                    (status.lastShownDate + SUGGEST_RETRY_INTERVAL) > realTimeClock.currentUnixTime -> false
            else -> true
        }
    }

    private fun getValueFromRemoteClientAndStoreInLocal(): ApplicationUpdateStatus {
        val applicationUpdateRequest = remoteClient.checkForceUpdate(
                "android",
                sdkVersion,
                appVersion,
                language
        )
                .blockingGet()
                .let {
                    // A null type is replaced by a default request, so the type checks further on
                    // never meet null.
                    if (it.type == null) {
                        ApplicationUpdateRequest()
                    } else {
                        it
                    }
                }
        val status = createUpdateStatusFromUpdateRequest(applicationUpdateRequest)
        // Storing the status with the current time lets calls within CHECK_EXPIRE reuse this
        // result.
        localClient.value = status
        return status
    }

    private fun createUpdateStatusFromUpdateRequest(applicationUpdateRequest: ApplicationUpdateRequest): ApplicationUpdateStatus {
        return ApplicationUpdateStatus(
                realTimeClock.currentUnixTime,
                applicationUpdateRequest,
                appVersion,
                sdkVersion
        )
    }

    interface RemoteClient {
        @GET("api/v1/config/force-update")
        fun checkForceUpdate(@Query("context_platform") platform: String, @Query("context_platform_version") platformVersion: String, @Query("context_app_version") appVersion: String, @Header("accept-language") acceptLanguage: String): Single<ApplicationUpdateRequest>
    }
}
