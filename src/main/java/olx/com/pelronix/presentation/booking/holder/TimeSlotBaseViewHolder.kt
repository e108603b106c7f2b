/*
 * Base for time-slot list holders, typed by the entity subclass each one renders; callers pass the
 * item and its position to setData.
 */
package olx.com.pelronix.presentation.booking.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import olx.com.pelronix.domain.data.booking.entities.datetimebooking.TimeSlotBookingBaseEntity

abstract class TimeSlotBaseViewHolder<T : TimeSlotBookingBaseEntity>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    abstract fun setData(value: T, position: Int)
}
