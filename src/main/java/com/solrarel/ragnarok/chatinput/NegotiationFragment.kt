/*
 * Hosts a two-tab bottom panel under a chat screen. The first tab is always the chat input. The
 * second is a meeting tab when the conversation has a meeting invite, otherwise an offer tab when
 * the ad has a price, and otherwise there is no second tab. Fragments and tab titles are built as
 * parallel lists and handed to a ViewPager2 adapter, with a TabLayoutMediator binding the pager to
 * the tabs. Callbacks from the child fragments are either handled here or forwarded to listeners
 * that the host sets through the setters. Offers detected in typed text or submitted from the
 * offer tab go through NegotiationPresenter, which decides whether to show the predict-offer
 * dialog, jump to the offer tab, or just send. onCreate must read the arguments before
 * initializeViews wires the presenter, builds the tabs and finally calls presenter.start().
 */
package com.solrarel.ragnarok.chatinput

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.domain.constants.Constants
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.ChatInputBoxTitle
import com.solrarel.ragnarok.domain.entity.ChatProfile
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.entity.Message
import com.solrarel.ragnarok.domain.entity.TabType
import com.solrarel.ragnarok.domain.entity.pricing.PricingEngineSuggestions
import com.solrarel.ragnarok.domain.negotiation.contract.NegotiationContract
import com.solrarel.ragnarok.domain.negotiation.presenter.NegotiationPresenter
import com.solrarel.ragnarok.domain.utils.Extras
import com.solrarel.ragnarok.domain.utils.TrackingUtil
import com.solrarel.ragnarok.domain.utils.makeOffer.InputOfferDetails
import com.solrarel.ragnarok.domain.utils.makeOffer.PredictOffer
import com.solrarel.ragnarok.ui.chatInput.ChatInputFragment
import com.solrarel.ragnarok.ui.fragment.makeoffer.RagnarokMakeOfferFragment
import com.solrarel.ragnarok.ui.meetings.fragments.MeetingTrackFragment
import com.solrarel.ragnarok.ui.utils.InterventionActionHandler
import com.solrarel.ragnarok.ui.utils.hideKeyboard
import com.solrarel.ragnarok.ui.widgets.RagnarokInputChatView
import com.solrarel.ragnarok.ui.widgets.makeOffer.PredictOfferDialog
import com.solrarel.ragnarok.base.KeyboardAwareFragment
import com.solrarel.ragnarok.chat.callbacks.ChatStateListener
import com.solrarel.ragnarok.chat.adapters.ChatTabsAdapter
import com.solrarel.ragnarok.messaging.tooltip.Tooltip
import com.solrarel.ragnarok.messaging.tooltip.TooltipAnimation
import java.util.ArrayList
import javax.inject.Inject

/**
 * Acts as the listener for its children in many roles. Several overrides dereference the
 * externally set listeners with !!, so the host must set those listeners before the matching
 * callbacks can arrive.
 */
class NegotiationFragment :
    KeyboardAwareFragment(),
    RagnarokMakeOfferFragment.MakeOfferListener,
    NegotiationContract.View,
    RagnarokInputChatView.InputViewStateListener,
    InterventionActionHandler.InterventionListener,
    ChatStateListener,
    ChatInputFragment.InterventionToggleListener,
    ChatInputFragment.InputHeightListener,
    Tooltip.TooltipDismissCallback,
    PredictOfferDialog.PredictOfferDialogListener,
    ChatInputFragment.SelectionListener,
    MeetingTrackFragment.MeetingCallListener {
    /**
     * Despite its name, holds the offer-nudge Tooltip shown by showOfferNudge, so that
     * onDestroyView can dismiss it.
     */
    private var predictOfferDialogListener: Tooltip? = null
    /**
     * Becomes 1 once a nudge is scheduled and is reported with every tracked tab toggle.
     */
    private var offerNudgeCount = 0
    /**
     * Set by onSelected and read again by handleMessageOffer.
     */
    private lateinit var message: String
    private lateinit var inputOfferDetails: InputOfferDetails
    /**
     * offerValue and predictOfferTrigger are filled by onSelected ("text") or onPriceSubmitted
     * ("template"). The tracking helpers read them, so one of those two callbacks must run before
     * any dialog tracking.
     */
    private lateinit var offerValue: String
    private lateinit var predictOfferTrigger: String
    /**
     * Starts true and is passed to the presenter's dialog checks. It turns false once an offer is
     * routed to the offer tab or a dialog option is chosen, and back to true after a plain message
     * is sent.
     */
    private var offerDialogShown = true

    @Inject
    lateinit var trackingService: AnalyticsTracker

    @Inject
    lateinit var trackingUtil: TrackingUtil
    /**
     * True after the input height changes and false after the input hides. When true, tab-toggle
     * tracking reports the source as "keyboard".
     */
    private var keyboardInput = false
    private lateinit var chatAd: ChatAd
    private lateinit var chatProfile: ChatProfile
    /**
     * Read from the arguments and copied into the presenter in initializeViews. The tab builders
     * read the presenter's copy, not this field.
     */
    lateinit var negotiationConversation: Conversation
    private lateinit var extras: Extras
    private lateinit var selectFrom: String

    /**
     * Assigned in initializeViews. The tab selection and relabel methods use it, so they must not
     * run before the view is initialised.
     */
    lateinit var chatInputBoxAdapter: ChatTabsAdapter
    /**
     * Target for the ChatStateListener calls. canScrollUp requires it to be set, while canLoadMore
     * falls back to false when it is unset.
     */
    private var chatInputListenerDelegate: ChatStateListener? = null
    private var negotiationListener: NegotiationListener? = null
    private var makeOfferFragment: RagnarokMakeOfferFragment? = null
    private var chatInputFragment: ChatInputFragment? = null

    @Inject
    lateinit var negotiationPresenter: NegotiationPresenter
    private var tabClickListener: OnTabClickListener? = null
    private var chatInputViewListener: RagnarokInputChatView.InputViewStateListener? = null
    private var makeOfferListener: InterventionActionHandler.InterventionListener? = null
    private lateinit var ragnarokPredictOfferDialog: PredictOfferDialog

    @Inject
    lateinit var predictOffer: PredictOffer
    /**
     * An empty value means the next tab selection is not tracked. After any selection it becomes
     * "tab_toggle". For example, the first selection is skipped unless setTabAction, makeOffer or
     * onInterventionToggle supplied a value first.
     */
    private var tabAction = ""
    /**
     * Set by the nudge to "with_num" or "without_num" and sent with later tab-toggle events.
     */
    private var trackingSource = ""
    /**
     * Reports a first-exchange action using the current offer value, the trigger and the ad's raw
     * price.
     */
    private fun trackOfferEvent(action: String) {
        trackingService.trackFirstExchangeAction(
            trackingUtil.getCurrentAdTrackingParameters(chatAd),
            offerValue,
            predictOfferTrigger,
            chatAd.rawPrice,
            action
        )
    }

    /**
     * Index i here must match index i of createTabTitles, because the adapter pairs them by
     * position. Both methods branch on the same conditions: a meeting invite on the presenter's
     * conversation, otherwise a non-empty price.
     */
    private fun createChatFragments(): ArrayList<KeyboardAwareFragment> {
        val fragments = ArrayList<KeyboardAwareFragment>()
        fragments.add(createChatInputFragment())
        if (
            negotiationPresenter.negotiationConversation != null &&
            negotiationPresenter.negotiationConversation?.meetingInvite != null
        ) {
            fragments.add(createMeetingFragment())
        } else {
            if (chatAd.price.isNotEmpty()) {
                fragments.add(createMakeOfferFragment())
            }
        }
        return fragments
    }

    /**
     * Both label variants use the questions icon; only the text depends on whether the presenter
     * reports a question-cloud category.
     */
    private fun createTabTitles(): ArrayList<ChatInputBoxTitle> {
        val titles = ArrayList<ChatInputBoxTitle>()
        if (negotiationPresenter.isQuestionCloudCategory) {
            titles.add(
                ChatInputBoxTitle(
                    getString(R.string.ragnarok_label_questions),
                    R.drawable.questions_icon_tab_selector,
                    TabType.CHAT
                )
            )
        } else {
            titles.add(
                ChatInputBoxTitle(
                    getString(R.string.ragnarok_item_detail_cta_chat),
                    R.drawable.questions_icon_tab_selector,
                    TabType.CHAT
                )
            )
        }
        // Mirrors the branch in createChatFragments so the second title matches the second
        // fragment.
        if (negotiationPresenter.negotiationConversation?.meetingInvite != null) {
            titles.add(createMeetingTabTitle())
        } else {
            if (chatAd.price.isNotEmpty()) {
                titles.add(createOfferTabTitle())
            }
        }
        return titles
    }

    /**
     * Has three outcomes for a typed message. It can track the offer and show the predict dialog.
     * It can track the offer, mark the dialog as handled, prefill the offer field and switch to
     * the offer tab. Otherwise it sends the text as a normal chat message and re-arms
     * offerDialogShown.
     */
    private fun handleMessageOffer() {
        if (negotiationPresenter.shouldShowPredictDialogInChatTab(message, offerDialogShown)) {
            trackOfferMade(inputOfferDetails.offerValue, message)
            showPredictOfferDialog()
        } else if (
            negotiationPresenter.isOfferWithoutShowingDialog(message, offerDialogShown)
        ) {
            trackOfferMade(inputOfferDetails.offerValue, message)
            offerDialogShown = false
            makeOfferFragment?.updateOfferField(inputOfferDetails.offerValue)
            selectMakeOfferTab()
        } else {
            chatInputFragment?.sendMessage()
            offerDialogShown = true
        }
    }

    /**
     * Keeps a reference so that later calls (send, reset, focus, enable) can reach the fragment,
     * and registers this fragment for all six of its listener roles.
     */
    private fun createChatInputFragment(): ChatInputFragment {
        val fragment =
            ChatInputFragment.newInstance(chatAd, chatProfile, negotiationConversation, selectFrom)
        chatInputFragment = fragment
        chatInputFragment?.apply {
            setInputListener(this@NegotiationFragment)
            setInterventionToggleListener(this@NegotiationFragment)
            setQuestionListener(this@NegotiationFragment)
            setInterventionListener(this@NegotiationFragment)
            setInputHeightListener(this@NegotiationFragment)
            setSelectionListener(this@NegotiationFragment)
        }
        return fragment
    }

    /**
     * Stored in makeOfferFragment, so the delayed offer-tab helpers do nothing when no offer tab
     * was built.
     */
    private fun createMakeOfferFragment(): KeyboardAwareFragment {
        makeOfferFragment =
            RagnarokMakeOfferFragment.newInstance(
                negotiationConversation,
                chatAd,
                chatProfile,
                "makeOfferTextExtra",
                "experiment_variant"
            )
        makeOfferFragment?.setListener(this)
        return makeOfferFragment!!
    }

    /**
     * Only reached when the presenter's conversation carries a meeting invite, which also means
     * that conversation is non-null.
     */
    private fun createMeetingFragment(): KeyboardAwareFragment {
        val fragment =
            MeetingTrackFragment.create(negotiationPresenter.negotiationConversation!!, chatAd)
        fragment.setMeetingCallListener(this)
        return fragment
    }

    private fun createMeetingTabTitle(): ChatInputBoxTitle {
        return ChatInputBoxTitle(
            getString(R.string.label_next_steps),
            R.drawable.meetings_icon_tab_selector,
            TabType.MEETING
        )
    }

    /**
     * The label depends on whether the presenter says the current user is the ad's seller.
     */
    private fun createOfferTabTitle(): ChatInputBoxTitle {
        val title: String = if (negotiationPresenter.isUserSeller(chatAd.sellerId)) {
            getString(R.string.ragnarok_item_detail_cta_make_offer_seller)
        } else {
            getString(R.string.ragnarok_item_detail_cta_make_offer)
        }
        return ChatInputBoxTitle(title, R.drawable.offer_icon_tab_selector, TabType.OFFER)
    }

    /**
     * Builds and shows the predict-offer dialog. The dialog reports back through onOptionSelected,
     * and the presenter records that it was shown for this ad.
     */
    private fun showPredictOfferDialog() {
        val predictOfferDialog = PredictOfferDialog()
        this.ragnarokPredictOfferDialog = predictOfferDialog
        negotiationPresenter.updatePredictOfferDialogVisibility(chatAd.id)
        trackPredictOfferShown()
        predictOfferDialog.predictOfferDialogListener = this
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // Adding to the back stack lets the Back button remove the dialog.
        fragmentTransaction.addToBackStack(null)
        predictOfferDialog.show(
            fragmentTransaction,
            resources.getString(R.string.ragnarok_predict_offer_dialog_tag)
        )
        // Forces the show transaction to run now so that the dialog and its window exist before
        // the background is set; otherwise dialog could still be null here.
        childFragmentManager.executePendingTransactions()
        // Replaces the window background with a fully transparent colour drawable.
        predictOfferDialog.dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    private fun trackPredictOfferShown() {
        trackingService.trackFirstExchangeOpen(
            trackingUtil.getCurrentAdTrackingParameters(chatAd),
            offerValue,
            predictOfferTrigger,
            chatAd.rawPrice
        )
    }

    /**
     * View elevation exists only from Lollipop onward, hence the version check.
     */
    private fun updateTabElevation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val chatInputBoxTabLayout = requireView().findViewById<TabLayout>(R.id.chatInputTabs)!!
            chatInputBoxTabLayout.elevation = 0f
        }
    }

    /**
     * With several tabs, the tab strip spans the full width, the divider is hidden and the
     * indicator uses the neutral colour. With one tab, the strip wraps its content, the divider
     * shows, elevation is cleared and the indicator is transparent, so the lone tab shows no
     * selection marker.
     */
    private fun updateTabIndicator() {
        if (chatInputBoxAdapter.tabTitles.size > 1) {
            requireView().findViewById<TabLayout>(R.id.chatInputTabs)!!.layoutParams.width =
                ViewGroup.LayoutParams.MATCH_PARENT
            requireView().findViewById<View>(R.id.viewDivider)!!.visibility = View.GONE
            requireView().findViewById<TabLayout>(R.id.chatInputTabs)!!.setSelectedTabIndicatorColor(
                resources.getColor(R.color.neutral_main)
            )
        } else {
            requireView().findViewById<TabLayout>(R.id.chatInputTabs)!!.layoutParams.width =
                ViewGroup.LayoutParams.WRAP_CONTENT
            requireView().findViewById<View>(R.id.viewDivider)!!.visibility = View.VISIBLE
            updateTabElevation()
            requireView().findViewById<TabLayout>(R.id.chatInputTabs)!!.setSelectedTabIndicatorColor(
                resources.getColor(R.color.transparent)
            )
        }
    }

    /**
     * Sends a nudge-load event. The flag is converted by TrackingUtil into the with/without-number
     * label.
     */
    private fun trackNudge(nudgeWithNumber: String, offerNudgeHasCount: Boolean) {
        trackingService.trackNudgeOfferLoad(
            trackingUtil.getCurrentAdTrackingParameters(
                chatAd
            ),
            nudgeWithNumber,
            trackingUtil.isNudgeWithOrWithoutNum(offerNudgeHasCount)
        )
    }

    /**
     * Shows the offer nudge tooltip over the offer tab one second after the presenter approves it.
     * It does nothing when there is no conversation id.
     */
    private fun showOfferNudge(offersMade: Long) {
        val conversationId = negotiationPresenter.negotiationConversation?.id ?: return

        if (negotiationPresenter.shouldShowOfferNotch(conversationId, chatAd.sellerId)) {
            offerNudgeCount = 1
            // The tooltip is built inside a delayed post, so everything below must recheck that
            // the fragment is still attached.
            Handler().postDelayed({
                if (isAdded) { // fragment should be attached to activity
                    var noticeMessage = getString(R.string.ragnarok_msg_offer_now)
                    // Picks the message variant. For example, with offersMade = 3 and the count
                    // flag on, the formatted count string is shown, trackingSource becomes
                    // "with_num" and trackNudge("3", true) fires.
                    if (negotiationPresenter.isOfferNudgeWithCount) {
                        noticeMessage =
                            String.format(
                                getString(
                                    R.string.ragnarok_msg_offer_now_offer_count,
                                    offersMade
                                )
                            )
                        trackingSource = "with_num"
                        trackNudge(offersMade.toString(), true)
                    } else {
                        trackingSource = "without_num"
                        trackNudge("", false)
                    }
                    val paddingX = activity?.resources?.getDimensionPixelOffset(R.dimen.module_small) ?: 0
                    val paddingY = activity?.resources?.getDimensionPixelOffset(R.dimen.module_medium) ?: 0
                    val inflater =
                        requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    @SuppressLint("InflateParams") val tooltipView: View =
                        inflater.inflate(R.layout.ragnarok_make_offer_tooltip, null)
                    val tooltipViewText: TextView = tooltipView.findViewById(R.id.tooltipView)!!
                    tooltipViewText.text = noticeMessage
                    // indexOfTab returns -1 when there is no offer tab, and TabLayout.getTabAt
                    // gives null for an out-of-range index. The nudge is then abandoned at the
                    // anchor check.
                    val tabIndex: Int = chatInputBoxAdapter.indexOfTab(TabType.OFFER)
                    val chatInputBoxTabLayout = requireView().findViewById<TabLayout>(R.id.chatInputTabs)!!
                    val tab = chatInputBoxTabLayout.getTabAt(tabIndex)
                    val anchorView = tab?.customView ?: return@postDelayed
                    val tooltipBuilder = Tooltip.TooltipBuilder(requireContext())
                    // The tooltip is anchored to the offer tab's custom view and drawn into that
                    // view's root group, so it can sit above the panel.
                    tooltipBuilder.anchor(anchorView, 1)
                    tooltipBuilder.content(tooltipView)
                    tooltipBuilder.cancelable(true)
                    tooltipBuilder.withArrowStyle(
                        Tooltip.TooltipArrowStyle(
                            paddingY,
                            paddingX,
                            ContextCompat.getColor(requireContext(), R.color.chat_link_text_color)
                        )
                    )
                    tooltipBuilder.animate(TooltipAnimation(1, 500))
                    tooltipBuilder.autoAdjust(true)
                    tooltipBuilder.withRadius(
                        resources.getDimensionPixelSize(R.dimen.module_medium),
                        true
                    )
                    tooltipBuilder.into(anchorView.rootView as ViewGroup)
                    // Dismissal comes back through onDismissed, which lets the presenter record
                    // the tooltip for this conversation.
                    tooltipBuilder.withListener(this)
                    val tooltip: Tooltip = tooltipBuilder.show()
                    // Keeps the tooltip so onDestroyView can dismiss it.
                    setPredictOfferDialogListener(tooltip)
                }
            }, 1000)
        }
    }

    private fun trackOfferMade(offerValue: String, message: String) {
        trackingService.trackRegexOfferDetected(
            trackingUtil.getCurrentAdTrackingParameters(chatAd),
            message,
            offerValue
        )
    }

    /**
     * Maps the selected tab type to a tracking label. For example, a MEETING tab becomes
     * "next_steps" and an OFFER tab becomes "make_an_offer".
     */
    private fun trackTabSelection(position: Int) {
        val question = if (chatInputBoxAdapter.getTabType(position) == TabType.CHAT) {
            "question"
        } else {
            if (chatInputBoxAdapter.getTabType(position) == TabType.MEETING) {
                "next_steps"
            } else {
                "make_an_offer"
            }
        }
        val source = if (keyboardInput) "keyboard" else ""
        if (tabAction.isNotEmpty()) {
            trackingService.trackBottomSheetTabToggle(
                trackingUtil.getCurrentAdTrackingParameters(chatAd),
                question,
                tabAction,
                source,
                trackingSource,
                offerNudgeCount,
                trackingUtil.getBuyerId(chatAd, chatProfile)
            )
        }
        tabAction = "tab_toggle"
    }

    fun setTabAction(action: String) {
        tabAction = action
    }

    /**
     * Called from the offer flow to go back to asking questions. It tracks the action, switches to
     * the chat tab and clears the input.
     */
    override fun onAskQuestions() {
        trackOfferEvent("ask_questions")
        selectChatTab()
        chatInputFragment?.resetInputView()
    }

    /**
     * Reselects the chat tab only when it is not already selected, but always focuses the input.
     */
    fun onChatTabRequested() {
        val position: Int = requireView().findViewById<TabLayout>(R.id.chatInputTabs)!!.selectedTabPosition
        if (position == chatInputBoxAdapter.indexOfTab(TabType.CHAT)) {
            // noop
        } else {
            selectChatTab()
        }
        chatInputFragment?.focusInput()
    }

    /**
     * Switches to the offer tab and, 500 ms later, asks it to start a new offer. It does nothing
     * when no offer fragment exists.
     */
    fun showMakeOfferTabDelayed() {
        if (makeOfferFragment != null) {
            selectMakeOfferTab()
            Handler().postDelayed({ makeOfferFragment?.onNewOffer() }, 500)
        }
    }

    /**
     * Same as above, except the delayed call opens the reject-offer dialog.
     */
    fun showMakeOfferTabDelayedCounter() {
        if (makeOfferFragment != null) {
            selectMakeOfferTab()
            Handler().postDelayed({ makeOfferFragment?.showRejectOfferDialog() }, 500)
        }
    }

    /**
     * Requires setChatStateListener to have been given a non-null listener.
     */
    override fun canScrollUp(): Boolean {
        return chatInputListenerDelegate!!.canScrollUp()
    }

    /**
     * Requires setMakeOfferListener to have been given a non-null listener.
     */
    override fun dismissIntervention(extras: Extras?) {
        makeOfferListener!!.dismissIntervention(extras)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_negotiation
    }

    override fun onCallClicked(selectFrom: String) {
        if (negotiationListener != null) {
            negotiationListener!!.onCallAction(selectFrom)
        }
    }

    /**
     * Presenter state is set first because createChatFragments and createTabTitles read the
     * presenter's conversation and category flags.
     */
    override fun initializeViews() {
        negotiationPresenter.setView(this)
        negotiationPresenter.negotiationConversation = negotiationConversation
        negotiationPresenter.setExtras(extras)
        negotiationPresenter.setChatAd(chatAd)
        chatInputBoxAdapter =
            ChatTabsAdapter(this, createChatFragments(), createTabTitles())
        requireView().findViewById<ViewPager2>(R.id.chatInputViewpager)!!.adapter =
            chatInputBoxAdapter
        // Disabling swipes means only tab selection or the select methods can change the page.
        requireView().findViewById<ViewPager2>(R.id.chatInputViewpager)!!.isUserInputEnabled =
            false
        requireView().findViewById<ViewPager2>(R.id.chatInputViewpager)!!.offscreenPageLimit =
            1

        // Needs the adapter that was just assigned, since the layout depends on its title count.
        updateTabIndicator()
        val tabLayoutMediator =
            TabLayoutMediator(
                requireView().findViewById<TabLayout>(R.id.chatInputTabs)!!,
                requireView().findViewById<ViewPager2>(R.id.chatInputViewpager)!!,
                true,
            ) { tab: TabLayout.Tab?, position: Int ->
                if (tab != null) {
                    tab.customView = chatInputBoxAdapter.createTabView(position)
                }
            }
        tabLayoutMediator.attach()
        requireView().findViewById<TabLayout>(
            R.id.chatInputTabs,
        )!!.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                // Selection and reselection are handled alike: hide the keyboard, move the pager,
                // notify the tab click listener and track the toggle.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    hideKeyboard(requireView().findViewById<View>(R.id.chatInputTabs)!!)
                    val viewPagerView = requireView().findViewById<ViewPager2>(R.id.chatInputViewpager)!!
                    viewPagerView.currentItem = tab!!.position
                    if (tabClickListener != null) {
                        tabClickListener!!.onChatOpenedTab()
                    }
                    trackTabSelection(viewPagerView.getCurrentItem())
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    hideKeyboard(requireView().findViewById<View>(R.id.chatInputTabs)!!)
                    val viewPagerView = requireView().findViewById<ViewPager2>(R.id.chatInputViewpager)!!
                    viewPagerView.currentItem = tab!!.position
                    if (tabClickListener != null) {
                        tabClickListener!!.onChatOpenedTab()
                    }
                    trackTabSelection(viewPagerView.getCurrentItem())
                }
            },
        )
        // Started last, so any presenter callback that selects or relabels tabs finds the adapter
        // and tabs already in place.
        negotiationPresenter.start()
    }

    override fun canLoadMore(): Boolean {
        return chatInputListenerDelegate?.canLoadMore() ?: false
    }

    /**
     * Clears the keyboard flag before forwarding, so later tab toggles are not attributed to the
     * keyboard.
     */
    override fun onInputHidden() {
        keyboardInput = false
        chatInputListener?.onInputHidden()
    }

    override fun cancelVoiceRecording() {
        chatInputViewListener?.cancelVoiceRecording()
    }

    override fun makeCall(phoneNumber: String) {
        if (negotiationListener != null) {
            negotiationListener!!.onCallContact(phoneNumber)
        }
    }

    /**
     * Marks the next tab selection as "interv_toggle" before switching to the offer tab. The
     * result comes from makeOfferListener, which must be set.
     */
    override fun makeOffer(extras: Extras?): Boolean {
        tabAction = "interv_toggle"
        selectMakeOfferTab()
        return makeOfferListener!!.makeOffer(extras)
    }

    fun onBackPressed() {
        chatInputFragment?.onBackPressed()
    }

    /**
     * Injection runs before the arguments are read. The argument keys match those written by
     * newInstance. Without arguments, the lateinit fields stay unset and later use fails, so the
     * fragment must be created through newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getNetComponent().inject(this)
        val args = arguments
        if (args != null) {
            chatAd = args.getSerializable("itemDetailsAdExtra") as ChatAd
            chatProfile =
                args.getSerializable("itemDetailsUserExtra") as ChatProfile
            negotiationConversation =
                args.getSerializable("conversationExtra") as Conversation
            extras = args.getSerializable("chat_extras") as Extras
            selectFrom = args.getString("select_from") ?: ""
        }
    }

    /**
     * Dismisses any nudge tooltip and stops the presenter while the view still exists, before the
     * superclass tears it down.
     */
    override fun onDestroyView() {
        if (predictOfferDialogListener != null) {
            predictOfferDialogListener!!.dismiss()
        }
        negotiationPresenter.onDestroy()
        super.onDestroyView()
    }

    /**
     * Runs when the nudge tooltip is dismissed.
     */
    override fun onDismissed() {
        val conversationId = negotiationPresenter.negotiationConversation?.id
        if (conversationId != null) {
            negotiationPresenter.updateConversationOfferToolTip(conversationId)
        }
    }

    /**
     * Relabels the offer tab as next steps once the offer is accepted or a meeting invite exists.
     * The tab type stays OFFER, so tabsMatch still treats the tab set as unchanged.
     */
    override fun onOfferStatusChanged(offerStatus: Constants.OfferStatus) {
        if (
            offerStatus === Constants.OfferStatus.ACCEPTED ||
            negotiationPresenter.negotiationConversation?.meetingInvite != null
        ) {
            val index = chatInputBoxAdapter.indexOfTab(TabType.OFFER)
            if (index == -1) return
            val tab = requireView().findViewById<TabLayout>(R.id.chatInputTabs)!!.getTabAt(index)
            if (tab != null) {
                val tabCustomView = tab.customView
                if (tabCustomView != null) {
                    val tvTitle = tabCustomView.findViewById<TextView>(R.id.tvTitle)!!
                    tvTitle?.text = getString(R.string.label_next_steps)
                }
            }
        }
    }

    override fun isVoiceRecording(): Boolean {
        return chatInputViewListener?.isVoiceRecording() ?: false
    }

    /**
     * Comes from the offer tab with the typed price. It clears the chat input, records the
     * template trigger and value, then either shows the predict dialog or sends the offer
     * directly.
     */
    override fun onPriceSubmitted(offerText: String) {
        chatInputFragment?.resetInputView()
        predictOfferTrigger = "template"
        offerValue = offerText
        if (negotiationPresenter.shouldShowPredictDialogInOfferTab(offerText)) {
            showPredictOfferDialog()
        } else {
            makeOfferFragment?.sendOffer()
        }
    }

    override fun onAskNumberClicked(selectFrom: String) {
        if (negotiationListener != null) {
            negotiationListener!!.onDialCall(selectFrom)
        }
    }

    fun setChatInputEnabled(enabled: Boolean) {
        chatInputFragment?.setChatInputEnabled(enabled)
    }

    /**
     * If the chat tab is missing, indexOfTab returns -1 and nothing happens. Otherwise the tab is
     * selected and the pager scrolls smoothly to it. selectMakeOfferTab and selectMeetingTab
     * follow the same pattern.
     */
    override fun selectChatTab() {
        val index = chatInputBoxAdapter.indexOfTab(TabType.CHAT)
        if (index == -1) return
        val tab = requireView().findViewById<TabLayout>(R.id.chatInputTabs)!!.getTabAt(index)
        tab?.select()
        requireView().findViewById<ViewPager2>(R.id.chatInputViewpager)!!.setCurrentItem(index, true)
    }

    override fun selectMakeOfferTab() {
        val index = chatInputBoxAdapter.indexOfTab(TabType.OFFER)
        if (index == -1) return
        val tab = requireView().findViewById<TabLayout>(R.id.chatInputTabs)!!.getTabAt(index)
        tab?.select()
        requireView().findViewById<ViewPager2>(R.id.chatInputViewpager)!!.setCurrentItem(index, true)
    }

    override fun selectMeetingTab() {
        val index = chatInputBoxAdapter.indexOfTab(TabType.MEETING)
        if (index == -1) return
        val tab = requireView().findViewById<TabLayout>(R.id.chatInputTabs)!!.getTabAt(index)
        tab?.select()
        requireView().findViewById<ViewPager2>(R.id.chatInputViewpager)!!.setCurrentItem(index, true)
    }

    /**
     * Called by the presenter when the conversation updates.
     */
    override fun showOfferNudgeOnConversationUpdate(offersMade: Long) {
        showOfferNudge(offersMade)
    }

    /**
     * Rebuilds the pages only when the sequence of tab types changes. For example, [CHAT, OFFER]
     * becoming [CHAT, MEETING] triggers updateTabs, but a label change alone does not.
     */
    override fun updateTabForMeeting() {
        val tabTitles = createTabTitles()
        if (!tabsMatch(chatInputBoxAdapter.tabTitles, tabTitles)) {
            chatInputBoxAdapter.updateTabs(createChatFragments(), tabTitles)
        }
    }

    /**
     * Called with a message chosen in the chat input. The presenter must return offer details for
     * every message, since the result is dereferenced with !!. This records the text trigger
     * before routing through handleMessageOffer.
     */
    override fun onSelected(message: String) {
        this.message = message
        inputOfferDetails = negotiationPresenter.getOfferDetectedValues(message)!!
        predictOfferTrigger = "text"
        offerValue = inputOfferDetails.offerValue
        handleMessageOffer()
    }

    /**
     * A null action clears tabAction, so the next tab selection goes untracked.
     */
    override fun onInterventionToggle(action: String?) {
        tabAction = action ?: ""
    }

    /**
     * Selects the offer tab and, 500 ms later, opens it in edit mode. It does nothing without an
     * offer fragment.
     */
    fun showMakeOfferTabWithAction(action: String) {
        if (makeOfferFragment != null) {
            selectMakeOfferTab()
            Handler().postDelayed({ makeOfferFragment?.onEditedOffer() }, 500)
        }
    }

    fun setPredictOfferDialogListener(predictOfferDialogListener: Tooltip?) {
        this.predictOfferDialogListener = predictOfferDialogListener
    }

    /**
     * Passes the sent message to the chat input and enables or disables the input according to
     * createSession.
     */
    fun onMessageSent(message: Message?, createSession: Boolean) {
        chatInputFragment?.setMessage(message)
        setChatInputEnabled(createSession)
    }

    /**
     * Stores the offer count in the presenter before showing the nudge, which the presenter then
     * evaluates.
     */
    override fun onToolTipRequested(offersMade: Long) {
        negotiationPresenter.setOfferMade(offersMade)
        showOfferNudge(offersMade)
    }

    override fun onTextTyped(text: String?) {
        if (chatInputViewListener != null) {
            chatInputViewListener!!.onTextTyped(text)
        }
    }

    /**
     * An input height change is taken as keyboard use for tab tracking.
     */
    override fun onInputHeightChanged(height: Int) {
        keyboardInput = true
        chatInputListener?.onInputHeightChanged(height)
    }

    override fun onSeeProductRequested(ad: ChatAd, offerPrice: String) {
        if (negotiationListener != null) {
            negotiationListener!!.onAdActionRequested(ad, offerPrice)
        }
    }

    /**
     * Runs when an option is picked in the predict-offer dialog. From the offer tab the offer is
     * sent. From the chat tab the detected value prefills the offer field and the view switches
     * there. For example, picking an option while the chat tab at index 0 is selected moves the
     * user to the offer tab at index 1.
     */
    override fun onOptionSelected(chosenOption: String) {
        val offerTabIndex: Int = chatInputBoxAdapter.indexOfTab(TabType.OFFER)
        val chatTabIndex: Int = chatInputBoxAdapter.indexOfTab(TabType.CHAT)
        trackOfferEvent(chosenOption)
        offerDialogShown = false
        val selectedTabIndex: Int =
            requireView().findViewById<TabLayout>(R.id.chatInputTabs)!!.selectedTabPosition
        if (selectedTabIndex == offerTabIndex) {
            makeOfferFragment?.sendOffer()
        } else if (selectedTabIndex == chatTabIndex) {
            makeOfferFragment?.updateOfferField(inputOfferDetails.offerValue)
            selectMakeOfferTab()
        }
    }

    override fun sendVoiceMessage(
        recordFileName: String?,
        audioLength: Long,
        message: Message?,
    ) {
        chatInputViewListener?.let {
            it.sendVoiceMessage(recordFileName, audioLength, message)
        }
    }

    /**
     * Both sendMessage2 and sendMessage hand the text to the listener's sendMessage2, and only
     * when a listener is set.
     */
    override fun sendMessage2(text: String?, extras: Extras?) {
        if (chatInputViewListener != null)
            chatInputViewListener!!.sendMessage2(text, extras)
    }

    override fun sendMessage(text: String?, extras: Extras?) {
        if (chatInputViewListener != null)
            chatInputViewListener!!.sendMessage2(text, extras)
    }

    /**
     * The three capability checks below all require makeOfferListener to be set.
     */
    override fun canShareImage(extras: Extras?): Boolean {
        return makeOfferListener!!.canShareImage(extras)
    }

    override fun canMarkSold(extras: Extras?): Boolean {
        return makeOfferListener!!.canMarkSold(extras)
    }

    override fun canShareLocation(extras: Extras?): Boolean {
        return makeOfferListener!!.canShareLocation(extras)
    }

    /**
     * Forwards the pricing suggestions to the host, if it registered a listener.
     */
    override fun onSuggestionsUpdated(pricingEngineSuggestions: PricingEngineSuggestions) {
        negotiationListener?.setPricingSuggestions(pricingEngineSuggestions)
    }

    /**
     * Compares tab types position by position, and enum identity is enough for that. Labels and
     * icons are ignored. A size difference means no match, and two empty lists match.
     */
    fun tabsMatch(
        oldTitles: ArrayList<ChatInputBoxTitle>,
        newTitles: ArrayList<ChatInputBoxTitle>,
    ): Boolean {
        if (oldTitles.size != newTitles.size) {
            return false
        }
        for (i in oldTitles.indices) {
            if (oldTitles[i].tabType !== newTitles[i].tabType) {
                return false
            }
        }
        return true
    }

    /**
     * Receives the call, dial and ad actions that this fragment cannot handle itself.
     */
    fun setNegotiationListener(negotiationListener: NegotiationListener) {
        this.negotiationListener = negotiationListener
    }

    /**
     * Notified on every tab selection or reselection.
     */
    fun setTabClickListener(tabClickListener: OnTabClickListener) {
        this.tabClickListener = tabClickListener
    }

    /**
     * Target for typed text, voice and send callbacks. Each forward is skipped while it is null.
     */
    fun setChatInputViewListener(chatInputViewListener: RagnarokInputChatView.InputViewStateListener?) {
        this.chatInputViewListener = chatInputViewListener
    }

    fun setChatStateListener(chatStateListener: ChatStateListener?) {
        this.chatInputListenerDelegate = chatStateListener
    }

    fun setMakeOfferListener(makeOfferListener: InterventionActionHandler.InterventionListener?) {
        this.makeOfferListener = makeOfferListener
    }

    interface OnTabClickListener {
        fun onChatOpenedTab()
    }

    /**
     * Implemented by the host to handle ad, pricing and calling actions raised from the child
     * fragments.
     */
    interface NegotiationListener {
        fun onAdActionRequested(ad: ChatAd, offerPrice: String)
        fun setPricingSuggestions(pricingEngineSuggestions: PricingEngineSuggestions)
        fun onCallAction(selectFrom: String)
        fun onCallContact(phoneNumber: String)
        fun onDialCall(selectFrom: String)
    }

    /**
     * Target for the input hidden and height callbacks, which are forwarded only when it is set.
     */
    fun setChatInputListener(chatInputListener: ChatInputFragment.InputHeightListener?) {
        this.chatInputListener = chatInputListener
    }

    private var chatInputListener: ChatInputFragment.InputHeightListener? = null

    /**
     * The bundle keys written here must match those read in onCreate. The order of the parameters
     * differs from the order in which they are stored.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            conversation: Conversation,
            chatAd: ChatAd,
            chatProfile: ChatProfile,
            chatExtras: Extras,
            selectFrom: String,
        ): NegotiationFragment {
            val bundle = Bundle()
            bundle.putSerializable("itemDetailsAdExtra", chatAd)
            bundle.putSerializable("itemDetailsUserExtra", chatProfile)
            bundle.putSerializable("conversationExtra", conversation)
            bundle.putSerializable("chat_extras", chatExtras)
            bundle.putString("select_from", selectFrom)
            return NegotiationFragment().apply {
                arguments = bundle
            }
        }
    }
}
