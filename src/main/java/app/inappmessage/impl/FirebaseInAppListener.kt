/*
 * Bridges Firebase In-App Messaging events to an InAppEventListener. setEnabled records the flag,
 * turns Firebase's message suppression off or on to match, and then registers or removes this
 * object as impression, click and display-error listener. Each of the three callbacks reads the
 * campaign id and name, which are null when the message has no campaign metadata, and the
 * message's data map. It passes these on with any event-specific detail.
 */
package app.inappmessage.impl

import app.inappmessage.api.InAppBinder
import app.inappmessage.api.InAppEventListener
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingClickListener
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayErrorListener
import com.google.firebase.inappmessaging.FirebaseInAppMessagingImpressionListener
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage

/**
 * One instance is registered under all three callback types, and its overrides forward each
 * event to inAppMessagingListener.
 */
class FirebaseInAppListener(private val inAppMessagingListener: InAppEventListener) : InAppBinder,
    FirebaseInAppMessagingClickListener, FirebaseInAppMessagingDisplayErrorListener, FirebaseInAppMessagingImpressionListener {

    /**
     * This is the default shared instance, so suppression set here applies to every in-app message
     * in the app.
     */
    private val inAppMessaging: FirebaseInAppMessaging = FirebaseInAppMessaging.getInstance()
    private var enabled: Boolean = false

    /**
     * Runs setEnabled(false), so a new instance suppresses messages and holds no listener
     * registrations until setEnabled(true) is called.
     */
    init {
        setEnabled(enabled)
    }

    override fun isEnabled() = enabled

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        inAppMessaging.setMessagesSuppressed(!enabled)
        if (this.enabled) bind()
        else unbind()
    }

    override fun bind() {
        inAppMessaging?.let {
            it.addImpressionListener(this as FirebaseInAppMessagingImpressionListener)
            it.addClickListener(this as FirebaseInAppMessagingClickListener)
            it.addDisplayErrorListener(this as FirebaseInAppMessagingDisplayErrorListener)
        }
    }

    override fun unbind() {
        inAppMessaging?.let {
            it.removeImpressionListener(this as FirebaseInAppMessagingImpressionListener)
            it.removeClickListener(this as FirebaseInAppMessagingClickListener)
            it.removeDisplayErrorListener(this as FirebaseInAppMessagingDisplayErrorListener)
        }
    }


    override fun impressionDetected(inAppMessage: InAppMessage) {
        val campaignId = inAppMessage.getCampaignMetadata()?.getCampaignId()
        val campaignName = inAppMessage.getCampaignMetadata()?.getCampaignName()
        val data = inAppMessage.getData()
        inAppMessagingListener.onMessageDisplayed(campaignId, campaignName, data)
    }

    override fun displayErrorEncountered(inAppMessage: InAppMessage, error: FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason) {
        val campaignId = inAppMessage.getCampaignMetadata()?.getCampaignId()
        val campaignName = inAppMessage.getCampaignMetadata()?.getCampaignName()
        val data = inAppMessage.getData()
        // The error reason enum is passed as its constant name in the String-typed errorType.
        inAppMessagingListener.onMessageError(campaignId, campaignName, data, error.name)
    }

    override fun messageClicked(inAppMessage: InAppMessage, action: Action) {
        val campaignId = inAppMessage.getCampaignMetadata()?.getCampaignId()
        val campaignName = inAppMessage.getCampaignMetadata()?.getCampaignName()
        val data = inAppMessage.getData()
        // The action URL goes into buttonType and the button label into buttonValue. The label is
        // null when the action has no button or no text.
        inAppMessagingListener.onMessageAction(campaignId, campaignName, data, action.getActionUrl(), action.getButton()?.getText()?.getText())
    }
}
