/*
 * Writes one attribute into the stored draft: it loads the draft, fails with
 * DraftNotFoundException when none exists, adds a Field built from the id and value, and saves the
 * result through drafts.put.
 */
package olx.com.delorean.domain.actions.posting

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.Maybe
import java.util.concurrent.Callable
import olx.com.delorean.domain.actions.posting.exceptions.DraftNotFoundException
import olx.com.delorean.domain.model.posting.draft.Draft
import olx.com.delorean.domain.model.posting.draft.Drafts
import olx.com.delorean.domain.model.posting.draft.Field

class UpdateDraft(private val drafts: Drafts) {

    operator fun invoke(attributeId: String, attributeValue: Any): Completable {
        return drafts
                .find()
                .switchIfEmpty(Maybe.error(Callable {
                    DraftNotFoundException()
                }))
                .flatMapCompletable(Function { makeUpdate(attributeId, attributeValue, it) })
    }

    private fun makeUpdate(attributeId: String, attributeValue: Any, draft: Draft): Completable {
        return Single.just(Field(attributeId, attributeValue))
                .map(Function { draft + it })
                .flatMapCompletable(Function { drafts.put(it) })
    }
}
