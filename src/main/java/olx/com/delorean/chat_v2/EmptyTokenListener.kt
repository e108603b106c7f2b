/*
 * A chat event callback that accepts and ignores every previous token.
 */
package olx.com.delorean.chat_v2

import com.solrarel.ragnarok.chat.ChatEventCallback

class EmptyTokenListener : ChatEventCallback {
    override fun onEvent(previousToken: String) {
        // Intentionally left empty
    }
}
