/*
 * Decides, when the posting flow reaches a step, whether a specialised helper takes over the
 * navigation. Only the CATEGORY step is acted on, and only when the current step and the requested
 * step are equal. The RC upload prompt is refreshed first; then self inspection, autos booking and
 * price recommendation are tried in that order, and the first one that claims the step ends the
 * routing. Each handler reads the current posting draft from the repository and declines when no
 * draft exists.
 */
package olx.com.delorean.view.posting

import com.syletia.panamera.domain.seller.posting.entity.PostingFlow.PostingFlowStep
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository
import javax.inject.Inject

/**
 * Helper class to route the navigation logic
 */
class PostingFlowRouter @Inject constructor() {

    @Inject
    lateinit var postingDraftRepository: PostingDraftRepository

    @Inject
    lateinit var autosBookingPostingActivityHelper: AutosBookingPostingActivityHelper

    @Inject
    lateinit var priceRecommendationHelper: PriceRecommendationHelper

    @Inject
    lateinit var rcUploadPostingActivityHelper: RcUploadPostingActivityHelper

    @Inject
    lateinit var selfInspectionPostingActivityHelper: SelfInspectionPostingActivityHelper

    /**
     * try to handle the actions required for a particular step
     * @return {@code true} if the special handling was done , eg: for autos booking
     */
    fun tryHandleStep(
        postingFlowManager: PostingFlowManager,
        currentStep: PostingFlowStep,
        step: PostingFlowStep,
        activity: PostingActivity
    ): Boolean {
        var handled = false
        // When the two steps differ, or the step is not CATEGORY, nothing runs and false is
        // returned.
        if (currentStep == step) {
            if (currentStep == PostingFlowStep.CATEGORY) {
                // Runs before the RC flags are read, so handlePriceRecommendation sees the
                // refreshed values.
                rcUploadPostingActivityHelper.refreshUploadPrompt()
                val categoryId = postingDraftRepository.getPostingDraft()?.categoryId
                // A missing draft or a null categoryId counts as not eligible.
                val eligibleForSelfInspection = categoryId?.let {
                    selfInspectionPostingActivityHelper.isCategoryEligible(categoryId)
                } ?: false
                if(eligibleForSelfInspection){
                    // The handler's own result is ignored, so an eligible category always reports
                    // the step as handled.
                    handleSelfInspection(currentStep, activity, "posting")
                    return true
                }
                // Claims the step whenever a draft exists, whatever its category.
                val autosBookingHandled = handleAutosBooking(
                    currentStep,
                    activity
                )
                if (autosBookingHandled)
                    return autosBookingHandled
                // The outcome then rests wholly on the recommendation helper's answer.
                handled = handlePriceRecommendation(
                    currentStep,
                    postingFlowManager,
                    activity
                )
            }
        }
        return handled
    }

    private fun handleSelfInspection(currentStep: PostingFlowStep,
                                     activity: PostingActivity,from: String):Boolean{
        postingDraftRepository.getPostingDraft()?.let {
            selfInspectionPostingActivityHelper.routeStep(currentStep,it.categoryId,from)
            return true
        }
        return false
    }

    private fun handleAutosBooking(
        step: PostingFlowStep,
        activity: PostingActivity
    ): Boolean {
        postingDraftRepository.getPostingDraft()?.let {
            autosBookingPostingActivityHelper.navigateToStep(
                step,
                it.categoryId,
                activity
            )
            return true
        }
        return false
    }

    private fun handlePriceRecommendation(
        currentStep: PostingFlowStep,
        flowManager: PostingFlowManager,
        activity: PostingActivity
    ): Boolean {
        postingDraftRepository.getPostingDraft()?.let {
            // Both RC flags are passed through unchanged, and the helper's answer becomes the
            // router's result.
            val isEligibleForRcUpload = rcUploadPostingActivityHelper.isEligibleForRcUpload()
            val isPromptVariant = rcUploadPostingActivityHelper.isPromptVariant()
            return priceRecommendationHelper.tryShowRecommendation(
                currentStep,
                flowManager,
                it.categoryId,
                activity,
                isEligibleForRcUpload,
                isPromptVariant
            )
        }

        return false
    }
}
