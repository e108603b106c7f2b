/*
 * Holder for the slots key: a non-null list of DateTimeSlotEntity entries, each carrying its own
 * date.
 */
package olx.com.pelronix.domain.data.booking.entities.apiresponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DateTimeSlotListEntity(
    @Expose
    @SerializedName("slots")
    val slots: List<DateTimeSlotEntity>
) : Serializable {
}
