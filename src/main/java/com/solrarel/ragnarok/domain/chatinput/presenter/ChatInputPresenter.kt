/*
 * Decides which input aid the chat screen shows and supplies ad tracking parameters. When asked to
 * add a view for a category, it runs the features use case with an observer that, on each features
 * update, shows the question cloud only if the feature is on and the category is available, and
 * shows the intervention otherwise. Tracking parameters come straight from the tracking utility.
 * On destroy the use case is disposed so pending feature updates stop reaching the view.
 */
package com.solrarel.ragnarok.domain.chatinput.presenter

import com.solrarel.ragnarok.api.rx.ChatObserver
import com.solrarel.ragnarok.domain.chatinput.contract.ChatInputContract
import com.solrarel.ragnarok.domain.entity.ChatAd
import com.solrarel.ragnarok.domain.entity.Features
import com.solrarel.ragnarok.domain.interactor.GetFeaturesUseCase
import com.solrarel.ragnarok.domain.presenter.BasePresenter
import com.solrarel.ragnarok.domain.repository.QuestionCloudRepository
import com.solrarel.ragnarok.domain.utils.TrackingUtil
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService

class ChatInputPresenter(
    private val trackingUtil: TrackingUtil,
    private var questionCloudRepository: QuestionCloudRepository,
    private val getFeaturesUseCase: GetFeaturesUseCase,
    var xmppCommunicationService: XmppCommunicationService
) :
    ChatInputContract.Action, BasePresenter<ChatInputContract.View>() {

    /**
     * The category is captured in the observer so each emission rechecks availability for that
     * category; every emission shows one of the two views.
     */
    private fun buildFeaturesUpdatesObserver(categoryId: Int, userId: String): ChatObserver<Features> {
        return object : ChatObserver<Features>() {
            override fun onNext(features: Features) {
                super.onNext(features)
                // Both conditions must hold; with the feature off, the repository is not queried
                // because of short-circuit evaluation.
                if (features.isQuestionCloudEnabled && questionCloudRepository.isCategoryAvailable(categoryId)) {
                    view.showQuestionCloud()
                } else {
                    view.showIntervention()
                }
            }
        }
    }

    override fun addViewBasedOnQuestionCloudEnabled(categoryId: Int, userId: String) {
        // The use case is run with no parameters; the result arrives through the observer, not as
        // a return value.
        getFeaturesUseCase.execute(buildFeaturesUpdatesObserver(categoryId, userId), null)
    }

    override fun getCurrentAdTrackingParameters(chatAd: ChatAd): Map<String, Any> {
        return trackingUtil.getCurrentAdTrackingParameters(chatAd)
    }

    override fun start() {}

    /**
     * The use case is disposed after the base teardown, ending the subscription started in
     * addViewBasedOnQuestionCloudEnabled.
     */
    override fun onDestroy() {
        super.onDestroy()
        getFeaturesUseCase.dispose()
    }
}
