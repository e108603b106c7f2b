package olx.com.delorean.view

interface ChipSelectionListener {
    /**
     * selected defaults to true, which ChipViewHolder relies on when reporting a tap.
     */
    fun onChipSelected(chip: Chip2, position: Int, selected: Boolean = true)
}
