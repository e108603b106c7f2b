/*
 * Base for user-detail list holders, generic over the UserDetailBaseEntity subclass each one
 * renders, with setData taking an item and its position.
 */
package olx.com.pelronix.presentation.booking.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailBaseEntity

abstract class UserDetailBaseViewHolder<T : UserDetailBaseEntity>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    abstract fun setData(value: T, position: Int)
}
