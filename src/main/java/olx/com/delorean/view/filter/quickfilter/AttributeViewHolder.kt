/*
 * Binds a selectable filter attribute into a row. The base class wires the click, and this class
 * then sets the name, the optional abundance count, and a checked or unchecked font and icon.
 */
package olx.com.delorean.view.filter.quickfilter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.ids.ViewIds
import com.solrarel.ragnarok.bindings.setFont
import com.norravia.pk.R
import olx.com.delorean.utils.setVisible

class AttributeViewHolder(override val view: View, override val listener: olx.com.delorean.view.filter.quickfilter.OnItemClickListener<SelectableFilterAttribute>) : BaseSelectionViewHolder(view,listener) {

    override fun bind(item: SelectableFilterAttribute) {
        super.bind(item)
        view.findViewById<TextView>(ViewIds.attributeName)!!.text = item.name
        // The count view is hidden when abundanceCount is null, and its text is set to empty, so a
        // recycled row shows no old count.
        view.findViewById<TextView>(ViewIds.abundanceCount)!!.setVisible(item.abundanceCount != null)
        view.findViewById<TextView>(ViewIds.abundanceCount)!!.text = item.abundanceCount ?: ""
        // Font and checkbox icon are set in both branches, so a reused row never keeps the
        // previous item's checked look.
        if (item.isChecked) {
            view.findViewById<TextView>(ViewIds.attributeName)!!.setFont(R.font.font_bold)
            view.findViewById<ImageView>(ViewIds.attributeImage)!!.setImageResource(R.drawable.ic_checkbox_checked_blue)
        } else {
            view.findViewById<TextView>(ViewIds.attributeName)!!.setFont(R.font.font_regular)
            view.findViewById<ImageView>(ViewIds.attributeImage)!!.setImageResource(R.drawable.ic_checkbox_unchecked)
        }
    }
}
