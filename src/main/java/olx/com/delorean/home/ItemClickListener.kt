/*
 * Callback that reports which list position was clicked.
 */
package olx.com.delorean.home

interface ItemClickListener {

    fun onItemClicked(position: Int)
}
