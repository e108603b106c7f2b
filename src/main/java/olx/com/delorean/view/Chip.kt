/*
 * Holds one chip's id and title, plus a selection flag that callers change in place.
 */
package olx.com.delorean.view

data class Chip(
    val id: String,
    val title: String,
    var selected: Boolean
) {
    override fun toString(): String = "Chip(id=$id, title=$title, isSelected=$selected)"
}
