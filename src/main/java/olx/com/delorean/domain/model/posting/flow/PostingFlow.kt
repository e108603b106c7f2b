/*
 * A posting flow, held as the list of steps that make it up.
 */
package olx.com.delorean.domain.model.posting.flow

data class PostingFlow(val steps: List<Step>) {
    val nextStep: Step get() = TODO("not implemented")
}
