/*
 * Drives a vertical form of valuation attributes in which only fields whose component is "Select"
 * get a real row; tapping one reports it to OnAttributeClickListener, and the chosen value comes
 * back through updateFieldValue. That call stores the value, clears the dependent fields that
 * follow, and resubmits the list through setItems, which recomputes emptyFieldIndex, the first
 * field without a value. A row is enabled when its item is marked enabled or when it is that first
 * empty field, which steers the user to fill fields in order. Other component types are bound by a
 * holder that leaves its view untouched.
 */
package olx.com.pelronix.presentation.valuation.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.resources.Colors
import app.resources.R.layout as Layout
import app.resources.StringResources
import app.resources.ViewIds
import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter
import olx.com.autosposting.presentation.common.adapter.BaseVerticalListItemAdapter

class ValuationFormAdapter(
    private val clickListener: OnAttributeClickListener
) : BaseVerticalListItemAdapter<ValuationAttributeFieldData, ValuationFormAdapter.ValuationFormAdapterViewHolder>() {

    companion object {
        /**
         * View-type codes; getItemViewType assigns SELECT_TYPE to "Select" fields and TEXT_TYPE to
         * all others.
         */
        private const val SELECT_TYPE = 1001
        private const val TEXT_TYPE = 1002
    }

    interface OnAttributeClickListener {
        fun onAttributeClicked(item: ValuationAttributeFieldData)
    }

    /**
     * Position of the first field whose value is null or empty, or -1 when every field is filled
     * or there is no list.
     */
    private var emptyFieldIndex = -1

    /**
     * Only SELECT_TYPE maps to a layout; every other view type yields -1.
     */
    override fun getItemLayout(viewType: Int) = if (viewType == ValuationFormAdapter.SELECT_TYPE) {
        Layout.valudation_attribute_field_select
    } else {
        -1
    }

    override fun getItemViewType(position: Int): Int {
        val items = this.items
        return if (items != null) {
            if (isSelectField(items[position])) ValuationFormAdapter.SELECT_TYPE else ValuationFormAdapter.TEXT_TYPE
        } else {
            // With no list there is nothing to classify, so the base class decides.
            super.getItemViewType(position)
        }
    }

    override fun setItems(list: List<ValuationAttributeFieldData>?) {
        // Reset first so that a full list, or a null one, does not keep the index from the
        // previous list.
        emptyFieldIndex = -1
        if (list != null) {
            val size = list.size
            for (i in 0 until size) {
                // isEmpty is true for both null and "", so values "A", null, "" give
                // emptyFieldIndex 1.
                if (TextUtils.isEmpty(list[i].value)) {
                    emptyFieldIndex = i
                    break
                }
            }
        }
        // The index is computed before the list is handed to the base class, so it matches the
        // list that rows will be bound from.
        super.setItems(list)
    }

    override fun createViewHolder(view: View, viewType: Int) = if (viewType == ValuationFormAdapter.SELECT_TYPE) {
        SelectFieldViewHolder(view)
    } else {
        DummyFieldViewHolder(view)
    }

    /**
     * The comparison ignores case, so "select" and "SELECT" also count as select fields.
     */
    private fun isSelectField(item: ValuationAttributeFieldData) = "Select".equals(item.attribute.component, ignoreCase = true)

    override fun bindItem(holder: ValuationFormAdapter.ValuationFormAdapterViewHolder, position: Int, item: ValuationAttributeFieldData) {
        holder.bindField(position, item)
    }

    override fun onRecyclerItemClicked(position: Int, item: ValuationAttributeFieldData) {
        // Clicks on rows that are not select fields are ignored.
        if (isSelectField(item)) {
            clickListener.onAttributeClicked(item)
        }
    }

    /**
     * Example: Make (children "model"), then Model (children "variant"), then Variant (children
     * ""). Setting Make clears Model and leaves it enabled, clears and disables Variant, then
     * stops because Variant has no children text.
     */
    fun updateFieldValue(attributeFieldId: String, attributeFieldValue: String) {
        val items = this.items
        if (items != null) {
            // single throws unless exactly one field has this id.
            val field = items.single { it.attribute.id == attributeFieldId }
            val indexOf = items.indexOf(field)
            // The edited field is replaced with the new value, and true is passed as the third
            // argument.
            items[indexOf] = ValuationAttributeFieldData(field.attribute!!, attributeFieldValue, true)
            val nextIndex = indexOf + 1
            // The last field has nothing after it to clear, so the list is only refreshed.
            if (nextIndex >= items.size) {
                refreshItems(items)
                return
            }
            val nextField = items[nextIndex]
            // The next field counts as a child only when its id equals this field's children text,
            // ignoring case; it is cleared but passed true, so the user can pick it next.
            if (field?.let { isChildOf(nextField, it) } == true) {
                items[nextIndex] = ValuationAttributeFieldData(nextField.attribute!!, null, true)
                // Continues down the chain from the child, clearing the fields that come after it.
                clearChildValues(items, nextField, nextIndex)
            }
            refreshItems(items)
            return
        }
    }

    private fun isChildOf(child: ValuationAttributeFieldData, parent: ValuationAttributeFieldData) = child.attribute!!.id.equals(parent.attribute!!.children, ignoreCase = true)

    // Resets the value of each dependent field that follows, and disables it.
    private fun clearChildValues(list: MutableList<ValuationAttributeFieldData>, field: ValuationAttributeFieldData, index: Int) {
        // The chain ends at a field with empty children text.
        if (TextUtils.isEmpty(field.attribute!!.children)) {
            return
        }
        val nextIndex = index + 1
        // Stops at the end of the list.
        if (nextIndex >= list.size) {
            return
        }
        val next = list[nextIndex]
        // Takes whichever field comes next without comparing ids, and passes false, unlike the
        // direct child above.
        list[nextIndex] = ValuationAttributeFieldData(next.attribute!!, null, false)
        clearChildValues(list, next, nextIndex)
    }

    private fun refreshItems(list: List<ValuationAttributeFieldData>) {
        // Going through setItems recomputes emptyFieldIndex from the updated values.
        setItems(list)
    }

    inner class DummyFieldViewHolder(view: View) : ValuationFormAdapter.ValuationFormAdapterViewHolder(view) {
        /**
         * Non-select fields get a row that binds nothing.
         */
        override fun bindField(position: Int, item: ValuationAttributeFieldData) {
        }
    }

    inner class SelectFieldViewHolder(view: View) : ValuationFormAdapter.ValuationFormAdapterViewHolder(view) {
        private val titleView: TextView = view.findViewById(ViewIds.field_title)!!
        private val inputView: TextView = view.findViewById(ViewIds.field_value)!!
        private val selectedIcon: ImageView = view.findViewById(ViewIds.selectedIconView)!!
        /**
         * The hint colour follows the enabled state, with a separate colour for disabled fields.
         */
        private fun setInputColorHint(enabled: Boolean) {
            if (enabled) {
                inputView.setHintTextColor(inputView.context.resources.getColor(Colors.attribute_field))
            } else {
                inputView.setHintTextColor(inputView.context.resources.getColor(Colors.attribute_field_disabled))
            }
        }

        override fun bindField(position: Int, item: ValuationAttributeFieldData) {
            titleView.text = item.attribute.label
            val value = item.value
            // A filled field shows its value, the selected icon and dark_teal text.
            if (!TextUtils.isEmpty(value)) {
                inputView.text = value
                selectedIcon.visibility = View.VISIBLE
                inputView.setTextColor(inputView.context.resources.getColor(Colors.dark_teal))
            } else {
                inputView.text = null
                // An empty field shows no text; its hint comes from formatting select_formatter
                // with the field label, and the icon is hidden.
                val template = inputView.context.resources.getString(StringResources.select_formatter)
                val s = String.format(template, item.attribute.label)
                inputView.hint = s
                selectedIcon.visibility = View.GONE
            }
            // The first empty field is always enabled, whatever its own flag says.
            if (position == emptyFieldIndex) {
                inputView.isEnabled = true
                itemView.isEnabled = true
                setInputColorHint(true)
            } else {
                inputView.isEnabled = item.isEnabled
                itemView.isEnabled = item.isEnabled
                setInputColorHint(item.isEnabled)
            }
        }
    }

    /**
     * Common base for both holders, so bindItem can call bindField without knowing the row type.
     */
    abstract class ValuationFormAdapterViewHolder(view: View) : BaseRecyclerViewAdapter.BaseVH(view) {
        abstract fun bindField(position: Int, item: ValuationAttributeFieldData)
    }
}
