/*
 * Feeds a ViewPager2 from a fixed list of fragments and builds custom tab views titled from a
 * parallel list. Position n uses fragments[n] and inspectionTabsTitles[n], so the title list needs
 * an entry for each fragment.
 */
package olx.com.autosposting.presentation.inspectiontabs

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import olx.com.autosposting.R
import olx.com.pelronix.domain.data.booking.entities.InspectionTabTitles

class InspectionTabsAdapter(
    private var tabHoldingFragment: Fragment,
    private var fragments: ArrayList<Fragment>,
    private var inspectionTabsTitles: ArrayList<InspectionTabTitles>
) :
    FragmentStateAdapter(tabHoldingFragment) {

    /**
     * Returns the stored instance rather than creating a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    private fun getTabTitle(position: Int): InspectionTabTitles =
        inspectionTabsTitles[position]

    fun createTabView(position: Int): View {
        // Inflated without a parent, using the holding fragment's context.
        val view = LayoutInflater.from(tabHoldingFragment.context)
            .inflate(R.layout.inspections_tab_custom_view, null)

        val tabTextView: TextView = view.findViewById(R.id.tvTitle)!!
        tabTextView.text = getTabTitle(position).title
        return view
    }
}
