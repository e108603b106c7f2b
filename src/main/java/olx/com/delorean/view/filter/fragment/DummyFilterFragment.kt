/*
 * Renders a filter with its own fixed layout and no extra views. newInstance stores the filter
 * under getFilterKey, and initializeViews only runs the base setup.
 */
package olx.com.delorean.view.filter.fragment

import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.filter.entity.dto.Filter

class DummyFilterFragment : FilterRenderFragment() {
     companion object {
         fun newInstance(filter: Filter): FilterRenderFragment {
             val filterFragment = DummyFilterFragment()
             filterFragment.arguments?.putSerializable(filterFragment.getFilterKey(), filter)
             return filterFragment
         }
     }

    override fun getLayout(): Int {
        return R.layout.fragment_dummy
    }

    override fun initializeViews() {
        super.initializeViews()

    }

}
