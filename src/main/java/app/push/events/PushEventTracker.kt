/*
 * Turns push notification and token callbacks into tracking events, and sends push errors to both
 * tracking and the log service. Opened, received and dismissed notifications all go through
 * trackPushEvent, which builds parameters from the push extras and their bundle. Token creation
 * and update send the same registration event, differing only in the type field, while token
 * removal sends nothing. The tracking service is Lazy and is first resolved when an event is sent.
 */
package app.push.events

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.push.callbacks.ErrorCallback
import app.push.callbacks.PushDismissCallback
import app.push.callbacks.PushOpenCallback
import app.push.callbacks.PushReceiveCallback
import app.push.callbacks.TokenCallback
import app.push.model.PushExtras
import com.syletia.panamera.domain.common.service.repository.LogService
import com.syletia.panamera.domain.common.tracking.entity.NinjaEvent
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import plush.util.BundleUtils
import java.util.Arrays

class PushEventTracker(
    private val trackingService: Lazy<TrackingService>,
    private val logService: LogService
) : PushReceiveCallback,
    PushOpenCallback, PushDismissCallback, ErrorCallback, TokenCallback {
    /**
     * Event names and keys are shared by all instances; ignoredExtraKeys is filled once when the
     * companion initialises and is only read afterwards.
     */
    companion object {

        private var registerEventName = "FCMReg"
        private var tokenKey = "fcmToken"
        private var uiElementKey = "uiElement"
        private var pushOpenedEvent = "pushOpn"
        private var pushReceivedEvent = "pushRcv"
        private var pushDismissedEvent = "pushDis"
        private val ignoredExtraKeys: MutableSet<String> = HashSet()

        /**
         * Keys listed here are not copied as pm_ parameters by trackPushEvent; pn_ui_element is
         * still read on its own and sent as uiElement.
         */
        init {
            ignoredExtraKeys.addAll(
                Arrays.asList(
                    // push manager extras
                    "plush.pushId",
                    "silent",
                    "plush.plushType",
                    "plush.fcmToken",
                    // urban airship specific extras
                    "com.urbanairship.push.CANONICAL_PUSH_ID",
                    "com.urbanairship.interactive_type",
                    "com.urbanairship.push.APID",
                    // meta data
                    "pn_ui_element",
                    "pn_group",
                    "pn_thread",
                    "pn_id",
                    "pn_is_group",
                    "pn_dismissible"
                )
            )
        }
    }

    override fun onPushOpened(notificationId: Int, pushExtras: PushExtras) {
        trackPushEvent(pushOpenedEvent, pushExtras)
    }

    override fun onPushDismissed(notificationId: Int, pushExtras: PushExtras) {
        trackPushEvent(pushDismissedEvent, pushExtras)
    }

    override fun onPushReceived(pushExtras: PushExtras) {
        trackPushEvent(pushReceivedEvent, pushExtras)
    }

    override fun onTokenCreated(context: Context, tokenId: String) {
        // Example: token abc gives {fcmToken=abc, type=create} under the registration event name.
        val eventParams: MutableMap<String, Any> = HashMap()
        eventParams.put(tokenKey, tokenId)
        eventParams.put("type", "create")
        trackingService.value.track(NinjaEvent("event", registerEventName, eventParams))
    }

    override fun onTokenUpdated(context: Context, tokenId: String) {
        val eventParams: MutableMap<String, Any> = HashMap()
        eventParams.put(tokenKey, tokenId)
        eventParams.put("type", "update")
        trackingService.value.track(NinjaEvent("event", registerEventName, eventParams))
    }

    override fun onTokenRemoved(context: Context, tokenId: String) { }

    /**
     * Example: a bundle with title=Hi and pn_id=7 yields pm_title=Hi and drops pn_id, while
     * pushType and pushId come from the extras themselves.
     */
    private fun trackPushEvent(eventName: String, pushExtras: PushExtras) {
        val eventParams: MutableMap<String, Any> = HashMap()
        eventParams["pushType"] = pushExtras.pushType
        // TextUtils.isEmpty treats null and empty alike, so the not-null assertion below runs only
        // when a value is present.
        if (!TextUtils.isEmpty(pushExtras.silentValue)) {
            eventParams["silent"] = pushExtras.silentValue!!
        }
        eventParams["pushId"] = pushExtras.canonicalPushId
        val fcmToken: String? = pushExtras.fcmToken
        if (!TextUtils.isEmpty(fcmToken)) {
            eventParams["fcmToken"] = fcmToken!!
        }
        val pushBundle = pushExtras.pushBundle
        if (pushBundle != null) {
            for (key in pushBundle.keySet()) {
                // Each kept key is added under a pm_ prefix, so bundle extras cannot overwrite the
                // fixed pushType, pushId, silent or fcmToken entries.
                if (!ignoredExtraKeys.contains(key as String)) {
                    eventParams["pm_" + key] =
                        BundleUtils.getString(pushBundle, key, "", true, true)
                }
            }
            val uiElement =
                BundleUtils.getString(pushBundle, "pn_ui_element", "")
            if (!TextUtils.isEmpty(uiElement)) {
                eventParams[uiElementKey] = uiElement
            }
        }
        trackingService.value.track(NinjaEvent("event", eventName, eventParams))
    }

    /**
     * The stack trace is tracked together with the method and error names and is also written to
     * the log service.
     */
    override fun trackError(stackTrace: String, methodName: String, errorName: String) {
        trackingService.value.trackAppError(stackTrace, methodName, errorName)
        logService.log(stackTrace)
    }
}
