/*
 * Signals that no posting draft is stored, always with the same message.
 */
package olx.com.delorean.domain.actions.posting.exceptions

class DraftNotFoundException : Exception("No posting draft is stored")
