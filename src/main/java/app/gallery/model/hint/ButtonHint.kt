package app.gallery.model.hint

/**
 * A picker hint: a number and the text shown with it.
 */
class ButtonHint(val threshold: Int, val label: String)
