package app.gallery2

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.s

// Behavior 1: only the current fragment is resumed
class PagerFragmentAdapter(fm: FragmentManager, fragmentList: List<HomeView>) : s(fm, 1) {
    private val fragments: List<HomeView> = fragmentList
    /**
     * Page positions come from this count, so a() and getPageTitle() only index within the list.
     */
    override fun getCount(): Int {
        return fragments.size
    }
    override fun a(position: Int): HomeView {
        return fragments[position]
    }
    override fun getPageTitle(position: Int): String {
        return fragments[position].R0()
    }
}
