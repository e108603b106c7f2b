/*
 * Callback through which a language picker reports the chosen language code.
 */
package app.ui.dialog

interface LanguageChangeListener {
    fun onLanguageSelected(language: String)
}
