/*
 * Creates Snackbars with white message text and a dark teal background, and returns null instead
 * when no view is given.
 */
package olx.com.pelronix.utility

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.resources.Colors
import app.resources.ViewIds
import com.google.android.material.snackbar.Snackbar

object SnackbarHelper {

    fun createStyledSnackbar(
        view: View?,
        text: CharSequence?,
        length: Int
    ): Snackbar? {
        // The lambda's return exits the function with null before requireNotNull can throw, and
        // view is smart-cast to non-null afterwards. A null text still throws at the !! below.
        requireNotNull(view) { return null }

        return Snackbar.make(view, text!!, length)
            .apply {
                this.view.findViewById<TextView>(ViewIds.snackbar_text)
                    ?.setTextColor(Color.WHITE)
                setBackgroundTint(ContextCompat.getColor(view.context, Colors.dark_teal))
            }
    }
}
