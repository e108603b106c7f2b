/*
 * Three screens that an origin value can name: notification, chat list and chat window.
 */
package com.solrarel.ragnarok.messaging

enum class ScreenOrigin {
    NOTIFICATION, CHAT_LIST, CHAT_WINDOW
}
