package olx.com.delorean.view.filter.adapter

/**
 * The host of the filter sheet: told when the sheet closes after the filters were applied.
 */
interface FilterContract {
    fun onFiltersDialogClosed()
}
