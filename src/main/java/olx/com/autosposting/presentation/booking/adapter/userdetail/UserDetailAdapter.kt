/*
 * Renders user-detail entries as header, editable field or unverified-header rows, chosen by each
 * entry's view type 0, 1 or 2. setUserDetails replaces the displayed list and also keeps a second
 * list holding only the type-1 entries. Edits that field views report through onFieldValueChange
 * replace the matching entry in that second list by type. Start and completion callbacks pass
 * straight through to the listener given to the constructor. refreshFieldEntity flags an entry to
 * clear focus and rebinds every row.
 */
package olx.com.autosposting.presentation.booking.adapter.userdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import olx.com.autosposting.R
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailBaseEntity
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailFieldEntity
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailHeaderEntity
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailUnverifiedHeaderEntity
import olx.com.pelronix.presentation.booking.holder.UserDetailBaseViewHolder
import olx.com.pelronix.presentation.booking.view.UserDetailFieldView
import olx.com.pelronix.presentation.booking.view.UserDetailHeaderView
import olx.com.pelronix.presentation.booking.view.UserDetailUnverifiedHeaderView

class UserDetailAdapter(
    private val listener: FieldValueChangeListener
) : RecyclerView.Adapter<UserDetailBaseViewHolder<UserDetailBaseEntity>>(),
    UserDetailFieldView.FieldValueChangeListener {

    /**
     * This is the list in display order, and it backs every position-based callback.
     */
    private val userDetails: ArrayList<UserDetailBaseEntity> = ArrayList()
    /**
     * These are the type-1 entries from the last setUserDetails call, later swapped one by one
     * through replaceFieldEntity.
     */
    private val fieldEntities: ArrayList<UserDetailFieldEntity> = ArrayList()

    interface FieldValueChangeListener {
        fun onFieldValueStart(entity: UserDetailFieldEntity?)
        fun onFieldValueComplete(entity: UserDetailFieldEntity?)
    }

    override fun onBindViewHolder(
        holder: UserDetailBaseViewHolder<UserDetailBaseEntity>,
        position: Int
    ) {
        // Each holder casts the entry to the type it expects.
        holder.setData(userDetails.get(position), position)
    }

    override fun getItemCount(): Int {
        return userDetails.size
    }

    override fun getItemViewType(position: Int): Int {
        // The entry supplies the view type, and any value other than 0, 1 or 2 makes
        // onCreateViewHolder throw.
        return userDetails[position].getViewType()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserDetailBaseViewHolder<UserDetailBaseEntity> {
        // 0 maps to a header, 1 to an editable field and 2 to an unverified header.
        when (viewType) {
            0 -> {
                return UserDetailHeaderVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.user_detail_header_field, parent, false)
                )
            }
            1 -> {
                return UserDetailFieldVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.user_detail_text_field, parent, false)
                )
            }
            2 -> {
                return UserDetailUnverifiedHeaderVH(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.user_detail_unverified_header, parent, false)
                )
            }
            else -> throw IllegalStateException("Unexpected value: $viewType")
        }
    }

    /**
     * A null entity is ignored.
     */
    override fun onFieldValueChange(entity: UserDetailFieldEntity?) {
        entity?.let {
            replaceFieldEntity(it)
        }
    }

    /**
     * The first entry with the same type is removed and the new one is appended at the end, so the
     * order can change. For example, [name, email] with a new name entry becomes [email, name'].
     * If no entry matches, nothing is added.
     */
    private fun replaceFieldEntity(entity: UserDetailFieldEntity) {
        val filter = fieldEntities.filter {
            it.type == entity.type
        }
        if (filter.isEmpty()) return
        fieldEntities.remove(filter[0])
        fieldEntities.add(entity)
    }

    /**
     * The entity is forwarded unchanged, including null.
     */
    override fun onFieldValueChangeComplete(entity: UserDetailFieldEntity?) {
        listener.onFieldValueComplete(entity)
    }

    override fun onFieldValueChangeStart(entity: UserDetailFieldEntity?) {
        listener.onFieldValueStart(entity)
    }

    /**
     * Every entry with view type 1 must be a UserDetailFieldEntity, because the list cast below is
     * not checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    fun setUserDetails(userDetails: ArrayList<UserDetailBaseEntity>) {
        // The entries are copied into this adapter's own list, so later changes to the caller's
        // list do not affect the rows.
        this.userDetails.clear()
        this.userDetails.addAll(userDetails)

        // keep only the entries shown as editable fields
        fieldEntities.clear()
        fieldEntities.addAll(userDetails
            .filter { it.getViewType() == 1 } as List<UserDetailFieldEntity>)

        // Both the item count and the view types can change, so every row is rebound.
        notifyDataSetChanged()
    }

    /**
     * just remove entity from the list adn add it again back so that new value gets binded.
     */
    fun refreshFieldEntity(entity: UserDetailFieldEntity?) {
        // A null entity does nothing, and it does not trigger a refresh either.
        entity?.let {
            // The flag is set before notifying, so it is already there when the row rebinds.
            it.shouldClearFocus = true
            // indexOf and remove match by equals, and the same object is put back at its old
            // index, so the list size stays the same. An entry that is not found still triggers
            // the refresh.
            val index = userDetails.indexOf(entity)
            if (index > -1) {
                userDetails.remove(entity)
                userDetails.add(index, it)
            }
            notifyDataSetChanged()
        }
    }

    inner class UserDetailHeaderVH(itemView: View) :
        UserDetailBaseViewHolder<UserDetailBaseEntity>(itemView) {

        /**
         * This throws ClassCastException if a type-0 entry is not a header entity.
         */
        override fun setData(value: UserDetailBaseEntity, position: Int) {
            val entity =
                value as UserDetailHeaderEntity
            itemView.findViewById<UserDetailHeaderView>(R.id.user_details_header_view)!!
                .bind(entity)
        }
    }

    inner class UserDetailFieldVH(itemView: View) :
        UserDetailBaseViewHolder<UserDetailBaseEntity>(itemView) {
        /**
         * Passing the adapter as the listener routes field changes to onFieldValueChange and the
         * start and complete callbacks.
         */
        override fun setData(value: UserDetailBaseEntity, position: Int) {
            val text = value as UserDetailFieldEntity
            itemView.findViewById<UserDetailFieldView>(R.id.user_details_field_view)!!
                .bind(text, this@UserDetailAdapter)
        }
    }

    inner class UserDetailUnverifiedHeaderVH(itemView: View) :
        UserDetailBaseViewHolder<UserDetailBaseEntity>(itemView) {

        /**
         * This throws ClassCastException if a type-2 entry is not an unverified-header entity.
         */
        override fun setData(value: UserDetailBaseEntity, position: Int) {
            val entity =
                value as UserDetailUnverifiedHeaderEntity
            itemView.findViewById<UserDetailUnverifiedHeaderView>(R.id.user_details_unverified_header_view)!!
                .bind(entity)
        }
    }
}
