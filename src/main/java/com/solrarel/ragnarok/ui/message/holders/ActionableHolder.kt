/*
 * Binds a text message that carries offer action chips and an optional tooltip. bindSafetyTip maps
 * the offer status to make-offer states through MakeOfferFactory and asks it for the chips. It
 * renders them in messageCTA and registers this holder as their listener, so onCtaSelected
 * forwards taps with the bound message to the adapter listener. Chips and tooltip stay hidden
 * unless the message is the conversation's current, active offer with no meeting invite.
 * bindContent sets the status icon on the time view.
 */
package com.solrarel.ragnarok.ui.message.holders

import android.util.Pair
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.api.logging.LogService2
import com.solrarel.ragnarok.chat.xmpp.PreferencesStore
import com.solrarel.ragnarok.core.util.user.UserHelper
import com.solrarel.ragnarok.data.provider.PlatformStringProvider
import com.solrarel.ragnarok.data.provider.PlatformStyleProvider
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.entity.Message
import com.solrarel.ragnarok.domain.entity.OfferMessage
import com.solrarel.ragnarok.domain.entity.State
import com.solrarel.ragnarok.domain.repository.NudgeDisplayRepository
import com.solrarel.ragnarok.domain.utils.makeOffer.MakeOfferFactory
import com.solrarel.ragnarok.domain.utils.makeOffer.MakeOfferFactoryImpl
import com.solrarel.ragnarok.domain.utils.messages.MessageCTA
import com.solrarel.ragnarok.logging.LogcatLogService
import com.solrarel.ragnarok.session.UserAccount
import com.solrarel.ragnarok.audio.DrawableUtils
import com.solrarel.ragnarok.audio.MessageHelper2
import com.solrarel.ragnarok.audio.TextViewDrawables
import com.solrarel.ragnarok.ui.message.adapter.MessageAdapter
import com.solrarel.ragnarok.ui.widgets.messagecta.MessageCTAListener
import com.solrarel.ragnarok.ui.widgets.messagecta.MessageCTAViewGroup

/**
 * Message holder that shows the offer action chips and their tooltip.
 */
open class ActionableHolder(view: View, private val messageConversation: Conversation,
                            loggedUser: UserAccount, onActionListener: MessageAdapter.MessageAdapterListener,
                            private val isBuyer: Boolean, onAnimationCompleteListener: BaseMessageHolder.ReplyAnimationListener)
    : TextMessageHolder(view, messageConversation, loggedUser, onActionListener, onAnimationCompleteListener), MessageCTAListener {

    /**
     * These lateinit views must be assigned before any bind method runs, or access throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var tvMessageTime: TextView
    protected lateinit var toolTipGroup: Group
    protected lateinit var messageCTA: MessageCTAViewGroup
    private val onActionListener: MessageAdapter.MessageAdapterListener
    private val stringProvider: PlatformStringProvider
    private val styleProvider: PlatformStyleProvider
    private val resourceProvider: LogService2 = LogcatLogService()
    private val makeOfferFactory: MakeOfferFactory
    /**
     * This is read from the ChatSdk singleton once per holder. The same service is handed to the
     * factory and checked for the offer nudge flag.
     */
    private val configProvider = ChatSdk.INSTANCE.featureToggleService
    private val nudgeDisplayRepository: NudgeDisplayRepository =
        ChatSdk.INSTANCE.networkComponent.nudgeDisplayRepository

    override fun onCtaSelected(action: MessageCTA) {
        onActionListener.onCtaSelected(action, message)
    }

    override fun bindSafetyTip(message: Message) {
        val offerMessage = message as OfferMessage
        val status: Constants.CounterpartPhoneNumberStatus?
        val counterpartPhoneNumber = messageConversation.counterpartPhoneNumber
        // With no counterpart phone number the status is null, and it is sent to the factory as
        // NOT_INITIATED.
        status = if (counterpartPhoneNumber != null) {
            counterpartPhoneNumber.status
        } else {
            null
        }
        val conversation = this.conversation
        val currentAd = conversation.currentAd
        // The offer counts as normal when UserHelper.isOwnSeller says the current user is not the
        // seller of the conversation's current ad.
        val isNormalOffer = !UserHelper.isOwnSeller(currentAd.sellerId)
        val states = makeOfferFactory.mapOfferStatusToMakeOfferStates(offerMessage.getOfferStatus(), isNormalOffer)
        val isPhoneNumberRequestExperiment = PreferencesStore.getFeatures().isPhoneRequest
        val actionsCTA = makeOfferFactory.getActionsCTA(this.conversation, ChatSdk.INSTANCE
                .networkComponent.extrasRepository, states, status ?: Constants.CounterpartPhoneNumberStatus.NOT_INITIATED,
                offerMessage.getBuyerOffer(), offerMessage.getSellerOffer(), isPhoneNumberRequestExperiment, isBuyer, messageConversation.currentAd.rawPrice)
        // Chips align to the start for incoming messages and to the end for outgoing ones, and are
        // replaced and re-rendered on every call.
        messageCTA.setViewGravity(if (isIncoming) Gravity.START else Gravity.END)
        messageCTA.updateChips(actionsCTA)
        messageCTA.renderChips()
        messageCTA.setListener(this)
        // Any one condition hides both chips and tooltip: the message's offer id or status differs
        // from the conversation's current offer, the conversation state is not ACTIVE, or a
        // meeting invite exists. Only a message for the latest offer in an active chat stays
        // actionable.
        if (offerMessage.getConversationOfferId() != offerMessage.getOfferId() || offerMessage.getConversationStatus() != offerMessage.getOfferStatus() || conversation.conversationState.state != State.ACTIVE || conversation.meetingInvite != null) {
            messageCTA.visibility = View.GONE
            toolTipGroup.visibility = View.GONE
        } else {
            messageCTA.visibility = View.VISIBLE
            updateToolTipVisibility(offerMessage)
        }
    }

    protected fun showSafetyTipInfo(): TextView {
        return tvMessageTime
    }

    override fun bindContent() {
        if (MessageHelper2.isHidden(message)) {
            TextViewDrawables.setDrawables(tvMessageTime, 0, 0, 0, 0)
        } else {
            var defaultColor = R.color.textColorPrimary
            // status 8 marks a seen message
            if (message.status == 8) {
                defaultColor = R.color.chat_icon_seen_color
            }
            DrawableUtils.setCompoundDrawables(tvMessageTime, defaultColor, 0, 0, MessageHelper2.getStatusIcon(this.message), 0)
        }
    }

    /**
     * The tooltip shows only when the offer is PENDING, both the repository and the feature toggle
     * allow the offer nudge, and a chip carries the lets-go-ahead title. It runs after updateChips
     * and renderChips, so the lookup sees this message's chips. Showing it also reports the
     * message paired with true to the adapter listener, on every such bind.
     */
    fun updateToolTipVisibility(offerMessage: OfferMessage) {
        if (offerMessage.offerStatus == Constants.OfferStatus.PENDING && nudgeDisplayRepository.shouldShowOfferCTANudge() && configProvider.shouldShowOfferCTANudge().first) {
            if (messageCTA.findChipByTag(stringProvider.letsGoAHeadCTATitle) != null) {
                toolTipGroup.visibility = View.VISIBLE
                onActionListener.onPairAdded(Pair<Message, Boolean>(message, true))
            } else toolTipGroup.visibility = View.GONE
        } else toolTipGroup.visibility = View.GONE
    }

    /**
     * Property initializers run in declaration order before this block, so resourceProvider and
     * configProvider are already set when the factory is built.
     */
    init {
        this.onActionListener = onActionListener
        stringProvider = PlatformStringProvider(view.context)
        styleProvider = PlatformStyleProvider(view.context)
        makeOfferFactory = MakeOfferFactoryImpl(stringProvider, styleProvider, resourceProvider, configProvider)
    }
}
