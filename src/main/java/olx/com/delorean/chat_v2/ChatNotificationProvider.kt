/*
 * Supplies a chat notification builder with this app's branding through NotificationImageInfo: the
 * same fixed name as both brand and app name, a launcher bitmap decoded from resources on every
 * call, a small logo converted from a drawable, and the drawable resource ID for the notification
 * icon.
 */
package olx.com.delorean.chat_v2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.solrarel.ragnarok.chat.NotificationImageInfo
import com.norravia.pk.R
import olx.com.delorean.utils.DrawableUtils

class ChatNotificationProvider(private val context: Context) : NotificationImageInfo {
    override val brandName: String
        get() = "Marketplace"

    override fun getLauncherIcon(): Bitmap? {
        return BitmapFactory.decodeResource(context.resources,
                R.mipmap.ic_launcher)
    }

    override fun getSmallLogo(): Bitmap? {
        return DrawableUtils.drawableToBitmap(context, R.drawable.ic_logo_small)
    }

    override fun getAppName(): String? {
        return "Marketplace"
    }

    override fun getNotificationIcon(): Int {
        return R.drawable.ic_notification
    }
}
