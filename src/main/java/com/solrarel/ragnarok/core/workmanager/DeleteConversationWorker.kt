/*
 * Background work that removes stored chat messages older than the stored TTL in days, reports the
 * delete result to analytics tagged "auto", and then returns success.
 */
package com.solrarel.ragnarok.core.workmanager

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.solrarel.ragnarok.chat.xmpp.PreferencesStore
import com.solrarel.ragnarok.chat.ChatHelper
import java.util.concurrent.TimeUnit

class DeleteConversationWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {

        val expiryDate = PreferencesStore.getMessageTtlInDays()
        val millis = TimeUnit.DAYS.toMillis(expiryDate)
        // The cutoff is now minus the TTL; for example, 7 days subtracts 604,800,000 ms.
        val deleteResult = ChatHelper.getInstance().getMessageStore()
                .deleteOlderThan(System.currentTimeMillis() - millis)
        ChatHelper.getInstance().getRepository().getAnalyticsTracker().trackMultiDelete(deleteResult, "auto")
        return Result.success()
    }
}
