/*
 * A bottom sheet with a close control and a control that switches the language to "hi_IN".
 * display() only wires click handlers on the view the caller passes in and then shows the sheet;
 * it never adds that view to the sheet itself.
 */
package app.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.services.ServiceLocator
import app.ui.ids.ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import olx.com.delorean.helpers.AppPreferences

class LanguageBottomSheet(
    context: Context,
    val languageChangeListener: LanguageChangeListener
) : BottomSheetDialog(context) {

    fun display(view: View) {
        setupListeners(view)
        show()
    }

    private fun setupListeners(view: View) {

        view.findViewById<ImageView>(ViewIds.closeLabel)!!.setOnClickListener {
            dismiss()
        }

        // The listener hears the choice first, then the preference is stored, the sheet closes,
        // and finally the utils component applies the language.
        view.findViewById<TextView>(ViewIds.switchLang)!!.setOnClickListener {
            languageChangeListener.onLanguageSelected("hi_IN")
            AppPreferences.setChangeLangDialogCount(2)
            dismiss()
            ServiceLocator.utilsComponent.value.setLanguage("hi_IN")
        }
    }
}
