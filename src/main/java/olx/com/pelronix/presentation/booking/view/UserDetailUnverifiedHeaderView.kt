/*
 * Shows the header for unverified user details, setting a title and a description from a
 * UserDetailUnverifiedHeaderEntity. The layout is inflated and attached once at construction, and
 * each bind overwrites both texts in place, so binding again only replaces the text.
 */
package olx.com.pelronix.presentation.booking.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.R.layout as Layout
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailUnverifiedHeaderEntity

class UserDetailUnverifiedHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var view: View
    private lateinit var layoutInflater: LayoutInflater

    init {
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the layout, and the returned view is this view itself.
        view = layoutInflater.inflate(Layout.user_detail_unverified_field_layout, this)
    }

    fun bind(entity : UserDetailUnverifiedHeaderEntity) {
        view.findViewById<AppCompatTextView>(app.resources.ViewIds.unverified_header_title)!!.text = entity.title
        view.findViewById<AppCompatTextView>(app.resources.ViewIds.unverified_header_description)!!.text =
            entity.description
    }
}
