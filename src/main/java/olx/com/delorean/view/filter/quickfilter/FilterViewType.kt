/*
 * Chooses which row layout and holder SelectionAdapter creates for every row.
 */
package olx.com.delorean.view.filter.quickfilter

sealed class FilterViewType {
    object Selection : FilterViewType()
    object Box : FilterViewType()
}
