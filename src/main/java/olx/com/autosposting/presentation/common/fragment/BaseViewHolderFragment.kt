/*
 * Base fragment that inflates a layout, wraps it in a holder the subclass creates, and handles
 * back presses. onCreateView builds the holder, and onViewCreated registers the back callback
 * before calling onViewReady. onDestroyView drops the holder, so viewHolder is non-null only while
 * the view exists. Subclasses supply the layout id, the holder and the ready hook.
 */
package olx.com.autosposting.presentation.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import olx.com.autosposting.R
import app.pelronix.di.PelroNixComponentProvider
import olx.com.autosposting.di.component.AutosPostingFeatureComponent

abstract class BaseViewHolderFragment<ViewHolderType> : Fragment() {
    abstract fun getLayoutId(): Int
    abstract fun onViewReady()
    abstract fun createViewHolder(view: View): ViewHolderType
    protected var viewHolder: ViewHolderType? = null
        private set

    private fun inflateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    /**
     * Requires the application to implement PelroNixComponentProvider; otherwise the cast throws.
     */
    fun getFeatureComponent(): AutosPostingFeatureComponent {
        return (requireActivity().application as PelroNixComponentProvider).getComponent()
    }

    /**
     * Does nothing when the fragment has no view.
     */
    fun navigate(action: NavDirections) {
        view?.let { Navigation.findNavController(it).navigate(action) }
    }

    /**
     * Navigates up only when shouldNavigateUp is true and the fragment with id nav_host_fragment
     * has back stack entries; in every other case the activity finishes. The cast throws if that
     * id does not hold a NavHostFragment.
     */
    open fun onBackPressed() {
        if (shouldNavigateUp()) {
            val navHostFragment = requireActivity().supportFragmentManager.findFragmentById(
                R.id.nav_host_fragment
            ) as NavHostFragment
            val childFragmentManager = navHostFragment.childFragmentManager
            if (childFragmentManager.backStackEntryCount > 0) {
                NavHostFragment.findNavController(this).navigateUp()
            } else {
                requireActivity().finish()
            }
        } else {
            requireActivity().finish()
        }
    }

    /**
     * Created enabled, so it takes every back press while it is registered.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflateContentView(inflater, container)
        viewHolder = createViewHolder(view)
        return view
    }

    override fun onDestroyView() {
        // Cleared so the holder and the views it references do not outlive the destroyed view.
        viewHolder = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered against viewLifecycleOwner, so the callback is removed with the view and
        // added again for each new view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        onViewReady()
    }

    open fun shouldNavigateUp(): Boolean {
        return true
    }
}
