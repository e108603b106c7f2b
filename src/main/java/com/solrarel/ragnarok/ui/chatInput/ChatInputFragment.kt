/*
 * Hosts the chat input widget for one conversation and relays its events to listeners that the
 * host screen sets. The factory packs the ad, profile, conversation and entry source into
 * arguments, and onCreate injects dependencies and reads them back, so both must happen before
 * initializeViews touches chatAd or the presenter. During initializeViews the presenter decides
 * whether to call back showIntervention or showQuestionCloud, each of which reveals a container
 * and places a child fragment in it. Keyboard and line-count events are turned into a pixel height
 * for the host. Several forwarding methods use !! on their listeners, so the matching setters must
 * be called first.
 */
package com.solrarel.ragnarok.ui.chatInput

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.numeric.intOrZero
import com.solrarel.ragnarok.domain.chatinput.contract.ChatInputContract
import com.solrarel.ragnarok.domain.chatinput.presenter.ChatInputPresenter
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.ChatProfile
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.entity.Intervention
import com.solrarel.ragnarok.domain.entity.Message
import com.solrarel.ragnarok.domain.utils.Extras
import com.solrarel.ragnarok.domain.utils.TrackingUtil
import com.solrarel.ragnarok.base.KeyboardAwareFragment
import com.solrarel.ragnarok.chat.callbacks.ChatStateListener
import com.solrarel.ragnarok.presentation.location.injection.QuestionsFragment
import com.solrarel.ragnarok.ui.intervention.fragments.ChatInterventionFragment
import com.solrarel.ragnarok.ui.utils.InterventionActionHandler
import com.solrarel.ragnarok.ui.utils.showKeyboard
import com.solrarel.ragnarok.ui.widgets.RagnarokInputChatView
import javax.inject.Inject

/**
 * Acts as a relay: it implements the widget's and child fragments' callback interfaces and passes
 * most calls on to host-supplied listeners of the same types.
 */
class ChatInputFragment : KeyboardAwareFragment(),
    RagnarokInputChatView.InputViewStateListener,
    ChatStateListener,
    ChatInterventionFragment.InterventionListener,
    ChatInputContract.View,
    InterventionActionHandler.InterventionListener,
    RagnarokInputChatView.LineCountListener,
    RagnarokInputChatView.AttachmentOpenListener {

    /**
     * These lateinit fields are assigned only when arguments exist, so a fragment built without
     * newInstance fails on first access.
     */
    private lateinit var chatAd: ChatAd
    private lateinit var chatProfile: ChatProfile
    private lateinit var conversation: Conversation
    private lateinit var selectFrom: String
    private var inputHeightListener: InputHeightListener? = null
    private var selectionListener: SelectionListener? = null
    /**
     * Base height of the input view, cached on the first keyboard-shown pass; 0 means not measured
     * yet.
     */
    private var inputViewHeight = 0
    /**
     * Read only by open() to fill in tracking values.
     */
    private var message: Message? = null

    @Inject
    protected lateinit var chatInputPresenter: ChatInputPresenter

    @Inject
    lateinit var trackingService: AnalyticsTracker

    @Inject
    lateinit var trackingUtil: TrackingUtil
    /**
     * Selection stored by sendMessage2 and sent later by the parameterless sendMessage.
     */
    private var selectedMessage: String? = null
    private var extras: Extras? = null

    lateinit var chatInputView: RagnarokInputChatView
    private var inputListener: RagnarokInputChatView.InputViewStateListener? = null
    private var interventionListener: InterventionActionHandler.InterventionListener? = null
    private var questionListener: ChatStateListener? = null
    private var interventionToggleListener: InterventionToggleListener? = null
    override fun getLayout(): Int {
        return R.layout.fragment_chat_input
    }

    override fun initializeViews() {
        // The view must be attached before the presenter is asked to choose views, since that
        // choice calls back into showIntervention or showQuestionCloud.
        chatInputPresenter.setView(this)
        val categoryId = chatAd.categoryId.intOrZero()
        chatInputPresenter.addViewBasedOnQuestionCloudEnabled(
            categoryId,
            chatAd.sellerId
        )
        chatInputView.setInputViewStateListner(this)
        chatInputView.setAttachmentListener(this)
        chatInputView.setConversation(conversation)
        chatInputView.setEditTextListener(this)
        chatInputView.setOnAttachmentOpen(this)
        val currentAdTrackingParameters = trackingUtil.getCurrentAdTrackingParameters(chatAd)
        trackingService.trackChatOpened(currentAdTrackingParameters, selectFrom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before initializeViews, which uses the presenter and tracking
        // objects.
        netComponent.inject(this)
        val arguments = arguments
        if (arguments != null) {
            // A missing key makes getSerializable return null, and the non-null cast then throws.
            chatAd = arguments.getSerializable("itemDetailsAdExtra") as ChatAd
            chatProfile = arguments.getSerializable("itemDetailsUserExtra") as ChatProfile
            conversation = arguments.getSerializable("conversationExtra") as Conversation
            // A missing entry source becomes an empty string rather than leaving the lateinit
            // unset.
            selectFrom = arguments.getString("select_from") ?: ""
        }
    }

    override fun onInterventionChanged(intervention: Intervention?) {
    }

    override fun onInterventionUnavailable() {
    }

    fun onBackPressed() {
    }

    private fun addInterventionFragment() {
        val fragment = ChatInterventionFragment.newInstance(chatProfile.id, chatAd.id)
        val transaction = childFragmentManager.beginTransaction()
        // Replace, not add, so a repeated call leaves a single intervention fragment in the
        // container.
        transaction.replace(ViewIds.interventionContainer, fragment, ChatInterventionFragment.TAG)
        transaction.commit()
    }

    private fun addQuestionCloudFragment() {
        val questionsFragment = QuestionsFragment.newInstance(conversation, chatAd, chatProfile)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(
            ViewIds.questionCloudContainer,
            questionsFragment,
            QuestionsFragment.javaClass.simpleName
        )
        transaction.commit()
    }

    /**
     * Returns the widget to its default keypad and attachment menu, then tells the host to
     * collapse its reserved space.
     */
    override fun onKeyboardHidden() {
        chatInputView.setKeyboardNumPad(false)
        chatInputView.showAttachmentMenu()
        inputHeightListener?.onInputHidden()
    }

    override fun canScrollUp(): Boolean {
        // Throws if setQuestionListener was never called with a non-null listener.
        return questionListener!!.canScrollUp()
    }

    override fun onKeyboardShown() {
        val numPad = chatInputView.edtMessage
        // The first line is already part of the measured base height, so only the extra lines are
        // counted.
        val lineNumber = numPad.lineCount - 1
        val textSize: Int = numPad.textSize.toInt()
        // Measured once, so later calls, when the view has already grown, do not add growth on top
        // of growth.
        if (inputViewHeight == 0) {
            inputViewHeight = chatInputView.height
        }
        // Growth is capped at six extra lines. For example, 10 lines with a base of 120 and
        // textSize 40 gives offset 6 and height 360, while 3 lines gives offset 2 and height 200.
        val offset = if (lineNumber > 6) {
            6
        } else {
            lineNumber
        }
        val inputHeight = inputViewHeight + offset * textSize
        inputHeightListener?.onInputHeightChanged(inputHeight)
    }

    override fun makeOffer(extras: Extras): Boolean {
        // The host is told about the toggle before the offer is forwarded, and this happens
        // whether or not the offer succeeds.
        interventionToggleListener?.onInterventionToggle("interv_toggle")
        // Like the other can* methods below, this requires a non-null intervention listener.
        return interventionListener!!.makeOffer(extras)
    }

    override fun canMarkSold(extras: Extras?): Boolean {
        return interventionListener!!.canMarkSold(extras)
    }

    override fun canShareLocation(extras: Extras?): Boolean {
        return interventionListener!!.canShareLocation(extras)
    }

    override fun canShareImage(extras: Extras?): Boolean {
        return interventionListener!!.canShareImage(extras)
    }

    override fun dismissIntervention(extras: Extras?) {
        interventionListener?.dismissIntervention(extras)
    }

    override fun sendMessage(message: String, extras: Extras?) {
        inputListener?.sendMessage2(message, extras)
        // The text is cleared only after the listener has received it.
        chatInputView.clearText()
    }

    override fun sendVoiceMessage(url: String, duration: Long, uuid: Message?) {
        inputListener?.sendVoiceMessage(url, duration, uuid)
    }

    override fun cancelVoiceRecording() {
        inputListener?.cancelVoiceRecording()
    }

    override fun onTextTyped(text: String?) {
        inputListener?.onTextTyped(text)
    }

    override fun open() {
        val trackingParameters = trackingUtil.getCurrentAdTrackingParameters(chatAd)
        // A null message or null field is tracked as an empty string.
        val action = if (message?.message != null) message!!.message else ""
        val id = if (message?.uuid != null) message!!.uuid else ""
        trackingService.trackMessageAction(trackingParameters, action, id)
    }

    override fun onLineCountChanged(lineCount: Int) {
        // Ignores line changes while the fragment is hidden or paused, so no height is reported
        // for an input the user cannot see.
        if (!isVisible || !isResumed) {
            return
        }
        onKeyboardShown()
    }

    override fun isVoiceRecording(): Boolean {
        return inputListener!!.isVoiceRecording()
    }

    override fun canLoadMore(): Boolean {
        // Reports false when no question listener is set.
        return questionListener?.canLoadMore() ?:false
    }

    override fun onDestroyView() {
        // The presenter is released before the view hierarchy goes away.
        chatInputPresenter.onDestroy()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pausing is treated as a hidden keyboard, so the host's height state is reset even
        // without a keyboard event.
        onKeyboardHidden()
        unregisterLayoutListener()
    }

    override fun onResume() {
        super.onResume()
        registerLayoutListener()
    }

    fun resetInputView() {
        chatInputView.clearText()
    }

    fun focusInput() {
        chatInputView.edtMessage.requestFocus()
        showKeyboard(chatInputView.edtMessage)
        // Reports the height at once instead of waiting for a layout change.
        onKeyboardShown()
    }

    fun sendMessage() {
        // Sends whatever sendMessage2 last stored, which may be null if nothing was selected.
        inputListener?.sendMessage2(selectedMessage, extras)
        resetInputView()
        onKeyboardShown()
    }

    fun setChatInputEnabled(enabled: Boolean) {
        chatInputView.edtMessage.isEnabled = enabled
    }

    fun setKeyboardNumPad(keyboardNumPad: Boolean) {
        chatInputView.setKeyboardNumPad(keyboardNumPad)
    }

    fun setInputHeightListener(inputHeightListener: InputHeightListener?) {
        this.inputHeightListener = inputHeightListener
    }

    override fun getCurrentAdTrackingParameters(): Map<String, Any> {
        return chatInputPresenter.getCurrentAdTrackingParameters(chatAd)
    }

    interface InputHeightListener {
        fun onInputHeightChanged(height: Int)
        fun onInputHidden()
    }

    fun setMessage(message: Message?) {
        this.message = message
    }

    override fun showIntervention() {
        // requireView throws if the view has not been created yet.
        val container = requireView().findViewById<FrameLayout>(ViewIds.interventionContainer)!!
        container.visibility = View.VISIBLE
        addInterventionFragment()
    }

    override fun showQuestionCloud() {
        val container = requireView().findViewById<FrameLayout>(ViewIds.questionCloudContainer)!!
        container.visibility = View.VISIBLE
        addQuestionCloudFragment()
    }

    /**
     * Despite its name, this sends nothing: it only records the selection, and it notifies the
     * selection listener only when the text is non-null.
     */
    override fun sendMessage2(text: String?, extras: Extras?) {
        selectedMessage = text
        this.extras = extras
        text?.let{ selectionListener?.onSelected(it)}
    }

    interface SelectionListener{
        fun onSelected(text: String)
    }

    fun setSelectionListener(listener: SelectionListener){
        this.selectionListener = listener
    }

    fun setInputListener(inputListener: RagnarokInputChatView.InputViewStateListener?) {
        this.inputListener = inputListener
    }

    fun setInterventionListener(interventionListener: InterventionActionHandler.InterventionListener?) {
        this.interventionListener = interventionListener
    }

    fun setQuestionListener(chatStateListener: ChatStateListener?) {
        this.questionListener = chatStateListener
    }

    fun setInterventionToggleListener(listener: InterventionToggleListener?) {
        this.interventionToggleListener = listener
    }

    interface InterventionToggleListener {
        fun onInterventionToggle(tag: String?)
    }

    companion object {

        /**
         * These argument keys must match the ones onCreate reads back.
         */
        fun newInstance(
            chatAd: ChatAd,
            chatProfile: ChatProfile,
            conversation: Conversation,
            selectFrom: String
        ): ChatInputFragment {
            val fragment = ChatInputFragment()
            val bundle = Bundle()
            bundle.putSerializable("itemDetailsAdExtra", chatAd)
            bundle.putSerializable("itemDetailsUserExtra", chatProfile)
            bundle.putSerializable("conversationExtra", conversation)
            bundle.putString("select_from", selectFrom)
            fragment.arguments = bundle
            return fragment
        }
    }
}
