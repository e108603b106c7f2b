/*
 * Shows chat questions grouped by topic in a vertical list, with one tab per group kept in step
 * with scrolling. newInstance packs the ad, profile and conversation into arguments, onCreate
 * reads them back, and initializeViews hands them to the presenter before requesting the list. The
 * presenter answers through updateTabLayout, updateView or updateErrorView. Selecting a tab
 * scrolls the list and sends tracking, and scrolling selects the matching tab; each side detaches
 * the other's listener while it acts, and the scroll listener returns 500 ms later through a
 * shared handler. Tapping a question sends it and tracks its 1-based position.
 */
package com.solrarel.ragnarok.presentation.location.injection

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.StringResources
import com.solrarel.ragnarok.StringResources2
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.ChatProfile
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.entity.questions.Question
import com.solrarel.ragnarok.domain.entity.questions.Questions
import com.solrarel.ragnarok.domain.questions.contract.QuestionsContract
import com.solrarel.ragnarok.domain.questions.presenter.QuestionsPresenter
import com.solrarel.ragnarok.chat.adapters.QuestionsAdapter
import com.solrarel.ragnarok.chat.xmpp.NetworkUtils
import com.solrarel.ragnarok.base.KeyboardAwareFragment
import com.solrarel.ragnarok.ui.widgets.questioncloud.RagnarokQuestionErrorView
import javax.inject.Inject

class QuestionsFragment : KeyboardAwareFragment(), QuestionsContract.View, TabLayout.OnTabSelectedListener, QuestionsAdapter.QuestionListener {

    /**
     * Stays null until initializeViews runs, so the scroll listener falls back to -1 for both
     * positions.
     */
    private var layoutManager: LinearLayoutManager? = null

    @Inject
    lateinit var questionsPresenter: QuestionsPresenter

    private lateinit var chatQuestionsAdapter: QuestionsAdapter
    private var chatAd: ChatAd? = null
    private var chatProfile: ChatProfile? = null
    private var conversation: Conversation? = null
    /**
     * Holds the delayed re-attachment of the scroll listener; cleared before each new post and in
     * onDestroyView.
     */
    private val reattachHandler by lazy { Handler() }

    /**
     * Maps scroll position to a tab: normally the first visible item, but once the final item is
     * visible the last visible index wins, so the last tab can be reached even when the last group
     * is too short to scroll to the top. With 5 groups and visible items 2 to 4, lastIndex 4
     * equals count - 1, so tab 4 is selected; with visible items 1 to 3, tab 1 is selected.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val index = layoutManager?.findFirstVisibleItemPosition() ?: -1
            val lastIndex = layoutManager?.findLastVisibleItemPosition() ?: -1
            if (index > -1) {
                val selectedIndex = if (lastIndex == chatQuestionsAdapter.getItemCount() - 1 && lastIndex > -1) {
                    lastIndex
                } else {
                    index
                }
                selectTab(selectedIndex)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_ragnarok_chat_questions
    }

    override fun initializeViews() {
        // The view and data are given to the presenter before the request below, since its results
        // come back through this view's callbacks.
        questionsPresenter.setView(this)
        questionsPresenter.profile = chatProfile
        questionsPresenter.ad = chatAd
        questionsPresenter.messageConversation = conversation
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.rvQuestions)?.layoutManager = layoutManager
        chatQuestionsAdapter = QuestionsAdapter()
        chatQuestionsAdapter.listener = this
        requireView().findViewById<RecyclerView>(ViewIds.rvQuestions)?.adapter = chatQuestionsAdapter
        // Requires the ad's id, category and seller and the profile id to be present.
        questionsPresenter.getListQuestions(chatAd?.id!!, chatAd?.categoryId!!, chatProfile?.id!!, chatAd?.sellerId!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        netComponent.inject(this)
        // The keys must match the ones written in newInstance.
        this.chatAd = arguments?.getSerializable("itemDetailsAdExtra") as ChatAd
        this.chatProfile = arguments?.getSerializable("itemDetailsUserExtra") as ChatProfile
        this.conversation = arguments?.getSerializable("conversationExtra") as Conversation
    }

    /**
     * Dropping pending callbacks stops the delayed listener re-attachment from calling requireView
     * after the view is gone, where it would throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        reattachHandler.removeCallbacksAndMessages(null)
        questionsPresenter.onDestroy()
    }

    /**
     * Tab position is used directly as an adapter index, so tab order must match the order of the
     * groups passed to updateView.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Detached first so the scroll this method causes does not feed back into selectTab.
        requireView().findViewById<RecyclerView>(ViewIds.rvQuestions)!!.removeOnScrollListener(scrollListener)
        val selectedTabPosition = tab?.position
        selectedTabPosition?.let {
            layoutManager?.scrollToPositionWithOffset(selectedTabPosition, 0)
            questionsPresenter.sendQuestionSubTopicTracking(chatAd!!, getSubTopic(selectedTabPosition), getTopic(selectedTabPosition), selectedTabPosition)
        }
        // Any earlier pending re-attachment is cancelled, so rapid tab taps leave only one delayed
        // add of the listener.
        reattachHandler.removeCallbacksAndMessages(null)
        reattachHandler.postDelayed({
            requireView().findViewById<RecyclerView>(ViewIds.rvQuestions)!!.addOnScrollListener(getScrollListener())
        }, 500)
    }

    /**
     * The tab listener is removed while selecting, so a selection driven by scrolling does not
     * scroll the list again or send subtopic tracking.
     */
    fun selectTab(index: Int) {
        val tabLayout = requireView().findViewById<TabLayout>(ViewIds.tlQuestions)!!
        tabLayout.removeOnTabSelectedListener(this)
        val tab = tabLayout.getTabAt(index)
        tab?.select()
        tabLayout.addOnTabSelectedListener(this)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    override fun updateErrorView() {
        requireView().findViewById<View>(ViewIds.progressImageView)!!.visibility = View.GONE
        showErrorState()
    }

    private fun showErrorState() {
        if (NetworkUtils.isConnected(requireActivity())) {
            requireView().findViewById<RagnarokQuestionErrorView>(ViewIds.ragnarokQuestionErrorView)!!.showError(
                resources.getString(StringResources2.ragnarok_label_oops),
                resources.getString(StringResources2.ragnarok_label_questions_error_message)
            )
        } else {
            requireView().findViewById<RagnarokQuestionErrorView>(ViewIds.ragnarokQuestionErrorView)!!.showError(
                resources.getString(StringResources2.ragnarok_label_no_internet_title),
                resources.getString(StringResources2.ragnarok_questions_check_internet)
            )
        }
        requireView().findViewById<RagnarokQuestionErrorView>(ViewIds.ragnarokQuestionErrorView)!!.visibility = View.VISIBLE
        requireView().findViewById<Group>(ViewIds.questionCLoud)!!.visibility = View.GONE
        requireView().findViewById<View>(ViewIds.progressImageView)!!.visibility = View.GONE
    }

    private fun showQuestionsState() {
        requireView().findViewById<View>(ViewIds.progressImageView)!!.visibility = View.GONE
        requireView().findViewById<RagnarokQuestionErrorView>(ViewIds.ragnarokQuestionErrorView)!!.visibility = View.GONE
        requireView().findViewById<Group>(ViewIds.questionCLoud)!!.visibility = View.VISIBLE
    }

    override fun updateTabLayout(questionTitle: MutableList<String>) {
        val tablayout = requireView().findViewById<TabLayout>(ViewIds.tlQuestions)!!
        // TabLayout selects the first added tab on its own, so the listener is detached to keep
        // rebuilding the tabs from triggering onTabSelected.
        tablayout.removeOnTabSelectedListener(this)
        tablayout.removeAllTabs()
        questionTitle.forEach { questionTopic ->
            requireView().findViewById<TabLayout>(ViewIds.tlQuestions)!!.apply {
                addTab(newTab().apply {
                    text = questionTopic
                })
            }
        }
        tablayout.addOnTabSelectedListener(this)
    }

    override fun updateView(questions: List<Questions>) {
        requireView().findViewById<View>(ViewIds.progressImageView)!!.visibility = View.GONE
        showQuestionsState()
        // Removed during the data swap so the resulting layout pass does not select tabs; re-added
        // right after.
        requireView().findViewById<RecyclerView>(ViewIds.rvQuestions)!!.removeOnScrollListener(scrollListener)
        chatQuestionsAdapter.questions = questions
        requireView().findViewById<RecyclerView>(ViewIds.rvQuestions)!!.addOnScrollListener(scrollListener)
    }

    fun getScrollListener(): RecyclerView.OnScrollListener {
        return scrollListener
    }

    /**
     * Joins each question in the tab's group as id-priority, separated by commas with none
     * trailing: ids 7 and 9 with priorities 1 and 2 give "7-1,9-2"; an empty group gives an empty
     * string.
     */
    fun buildQuestionPriorities(selectedTabPosition: Int): String {
        val selectedQuestion = chatQuestionsAdapter.questions[selectedTabPosition]
        val stringBuilder = StringBuilder()
        selectedQuestion.questions.indices.forEach {
            if (it != (selectedQuestion.questions.size - 1)) {
                stringBuilder.append(selectedQuestion.questions[it].id)
                stringBuilder.append("-")
                stringBuilder.append(selectedQuestion.questions[it].priority)
                stringBuilder.append(",")
            } else {
                stringBuilder.append(selectedQuestion.questions[it].id)
                stringBuilder.append("-")
                stringBuilder.append(selectedQuestion.questions[it].priority)
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Tab 0 always reports the popular-questions label; other tabs take the subtopic of their
     * group's first question, so those groups must not be empty.
     */
    fun getSubTopic(selectedTabPosition: Int) = if (selectedTabPosition == 0) {
        getString(StringResources2.ragnarok_label_popular_questions)
    } else {
        chatQuestionsAdapter.questions[selectedTabPosition].questions[0].subTopic
    }

    /**
     * Reads the first question of the group, so the group must hold at least one question.
     */
    fun getTopic(selectedTabPosition: Int) = chatQuestionsAdapter.questions[selectedTabPosition].questions[0].topic

    override fun onQuestionClick(question: Question, selectedTabPosition: Int) {
        questionsPresenter.sendQuestionMessage(question, null)
        val questionPosition = findQuestionPosition(question, selectedTabPosition)
        // The priorities string, not a count, is what goes into the last tracking argument below.
        val listSize = buildQuestionPriorities(selectedTabPosition)
        questionsPresenter.sendQuestionTabTracking(chatAd!!, question, questionPosition, selectedTabPosition, listSize)
    }

    /**
     * Returns the 1-based index of the question with a matching id within the tab's group, or -1
     * when no id matches; the first match wins if ids repeat.
     */
    fun findQuestionPosition(question: Question, selectedTabPosition: Int): Int {
        val selectedTabQuestions: Questions = chatQuestionsAdapter.questions[selectedTabPosition]
        selectedTabQuestions.questions.indices.forEach {
            if (selectedTabQuestions.questions[it].id == question.id) {
                return it + 1
            }
        }
        return -1
    }

    companion object Factory {
        /**
         * Builds a fragment whose arguments carry the three objects under the keys onCreate reads.
         */
        fun newInstance(conversation: Conversation, chatAd: ChatAd, chatProfile: ChatProfile): QuestionsFragment {
            val bundle = Bundle()
            bundle.putSerializable("itemDetailsAdExtra", chatAd)
            bundle.putSerializable("itemDetailsUserExtra", chatProfile)
            bundle.putSerializable("conversationExtra", conversation)
            return QuestionsFragment().apply {
                arguments = bundle
            }
        }
    }
}
