/*
 * Extends the shared toolbar so that tapping its cross icon either calls crossTapped at once or
 * first asks for confirmation. At construction the styled attributes are read a single time. Their
 * values are captured in the click listener, and then the TypedArray is recycled. In the confirm
 * dialog, the positive button routes to crossTapped and the negative button routes to
 * crossCancelled.
 */
package olx.com.autosposting.presentation.common.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import olx.com.autosposting.R.styleable as Styleables
import app.resources.ViewIds
import ui.dialog.ConfirmDialog
import olx.com.customviews.toolbarview.CustomToolbarView

class PelroNixCustomToolbarView constructor(context: Context, attrs: AttributeSet? = null) :
    CustomToolbarView(context, attrs) {

    init {
        // The TypedArray is recycled as soon as setCrossIcon has copied its values, so the
        // listener must keep plain values and never the array itself.
        context.obtainStyledAttributes(attrs, Styleables.PelroNixCustomToolbarView)
            .also(this::setCrossIcon)
            .recycle()
    }

    private fun setCrossIcon(attrs: TypedArray) {
        val showDialog =
            attrs.getBoolean(
                Styleables.PelroNixCustomToolbarView_showDialogOnCross,
                false
            )
        val title =
            attrs.getString(
                Styleables.PelroNixCustomToolbarView_dialogTitle
            )
        val description =
            attrs.getString(
                Styleables.PelroNixCustomToolbarView_dialogDescription
            )
        val buttonPositive =
            attrs.getString(
                Styleables.PelroNixCustomToolbarView_dialogPositiveButtonText
            )
        val buttonNegative =
            attrs.getString(
                Styleables.PelroNixCustomToolbarView_dialogNegativeButtonText
            )
        // The inflated toolbar layout must contain the cross view, or the !! throws while the view
        // is being constructed.
        findViewById<ImageView>(ViewIds.crossView)!!.setOnClickListener {
            if (showDialog) {
                showExitPopUp(
                    title,
                    description,
                    buttonPositive,
                    buttonNegative
                )
            } else {
                crossTapped?.invoke()
            }
        }
    }

    private fun showExitPopUp(
        title: String?,
        description: String?,
        buttonPositive: String?,
        buttonNegative: String?
    ) {
        // If showDialog is set but the title, description or positive text is missing, a tap does
        // nothing: no dialog opens and no callback runs. Only the negative text is left unchecked.
        if (!title.isNullOrEmpty() && !description.isNullOrEmpty() && !buttonPositive.isNullOrEmpty()) {
            ConfirmDialog.show3(
                context,
                title,
                description,
                buttonPositive,
                buttonNegative,
                View.OnClickListener {
                    crossTapped?.invoke()
                },
                View.OnClickListener {
                    crossCancelled?.invoke()
                }
            )
        }
    }
}
