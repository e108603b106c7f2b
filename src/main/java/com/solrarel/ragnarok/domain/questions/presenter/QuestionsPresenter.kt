/*
 * Drives a chat questions screen: it loads grouped questions for an item, shows them with
 * per-group tab titles, sends a picked question as a chat message, and reports taps to analytics.
 * start() looks up the conversation for ad and profile, and the conversation found then overwrites
 * ad, profile and messageConversation, which later fill the send-message params. The sender role
 * is derived from whether the current user is the buyer relative to a seller id. onDestroy
 * disposes all three use cases this presenter runs.
 */
package com.solrarel.ragnarok.domain.questions.presenter

import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.domain.constants.Constants.MessageType
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.ChatProfile
import com.solrarel.ragnarok.domain.entity.Conversation
import com.solrarel.ragnarok.domain.entity.questions.Question
import com.solrarel.ragnarok.domain.entity.questions.Questions
import com.solrarel.ragnarok.domain.message.interactor.GetConversationFromAdIdUserIdUseCase
import com.solrarel.ragnarok.domain.message.interactor.SendMessageUseCase
import com.solrarel.ragnarok.domain.presenter.BasePresenter
import com.solrarel.ragnarok.domain.questions.contract.QuestionsContract
import com.solrarel.ragnarok.domain.questions.interactor.QuestionsUpdateUseCase
import com.solrarel.ragnarok.domain.utils.Extras
import com.solrarel.ragnarok.domain.utils.TrackingUtil
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService
import com.solrarel.ragnarok.api.logging.LogService2
import com.solrarel.ragnarok.api.rx.ChatObserver
import com.solrarel.ragnarok.api.rx.Optional

class QuestionsPresenter(
  private var questionsUpdateUseCase: QuestionsUpdateUseCase,
  private var xmppCommunicationService: XmppCommunicationService,
  val sendMessageUseCase: SendMessageUseCase,
  private val getConversationFromAdIdUserIdUseCase: GetConversationFromAdIdUserIdUseCase,
  private var logService: LogService2,
  private var trackingService: AnalyticsTracker,
  private var trackingUtil: TrackingUtil
) : BasePresenter<QuestionsContract.View>(), QuestionsContract.Actions {

  /**
   * ad and profile are expected to be set before start(), which needs a non-null ad whose id
   * parses as a Long.
   */
  var profile: ChatProfile? = null
  var ad: ChatAd? = null
  var messageConversation: Conversation? = null
  /**
   * Holds the tab titles last sent to the view, so unchanged titles are not pushed again.
   */
  private var questionTitle: List<String> = mutableListOf()

  override fun getListQuestions(
    itemId: String,
    categoryId: String,
    counterpartId: String,
    sellerId: String
  ) {
    val senderType = getSenderType(sellerId)
    val params = QuestionsUpdateUseCase.QuestionParams(itemId, categoryId, counterpartId, senderType)
    questionsUpdateUseCase.execute(buildQuestionsObserver(), params)
  }

  /**
   * Yields "buyer" when the current user is the buyer for this seller id, otherwise "seller".
   */
  private fun getSenderType(sellerId: String) =
    if (xmppCommunicationService.isCurrentUserBuyer(sellerId)) BUYER else SELLER

  private fun buildQuestionsObserver(): ChatObserver<Pair<MutableList<Questions>, Optional<Throwable>>> {
    return object : ChatObserver<Pair<MutableList<Questions>, Optional<Throwable>>>() {
      override fun onNext(pair: Pair<MutableList<Questions>, Optional<Throwable>>) {
        // A non-empty list is shown even if an error is also present; an empty list leads to the
        // error view whether or not an error came with it.
        if (pair.first.isNotEmpty()) {
          view.updateView(pair.first)
          updateTabs(pair.first)
        } else if (pair.second.isPresent) {
          view.updateErrorView()
        } else {
          view.updateErrorView()
        }
      }

      /**
       * A stream failure shows the same error view as an empty result.
       */
      override fun onError(exception: Throwable) {
        view.updateErrorView()
      }
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    sendMessageUseCase.dispose()
    questionsUpdateUseCase.dispose()
    getConversationFromAdIdUserIdUseCase.dispose()
  }

  override fun sendQuestionMessage(question: Question, extras: Extras?) {
    val data = HashMap<String, Any>()
    // The incoming extras are reduced to the three intervention/item keys, and the question is
    // placed in the data map under QUESTION.
    var extra = transformMessageExtras(extras, null)
    data[QUESTION] = question
    sendMessageUseCase.execute(
      buildSendMessageObserver(MessageType.QUESTION),
      getSendMessageParams(MessageType.QUESTION, data, extra)
    )
  }

  override fun start() {
    getConversationFromAdIdUserIdUseCase.execute(
      buildGetConversationFromAdIdUserIdObserver(),
      GetConversationFromAdIdUserIdUseCase.Params(ad?.id!!.toLong(), profile?.id)
    )
  }

  private fun buildSendMessageObserver(type: MessageType): ChatObserver<SendMessageUseCase.Result> {
    return object : ChatObserver<SendMessageUseCase.Result>() {
      override fun onNext(result: SendMessageUseCase.Result) {
      }

      override fun onError(exception: Throwable) {
      }
    }
  }

  private fun getSendMessageParams(
    type: MessageType,
    map: HashMap<String, Any>,
    extras: Extras?
  ): SendMessageUseCase.Params {
    // isNewConversation falls back to true while no conversation has been loaded by start().
    return SendMessageUseCase.Params.Builder()
      .setMessageType(type)
      .setData(map)
      .setMessageExtras(extras)
      .setAdId(ad?.id)
      .setProfileId(profile?.id)
      .setIsNewConversation(messageConversation?.isNewConversation ?: true)
      .setCurrentAd(ad)
      .setCurrentProfile(profile)
      .build()
  }

  private fun buildGetConversationFromAdIdUserIdObserver(): ChatObserver<Optional<Conversation>> {
    return object : ChatObserver<Optional<Conversation>>() {
      override fun onNext(conversation: Optional<Conversation>) {
        // An empty lookup result leaves ad, profile and messageConversation unchanged.
        if (conversation.isPresent && conversation.get() != null) {
          setConversation(conversation.get()!!)
        }
      }
    }
  }

  /**
   * The conversation's own ad and profile replace the values set from outside, so later messages
   * use them.
   */
  private fun setConversation(messageConversation: Conversation) {
    this.messageConversation = messageConversation
    this.ad = messageConversation.currentAd
    this.profile = messageConversation.profile
  }

  private fun updateTabs(questions: List<Questions>) {
    var questionsTitle: MutableList<String> = mutableListOf()
    questions.forEach {
      // Example: a group titled "Price" with 3 questions becomes "Price(3)".
      val title = it.title + "(" + it.questions.size
      questionsTitle.add("$title)")
    }


    // List equality compares contents in order, so the view is updated only when a title or a
    // count changes.
    if (questionsTitle != questionTitle) {
      questionTitle = questionsTitle
      view.updateTabLayout(questionsTitle)
    }
  }

  override fun sendQuestionTabTracking(
    chatAd: ChatAd,
    question: Question,
    position: Int,
    subPosition: Int,
    otherQuestionPriority: String
  ) {
    var trackingParam = trackingUtil.getCurrentAdTrackingParameters(chatAd)
    var questionParam = trackingUtil.getQuestionsParam(
      question,
      getSenderType(chatAd.sellerId),
      position,
      subPosition,
      otherQuestionPriority
    )
    // Question parameters are merged into the ad parameters, and a key present in both takes the
    // question value.
    trackingParam.putAll(questionParam)
    trackingService.trackQcloudQuestionTap(trackingParam)
  }

  override fun sendQuestionSubTopicTracking(
    chatAd: ChatAd,
    subTopicName: String,
    topicName: String,
    position: Int
  ) {
    var trackingParam = trackingUtil.getCurrentAdTrackingParameters(chatAd)
    trackingService.trackSubtopicTap(trackingParam, subTopicName, topicName, position)
  }

  /**
   * Copies only intervention_metadata_id, intervention_action_id and item_id, renamed to
   * interventionId, actionId and itemId. Null extras yield an empty Extras, and metaData, when
   * given, is appended to the result afterwards.
   */
  fun transformMessageExtras(
    extras: Extras?,
    metaData: Extras?
  ): Extras {
    var extraData: Extras
    extraData = Extras.Builder().build()
    extras?.let {
      extraData = Extras
        .Builder()
        .addExtra("interventionId", it.extras.get("intervention_metadata_id") as String?)
        .addExtra("actionId", it.extras.get("intervention_action_id") as String?)
        .addExtra("itemId", it.extras.get("item_id") as String?)
        .build()
    }

    metaData?.let {
      extraData.appendExtras(it)
    }
    return extraData
  }

  companion object {
    const val QUESTION = "question"
    private const val BUYER = "buyer"
    private const val SELLER = "seller"
  }
}
