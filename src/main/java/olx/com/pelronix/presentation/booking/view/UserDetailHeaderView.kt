/*
 * Shows a header made of a title and a description taken from a UserDetailHeaderEntity. The layout
 * is inflated once at construction, and each call to bind overwrites both texts, so the view can
 * be bound again with a new entity.
 */
package olx.com.pelronix.presentation.booking.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.R.layout as Layout
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailHeaderEntity

class UserDetailHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var view: View
    private lateinit var layoutInflater: LayoutInflater

    init {
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the layout, and the returned view is this view itself.
        view = layoutInflater.inflate(Layout.user_detail_header_field_layout, this)
    }

    fun bind(entity : UserDetailHeaderEntity) {
        view.findViewById<AppCompatTextView>(app.resources.ViewIds.header_title)!!.text = entity.title
        view.findViewById<AppCompatTextView>(app.resources.ViewIds.header_description)!!.text =
            entity.description
    }
}
