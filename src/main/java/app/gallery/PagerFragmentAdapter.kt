package app.gallery

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.altezo.gallery.presentation.fragments.BaseFragment

class PagerFragmentAdapter(fm: FragmentManager, fragmentList: List<BaseFragment>) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragments: List<BaseFragment> = fragmentList
    /**
     * Page positions come from this count, so getItem() and getPageTitle() only index within the list.
     */
    override fun getCount(): Int {
        return fragments.size
    }
    override fun getItem(position: Int): BaseFragment {
        return fragments[position]
    }
    override fun getPageTitle(position: Int): String {
        return fragments[position].getTitle()
    }
}
