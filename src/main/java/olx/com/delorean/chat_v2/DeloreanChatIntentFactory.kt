package olx.com.delorean.chat_v2

import android.content.Intent
import app.navigation.intents.PanameraIntentFactory
import com.solrarel.ragnarok.audio.ChatIntentFactory
import olx.com.delorean.application.DeloreanApplication

/**
 * Intent Factory
 * For all intent needs to be fulfilled by base chat library when performing activty navigation
 * one has to return the activity as per module
 */
class DeloreanChatIntentFactory : ChatIntentFactory() {

    /**
     * Any intent handed here is redirected to the meeting screen, using the application context.
     */
    override fun configure(intent: Intent) {
        intent.setClass(DeloreanApplication.getAppContext(), DeloreanChatMeetingActivity::class.java)
    }

    override fun createIntent(adId: String, selectedFrom: String): Intent {
        return PanameraIntentFactory.getAdIntent(adId, selectedFrom)
    }

    override fun applyExtras(intent: Intent): Intent {
        // Retargets the given intent in place to the chat screen and returns that same instance.
        intent.setClass(DeloreanApplication.getAppContext(), DeloreanChatActivity::class.java)
        return intent
    }

    override fun getBaseIntent(): Intent {
        return PanameraIntentFactory.getHelpActivityIntent()
    }
}
