/*
 * Adapts the app's LogService to the chat library's LogService2 interface, forwarding each error
 * string, throwable and prioritized tagged message to it unchanged.
 */
package olx.com.delorean.chat_v2

import com.solrarel.ragnarok.api.logging.LogService2
import com.syletia.panamera.domain.common.service.repository.LogService

class ChatLogger(private val logService: LogService): LogService2 {
    override fun log(error: String) {
        logService.log(error)
    }

    override fun logException(throwable: Throwable) {
        logService.logException(throwable)
    }

    override fun log(priority: Int, tag: String, message: String) {
        logService.log(priority, tag, message)
    }
}
