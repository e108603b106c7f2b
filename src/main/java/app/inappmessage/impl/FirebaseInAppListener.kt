package app.inappmessage.impl

import app.inappmessage.api.InAppBinder
import app.inappmessage.api.InAppEventListener
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.model.a
import com.google.firebase.inappmessaging.model.i_2
import com.google.firebase.inappmessaging.u
import com.google.firebase.inappmessaging.v
import com.google.firebase.inappmessaging.w
import com.google.firebase.inappmessaging.x

/**
 * One instance is registered under all three callback types, and its a overrides forward each
 * event to inAppMessagingListener.
 */
class FirebaseInAppListener(private val inAppMessagingListener: InAppEventListener) : InAppBinder,
    w, u, x {

    private val inAppMessaging: FirebaseInAppMessaging = FirebaseInAppMessaging.getInstance()
    private var enabled: Boolean = false

    /**
     * enabled is false here, so a new instance starts unbound until setEnabled(true).
     */
    init {
        setEnabled(enabled)
    }

    override fun isEnabled() = enabled

    override fun setEnabled(enabled: Boolean) {
        // Assigned before the branch below, so isEnabled is already current when bind or unbind
        // runs.
        this.enabled = enabled
        inAppMessaging.a(!enabled)
        if (this.enabled) bind()
        else unbind()
    }

    override fun bind() {
        inAppMessaging?.let {
            // Each cast picks a separate registration overload; all three must be registered for
            // every callback to arrive.
            it.a(this as x)
            it.a(this as w)
            it.a(this as u)
        }
    }

    override fun unbind() {
        inAppMessaging?.let {
            // Unregisters with the same three casts bind used.
            it.b(this as x)
            it.b(this as w)
            it.b(this as u)
        }
    }


    override fun a(inAppMessage: i_2) {
        val campaignId = inAppMessage.a()?.a()
        val campaignName = inAppMessage.a()?.b()
        val data = inAppMessage.b()
        inAppMessagingListener.onMessageDisplayed(campaignId, campaignName, data)
    }

    override fun a(inAppMessage: i_2, error: v.b) {
        val campaignId = inAppMessage.a()?.a()
        val campaignName = inAppMessage.a()?.b()
        val data = inAppMessage.b()
        inAppMessagingListener.onMessageError(campaignId, campaignName, data, error.name)
    }

    override fun a(inAppMessage: i_2, action: a) {
        val campaignId = inAppMessage.a()?.a()
        val campaignName = inAppMessage.a()?.b()
        val data = inAppMessage.b()
        // A null anywhere in the button chain yields a null buttonValue instead of throwing.
        inAppMessagingListener.onMessageAction(campaignId, campaignName, data, action.a(), action.b()?.b()?.b())
    }
}
