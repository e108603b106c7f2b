/*
 * Runs as a WorkManager job that posts a single notification from string fields in its input data.
 * doWork reads the keys, showNotification builds a deep-link ACTION_VIEW intent and makes sure a
 * "default" channel exists on Oreo and later, and sendNotification adds the text, the action and
 * any images, then posts it. Logo and picture bitmaps are loaded with Glide by blocking on each
 * request in turn, so the notification waits for both downloads. Glide's targets are released only
 * once the notification has been posted.
 */
package olx.com.autosposting.utility

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import olx.com.autosposting.R

class AutoPostingNotificationWorker(private val context: Context, params: WorkerParameters) :
    Worker(context, params) {

    override fun doWork(): ListenableWorker.Result {
        val title = inputData.getString("notifications_title")
        val notificationText = inputData.getString("notifications_text")
        val logoUrl = inputData.getString("notifications_logo_url")
        val imageUrl = inputData.getString("notifications_image_url")
        val deeplink = inputData.getString("notifications_deeplink")
        val bookingDraftFields = inputData.getString("notification_extras")
        val categoryId = inputData.getString("notification_category")
        val adIndexId = inputData.getString("notification_ad_index_id")
        // A missing id falls back to 0, so notifications without an id all share id 0 and replace
        // one another.
        val notificationId = inputData.getInt("notifications_id", 0)
        // This is the same Data object that came in, returned unchanged as the worker's output.
        val data = inputData
        showNotification(
            title,
            notificationText,
            logoUrl,
            imageUrl,
            deeplink,
            bookingDraftFields,
            categoryId,
            adIndexId,
            notificationId
        )

        // Echoes the input back as output. A failed image load leaves that image out and the
        // notification is still shown.
        return ListenableWorker.Result.success(data)
    }

    private fun showNotification(
        title: String?,
        notificationText: String?,
        logoUrl: String?,
        imageUrl: String?,
        deeplink: String?,
        bookingDraftFields: String?,
        categoryId: String?,
        adIndexId: String?,
        notificationId: Int
    ) {
        // The extra keys "booking_draft_fields", "nextPostingStep", "category_id", "ad_index_id"
        // and "nav_action" match the strings in Constants.ActivityResult, and the code that
        // handles the deep link reads them back by those keys.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(deeplink)
            putExtra("notifications_id", notificationId)
            putExtra(
                "nextPostingStep",
                true
            )
            putExtra("booking_draft_fields", bookingDraftFields)
            putExtra("nav_action", "attributes")
            putExtra("category_id", categoryId)
            putExtra("ad_index_id", adIndexId)
            putExtra("push_id", "sell_instantly_3")
            putExtra("notificationtype", "draft_to_post_ad")
        }
        // Request code 0 with FLAG_UPDATE_CURRENT: PendingIntent matching ignores extras, so a
        // later call with the same deeplink URI reuses the same PendingIntent and overwrites its
        // extras with the newest ones.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // >= Android Oreo
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    "default",
                    "Default",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            notificationManager.createNotificationChannel(channel)
        }

        sendNotification(
            title, notificationText, notificationId, pendingIntent, logoUrl, imageUrl,
            notificationManager
        )
    }

    private fun sendNotification(
        title: String?,
        notificationText: String?,
        notificationId: Int,
        pendingIntent: PendingIntent,
        logoUrl: String?,
        imageUrl: String?,
        notificationManager: NotificationManager
    ) {
        // The channel id "default" must match the id created in showNotification, or Oreo and
        // later will not show the notification.
        val builder =
            NotificationCompat.Builder(context, "default")
        builder.setContentTitle(title)
        builder.setContentText(notificationText)
        builder.setContentIntent(pendingIntent)
        builder.setSmallIcon(R.drawable.notification_icon_with_background)
        // Icon 0 means a text-only button, and it fires the same PendingIntent as tapping the
        // notification body.
        builder.addAction(0, context.getString(R.string.post_ad_nottification_cta), pendingIntent)
        builder.setAutoCancel(true)

        // Every submitted target is kept so it can be cleared after notify, which returns its
        // bitmap to Glide only once the notification has used it.
        val targets = mutableListOf<FutureTarget<Bitmap>>()
        if (!TextUtils.isEmpty(logoUrl)) {
            // get() blocks until the load finishes; that is fine here because doWork runs off the
            // main thread, and a failed load throws into the catch below.
            val logoTarget: FutureTarget<Bitmap> = Glide.with(context).asBitmap().load(logoUrl).submit()
            targets.add(logoTarget)
            try {
                builder.setLargeIcon(logoTarget.get())
            } catch (e: Exception) {
                // Shown without the large icon.
            }
        }

        // TextUtils.isEmpty treats null and "" alike, so no URL means no request and no
        // big-picture style.
        if (!TextUtils.isEmpty(imageUrl)) {
            val imageTarget: FutureTarget<Bitmap> = Glide.with(context).asBitmap().load(imageUrl).submit()
            targets.add(imageTarget)
            try {
                val bitmap = imageTarget.get()
                val bigPictureStyle = NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                    .setSummaryText(title)
                builder.setStyle(bigPictureStyle)
            } catch (e: Exception) {
                // Shown without the big picture.
            }
        }

        notificationManager.notify(notificationId, builder.build())
        targets.forEach { Glide.with(context).clear(it) }
    }
}
