/*
 * Looks up, as a single asynchronous result, the posting flow for a category.
 */
package olx.com.delorean.domain.model.posting.flow

import io.reactivex.Single
import olx.com.delorean.domain.entity.category.Category

interface PostingFlows {
  fun find(category: Category): Single<PostingFlow>
}
