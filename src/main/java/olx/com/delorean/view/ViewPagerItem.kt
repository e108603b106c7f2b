/*
 * Pairs a pager page's title with the fragment it shows.
 */
package olx.com.delorean.view

import androidx.fragment.app.Fragment

data class ViewPagerItem(
    val title: String,
    val fragment: Fragment
)
