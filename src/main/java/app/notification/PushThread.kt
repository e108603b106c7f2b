/*
 * Accumulates the lines of one notification thread into an AndroidX notification style. The style
 * is fixed at construction: MessagingStyle when the style type equals the messaging constant,
 * otherwise InboxStyle. Call setTitle before addLine, because each message takes the title current
 * at that moment as its sender name.
 */
package app.notification

import androidx.core.app.NotificationCompat
import androidx.core.app.Person

data class PushThread(
    val threadKey: String,
    private val styleType: String?
) {
    /**
     * The single-argument constructor always selects messaging style.
     */
    constructor(threadId: String) : this(threadId, STYLE_TYPE_MESSAGING)

    private var title: String = ""
    var count: Int = 0
        private set

    val style: NotificationCompat.Style = when (styleType) {

        STYLE_TYPE_MESSAGING -> {

            // The MessagingStyle constructor takes a user Person, and this one is built with a
            // single-space name.
            val bless = Person.Builder().apply {
                setName(" ")
            }.build()

            NotificationCompat.MessagingStyle(bless).also {

                it.setGroupConversation(true)
            }
        }
        else -> NotificationCompat.InboxStyle()

    }

    fun setTitle(title: String?) {
        // For InboxStyle the title is ignored and stays empty.
        if (style is NotificationCompat.MessagingStyle) {
            this.title = title ?: ""
            style.setConversationTitle(title?:"")
        }
    }
    fun addLine(line: String) = addLine(line, null)

    fun addLine(line: String, timestamp: Long?): NotificationCompat.Style {

        when (style) {
            is NotificationCompat.MessagingStyle -> {
                val bless = Person.Builder().apply {
                    setName(title)
                }.build()
                // A null timestamp falls back to the current wall-clock time.
                style.addMessage(line, timestamp ?: System.currentTimeMillis(), bless)
                count++
            }
            is NotificationCompat.InboxStyle -> {
                style.addLine(line)
                count++
            }
        }

        return style
    }

    companion object {
        private const val STYLE_TYPE_MESSAGING = "messaging"
    }
}
