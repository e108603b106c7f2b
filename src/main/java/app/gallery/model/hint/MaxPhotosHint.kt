package app.gallery.model.hint

/**
 * A picker hint: a number and the text shown with it.
 */
class MaxPhotosHint(val threshold: Int, val label: String)
