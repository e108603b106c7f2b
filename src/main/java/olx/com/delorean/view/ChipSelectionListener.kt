/*
 * Receives chip taps; callers that omit selected pass true.
 */
package olx.com.delorean.view

interface ChipSelectionListener {
    fun onChipSelected(chip: Chip, position: Int, selected: Boolean = true)
}
