/*
 * Builds, enqueues and cancels WorkManager jobs that run AutoPostingNotificationWorker, and packs
 * notification fields into the worker's input Data. Every request uses one fixed string as both
 * its tag and its unique work name. Because of this, enqueueing with KEEP leaves an already
 * pending job in place, and cancelScheduledWork cancels every job scheduled here. Callers build a
 * request first, then pass it to enqueueWork. The constructor's context is not stored; the
 * no-argument WorkManager.getInstance() is used instead.
 */
package olx.com.pelronix.utility

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import olx.com.autosposting.utility.AutoPostingNotificationWorker
import olx.com.autosposting.utility.INotificationWorkerUtils
import olx.com.pelronix.domain.data.booking.entities.CarAttributeValue
import java.util.Calendar
import java.util.concurrent.TimeUnit

class NotificationScheduler(context: Context) : INotificationWorkerUtils {

    fun buildDelayedWorkRequest(timeStamp: Int, inputData: Data): OneTimeWorkRequest {
        val calendar: Calendar = Calendar.getInstance().apply {
            // The delay is timeStamp hours plus one minute; for example, timeStamp 2 adds 121
            // minutes, which timeDiff turns into milliseconds from now.
            add(Calendar.MINUTE, (timeStamp * 60 + 1))
        }

        val timeDiff = calendar.timeInMillis - System.currentTimeMillis()
        val workName = getWorkTag()

        return OneTimeWorkRequest.Builder(AutoPostingNotificationWorker::class.java)
            .setInitialDelay(timeDiff, TimeUnit.MILLISECONDS)
            .addTag(workName)
            .setInputData(inputData)
            .build()
    }

    fun cancelScheduledWork() {
        val workManager = WorkManager.getInstance()
        workManager.cancelAllWorkByTag(getWorkTag())
    }

    fun enqueueWork(oneTimeWorkRequest: OneTimeWorkRequest): Pair<String, WorkManager> {
        val workName = getWorkTag()
        val workManager = WorkManager.getInstance()
        // With KEEP, a second enqueue is ignored while a job with this name is still pending. The
        // returned pair lets the caller observe the work by name.
        workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.KEEP, oneTimeWorkRequest)
        return Pair(workName, workManager)
    }

    /**
     * This cancels all WorkManager work in the app, not only jobs carrying this class's tag.
     */
    fun cancelAllWork() {
        val workManager = WorkManager.getInstance()
        workManager.cancelAllWork()
    }

    override fun createNotificationInputData(
        title: String?,
        text: String?,
        logoUrl: String?,
        imageUrl: String?,
        deeplink: String?,
        type: String,
        notificationId: Int,
        attributes: MutableMap<String, CarAttributeValue>,
        category: String?,
        adIndexId: String?
    ): Data {
        // Data holds only primitives, strings and arrays, so the attribute map is stored as one
        // JSON string under notification_extras.
        val serializer = Gson()
        val attributesJson = serializer.toJson(attributes)
        return Data.Builder()
            .putString("notifications_title", title)
            .putString("notifications_text", text)
            .putString("notifications_image_url", imageUrl)
            .putString("notifications_deeplink", deeplink)
            .putString("notifications_type", type)
            .putInt("notifications_id", notificationId)
            .putString("notification_extras", attributesJson)
            .putString("notification_category", category)
            .putString("notification_ad_index_id", adIndexId)
            .putString("notifications_logo_url", logoUrl).build()
    }

    private fun getWorkTag(): String {
        return "223344"
    }
}
