/*
 * Streams, as an Observable, the validations for one attribute of one draft.
 */
package olx.com.delorean.domain.model.posting.draft

import io.reactivex.Observable

interface Validations {
  fun findAll(draftId: String, attributeId: String): Observable<ValidationResults>
}
