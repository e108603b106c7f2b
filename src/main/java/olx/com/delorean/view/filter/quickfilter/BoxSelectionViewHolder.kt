/*
 * Draws one box-style quick-filter option with its title, an optional abundance count and a look
 * that depends on whether the option is checked. Checked rows get a bold title, a filled rounded
 * background and the selected icon. Unchecked rows get a regular title, a grey rounded background
 * and the unselected icon.
 */
package olx.com.delorean.view.filter.quickfilter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.ids.ViewIds
import com.solrarel.ragnarok.bindings.setFont
import com.norravia.pk.R
import olx.com.delorean.utils.setVisible

class BoxSelectionViewHolder(
    override val view: View,
    override val listener: olx.com.delorean.view.filter.quickfilter.OnItemClickListener<SelectableFilterAttribute>
) : BaseSelectionViewHolder(view, listener) {
    override fun bind(selectableFilterAttribute: SelectableFilterAttribute) {
        super.bind(selectableFilterAttribute)
        view.findViewById<TextView>(ViewIds.tv_title)!!.text =
            selectableFilterAttribute.name
        // The count view's visibility follows whether abundanceCount is non-null. Its text falls
        // back to an empty string, so a recycled row does not keep an earlier count.
        view.findViewById<TextView>(ViewIds.tv_abundance)!!.setVisible(selectableFilterAttribute.abundanceCount != null)
        view.findViewById<TextView>(ViewIds.tv_abundance)!!.text = selectableFilterAttribute.abundanceCount ?: ""

        // Both branches set the font and the background, so rebinding a recycled row replaces the
        // previous item's styling.
        if (selectableFilterAttribute.isChecked) {
            view.findViewById<TextView>(ViewIds.tv_title)!!.setFont(R.font.font_bold)
            view.findViewById<ConstraintLayout>(ViewIds.cl_parent)!!.background =
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.rounded_box_filled
                )
            // The icon source is either a drawable resource id (Int), which is set directly, or
            // any other value, which is cast to String and passed to loadImage. When the uri is
            // null, no icon call is made here.
            selectableFilterAttribute.imageRenderer?.selectedUri?.let {
                when (it) {
                    is Int -> setIcon(it)
                    else -> {
                        loadImage(view.findViewById<AppCompatImageView>(ViewIds.ivImage), it as String)
                    }
                }
            }

        } else {
            view.findViewById<TextView>(ViewIds.tv_title)!!.setFont(R.font.font_regular)
            view.findViewById<ConstraintLayout>(ViewIds.cl_parent)!!.background =
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.rounded_corners_grey
                )

            selectableFilterAttribute.imageRenderer?.unselectedUri?.let {
                when (it) {
                    is Int -> setIcon(it)
                    else -> {
                        loadImage(view.findViewById<AppCompatImageView>(ViewIds.ivImage), it as String)
                    }
                }
            }
        }
    }

    private fun setIcon(i: Int) {
        view.findViewById<AppCompatImageView>(ViewIds.ivImage)!!.setImageResource(i)
    }
}
