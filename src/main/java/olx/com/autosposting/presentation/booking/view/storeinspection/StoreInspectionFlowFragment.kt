/*
 * Hosts the store inspection flow inside a nested navigation host, inflated from its own layout.
 * It passes each activity result it receives on to the first fragment in that host's child list.
 */
package olx.com.autosposting.presentation.booking.view.storeinspection

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import olx.com.autosposting.R
import app.pelronix.di.PelroNixComponentProvider

class StoreInspectionFlowFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = layoutInflater.inflate(R.layout.store_inspection_flow_fragment,container,false)

    /**
     * Injection requires the application to implement PelroNixComponentProvider; with any other
     * application the cast fails.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireActivity().application as PelroNixComponentProvider).getComponent().inject(this)
    }


    @SuppressLint("RestrictedApi")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to the first fragment hosted by the nested NavHostFragment
        val childFragment =
            (childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments[0]
        // The nav host must hold at least one fragment. A result is dropped when that child is not
        // added or not visible.
        if (childFragment.isAdded && childFragment.isVisible)
            childFragment.onActivityResult(requestCode, resultCode, data)
    }
}
