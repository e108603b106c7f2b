/*
 * Declares a single factory for WorkManager input Data built from notification fields and car
 * attributes. Only imageUrl has a default (null), so callers may leave it out.
 */
package olx.com.autosposting.utility

import androidx.work.Data
import olx.com.pelronix.domain.data.booking.entities.CarAttributeValue

interface INotificationWorkerUtils {
    fun createNotificationInputData(
        title: String?,
        notificationText: String?,
        logoUrl: String?,
        imageUrl: String? = null,
        deeplink: String?,
        notificationExtras: String,
        id:Int,
        categoryFields: MutableMap<String, CarAttributeValue>,
        categoryId: String?,
        adIndexId: String?
    ): Data
}
