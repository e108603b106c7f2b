/*
 * Lists the conversation actions, each carrying a short display phrase in value.
 */
package olx.com.delorean.view.auth.kyc

enum class ConversationAction(val value: String) {
    CHAT("to Chat"),
    CALL("to call"),
    MAKE_OFFER("with offer")
}
