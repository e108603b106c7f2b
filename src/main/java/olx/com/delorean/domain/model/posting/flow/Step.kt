/*
 * A posting step lists its attributes and counts as complete for a draft once the draft contains
 * every attribute id.
 */
package olx.com.delorean.domain.model.posting.flow

import olx.com.delorean.domain.model.posting.Attribute
import olx.com.delorean.domain.model.posting.draft.Draft

data class Step(val attributes: List<Attribute>) {
  fun isComplete(forDraft: Draft): Boolean {
    // A step with no attributes is always complete, since all over an empty list is true.
    return attributes.map { it.id }.all { forDraft.contains(it) }
  }
}
