package app.gallery.model.hint

/**
 * A picker hint: a number and the text shown with it.
 */
class TitleHint(val threshold: Int, val label: String)
