/*
 * Shows one row of two buttons whose label, text color and background come from a list of Actions,
 * and turns a tap into a StepNavigation for the ButtonClickListener. bindView sets each button's
 * look from its action and stores that action in the button's tag. The click listeners, set once
 * in init, read the tag back when tapped, so a rebind changes what a later tap reports without
 * adding listeners. The list must hold at least two entries: the first drives cancelButton and the
 * second drives rescheduleButton.
 */
package com.solrarel.ragnarok.meeting.detail.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.domain.entity.meeting.Actions
import com.solrarel.ragnarok.meeting.detail.base.BaseRecyclerAdapter
import com.solrarel.ragnarok.meeting.detail.base.SingleItemAdapter
import com.solrarel.ragnarok.meeting.action.StepNavigation

internal class ActionButtonsAdapter(private val buttonListener: ButtonClickListener) :
    SingleItemAdapter<List<Actions>, ActionButtonsAdapter.ActionButtonsViewHolder>() {

    override fun getItemLayout() = R.layout.ragnarok_layout_booking_detail_buttons

    override fun createViewHolder(view: View) = ActionButtonsViewHolder(view)

    override fun bindItem(holder: ActionButtonsViewHolder, item: List<Actions>) =
        holder.bindView(item)

    inner class ActionButtonsViewHolder(view: View) : BaseRecyclerAdapter.ItemViewHolder(view) {

        // Both lookups use !!, so holder creation throws if the layout lacks either id.
        private val rescheduleButton: AppCompatButton = view.findViewById(R.id.btn_appointment_reschedule)!!
        private val cancelButton: AppCompatButton = view.findViewById(R.id.btn_appointment_cancel)!!

        fun bindView(actions: List<Actions>) {
            // Index 0 always goes to cancelButton and index 1 to rescheduleButton, whatever the
            // actions are. A list shorter than two throws IndexOutOfBoundsException.
            cancelButton.text = getButtonLabel(actions[0])
            cancelButton.setTextColor(
                ContextCompat.getColor(
                    cancelButton.context,
                    getButtonTextColor(actions[0])
                )
            )
            cancelButton.setBackgroundResource(getButtonBackground(actions[0]))
            // The tag is the only link between this bind and the click listeners in init. A tap
            // before any bind finds no Actions to cast.
            cancelButton.tag = actions[0]

            rescheduleButton.text = getButtonLabel(actions[1])
            rescheduleButton.setTextColor(
                ContextCompat.getColor(
                    rescheduleButton.context,
                    getButtonTextColor(actions[1])
                )
            )
            rescheduleButton.setBackgroundResource(getButtonBackground(actions[1]))
            rescheduleButton.tag = actions[1]
        }

        // Primary actions get white text on the filled background and all others get neutral_main
        // text on the bordered one. Both helpers return resource ids, not resolved colors or
        // drawables.
        fun getButtonTextColor(actions: Actions): Int =
            if (actions.isPrimary()) R.color.white else R.color.neutral_main

        fun getButtonBackground(actions: Actions): Int =
            if (actions.isPrimary())
                R.drawable.ragnarok_button_background_filled
            else
                R.drawable.ragnarok_button_background_bordered

        // Labels for both buttons are read through cancelButton's resources. Any Actions value
        // other than the four listed gets an empty label.
        fun getButtonLabel(actions: Actions): String {
            return when (actions) {
                Actions.ACCEPT -> cancelButton.resources.getString(R.string.ragnarok_label_accept)
                Actions.REJECT -> cancelButton.resources.getString(R.string.ragnarok_label_reject)
                Actions.CANCEL -> cancelButton.resources.getString(R.string.label_cancel_button_title)
                Actions.RESCHEDULE -> cancelButton.resources.getString(R.string.ragnarok_appointment_button_reschedule)
                else -> ""
            }
        }

        // Any value outside the four listed becomes Refresh, so a button still reports a step when
        // tapped.
        fun toActionKind(actions: Actions): StepNavigation {
            return when (actions) {
                Actions.ACCEPT -> {
                    StepNavigation.Next
                }
                Actions.REJECT -> {
                    StepNavigation.Dismiss
                }
                Actions.CANCEL -> {
                    StepNavigation.Cancel
                }
                Actions.RESCHEDULE -> {
                    StepNavigation.Submit
                }
                else -> {
                    StepNavigation.Refresh
                }
            }
        }

        // Listeners are attached once per holder. Each reads its tag at click time, so it follows
        // whatever action the latest bindView stored.
        init {
            cancelButton.setOnClickListener {
                buttonListener.onButtonClick(
                    toActionKind(cancelButton.tag as Actions)
                )
            }
            rescheduleButton.setOnClickListener {
                buttonListener.onButtonClick(
                    toActionKind(rescheduleButton.tag as Actions)
                )
            }
        }
    }

    /**
     * Receives only the StepNavigation, not which button or which Actions value was tapped.
     */
    interface ButtonClickListener {
        fun onButtonClick(action: StepNavigation)
    }
}
