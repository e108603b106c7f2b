/*
 * Starts a posting flow for a category only when no draft exists: it checks the draft store,
 * creates a draft for the category, then looks up that category's flow. An existing draft yields
 * DraftAlreadyPresentError as a normal value rather than a failed stream, so callers branch on
 * Result.
 */
package olx.com.delorean.domain.actions.posting

import io.reactivex.Single
import olx.com.delorean.domain.entity.category.Category
import olx.com.delorean.domain.model.posting.draft.Drafts
import olx.com.delorean.domain.model.posting.flow.PostingFlow
import olx.com.delorean.domain.model.posting.flow.PostingFlows

class StartPostingFlow(private val postingFlows: PostingFlows, private val drafts: Drafts) {
    operator fun invoke(category: Category) =
            drafts.find()
                    .isEmpty()
                    .flatMap { isEmptyDraft ->
                        if (isEmptyDraft) {
                            createDraftAndFindFlow(category)
                        } else {
                            Single.just(Result.DraftAlreadyPresentError)
                        }
                    }

    /**
     * Draft creation must finish before the flow lookup starts; the value it emits is discarded.
     */
    private fun createDraftAndFindFlow(category: Category) =
            drafts.create(category)
                    .flatMap {
                        postingFlows.find(category)
                    }
                    .map { Result.Success(it) }

    sealed class Result {
        data class Success(val flow: PostingFlow) : Result()
        object DraftAlreadyPresentError : Result()
    }
}
