/*
 * Renders one bottom action button in the meeting detail list. The holder turns an Actions value
 * into a label and a StepNavigation step. A click hands that step to the ActionClickListener
 * passed to the constructor. createViewHolder and bindItem are the hooks this adapter fills for
 * SingleItemAdapter, and bindItem passes the item straight to the holder.
 */
package com.solrarel.ragnarok.meeting.detail.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.StringResources2
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.domain.entity.meeting.Actions
import com.solrarel.ragnarok.meeting.detail.base.BaseRecyclerAdapter
import com.solrarel.ragnarok.meeting.detail.base.SingleItemAdapter
import com.solrarel.ragnarok.meeting.action.StepNavigation

class BottomActionAdapter(private val buttonClickListener: ActionClickListener) :
    SingleItemAdapter<Actions, BottomActionAdapter.ActionViewHolder>() {

    override fun getItemLayout() = R.layout.ragnarok_layout_meeting_bottom_action_button

    override fun createViewHolder(view: View): ActionViewHolder {
        return ActionViewHolder(view)
    }

    override fun bindItem(holder: ActionViewHolder, item: Actions) {
        holder.bind(item)
    }

    /**
     * Receives the navigation step chosen by a click; the owner decides what each step does.
     */
    interface ActionClickListener {
        fun onActionClick(type: StepNavigation)
    }

    inner class ActionViewHolder(view: View) : BaseRecyclerAdapter.ItemViewHolder(view) {

        private val button: AppCompatButton = view.findViewById(ViewIds.btnAction)!!


        /**
         * Maps each action to a step, for example RESCHEDULE gives Submit and REJECT gives
         * Dismiss; any value without its own case falls to Refresh.
         */
        fun getActionType(actions: Actions): StepNavigation {
            return when (actions) {
                Actions.ACCEPT -> StepNavigation.Next
                Actions.CANCEL -> StepNavigation.Cancel
                Actions.RESCHEDULE -> StepNavigation.Submit
                Actions.REJECT -> StepNavigation.Dismiss
                else -> StepNavigation.Refresh
            }
        }

        /**
         * Reads the label from the button's resources. An action without a case gets an empty
         * string, so its button shows no text.
         */
        fun getActionLabel(actions: Actions): String {
            return when (actions) {
                Actions.ACCEPT -> button.resources.getString(StringResources2.ragnarok_label_accept)
                Actions.CANCEL -> button.resources.getString(StringResources2.label_cancel_button_title)
                Actions.RESCHEDULE -> button.resources.getString(StringResources2.ragnarok_appointment_button_reschedule)
                Actions.REJECT -> button.resources.getString(StringResources2.ragnarok_label_reject)
                else -> ""
            }
        }

        fun bind(actions: Actions) {
            button.text = getActionLabel(actions)
            // The action is stored on the button's tag and read back at click time, so a click
            // uses the action from the latest bind of this recycled holder.
            button.tag = actions
            button.setOnClickListener {
                val action = button.tag as Actions
                buttonClickListener.onActionClick(getActionType(action))
            }
        }
    }
}
