/*
 * Reactive draft store: put saves, find may finish empty, create starts a draft for a category.
 */
package olx.com.delorean.domain.model.posting.draft

import io.reactivex.Single
import io.reactivex.Completable
import io.reactivex.Maybe
import olx.com.delorean.domain.entity.category.Category

interface Drafts {
    fun put(draft: Draft): Completable
    fun find(): Maybe<Draft>
    fun create(category: Category): Single<Draft>
}
