/*
 * Provides a base for data-bound bottom sheet dialogs that open fully expanded. onCreateDialog
 * builds the styled dialog and, once it is shown, stores the sheet's behavior and applies the
 * subclass's isDraggable. onCreateView inflates the subclass layout into a binding, and
 * onViewCreated waits for the first layout pass to size the sheet. Back presses go to onKeyBack,
 * and taps outside the sheet go to trackInteraction.
 */
package olx.com.delorean.view.base

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.di.component.AppComponent3
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norravia.pk.R
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.domain.tracking.TrackingInteractions

abstract class BaseBottomSheetFragment<DataBindingView : ViewDataBinding> : BottomSheetDialogFragment() {
    /**
     * Set only when the dialog is shown, so it is null before then and subclasses reading it
     * through getBottomSheetBehavior must handle null.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Null until onCreateView runs, and nothing in this class clears it.
     */
    private var binding: DataBindingView? = null

    protected fun getBottomSheetBehavior(): BottomSheetBehavior<FrameLayout>? = bottomSheetBehavior
    protected fun getBinding() = binding

    protected fun setBottomSheetBehavior(bottomSheetBehavior: BottomSheetBehavior<FrameLayout>?) {
        this.bottomSheetBehavior = bottomSheetBehavior
    }

    fun getNetComponent(): AppComponent3 {
        return DeloreanApplication.getInstance().featureComponent
    }

    abstract fun isDraggable(): Boolean

    abstract fun getLayoutId(): Int

    abstract fun trackInteraction(interaction: TrackingInteractions.FilterSheetInteractions)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the dialog exists, so the bottom sheet container's touch_outside view can be
        // looked up; if the dialog or view is missing, no listener is set. setOnClickListener
        // replaces any click listener already on that view.
        val touchOutside =
                dialog?.window?.decorView?.findViewById(R.id.touch_outside) as View?
        touchOutside?.setOnClickListener {
            trackInteraction(TrackingInteractions.FilterSheetInteractions.CLICKED_OUTSIDE)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog).apply {
            // The sheet view only exists once the dialog is shown, so the behavior is fetched here
            // rather than when the dialog is built.
            setOnShowListener { dialog ->
                val d = dialog as BottomSheetDialog
                val bottomSheet =
                        d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                setBottomSheetBehavior(BottomSheetBehavior.from(bottomSheet))
                getBottomSheetBehavior()?.apply {
                    this.state = BottomSheetBehavior.STATE_EXPANDED
                    this.isDraggable = this@BaseBottomSheetFragment.isDraggable()
                }
            }
            // Back presses are consumed on both key down and key up, so the dialog does not act on
            // them itself. onKeyBack runs only on ACTION_UP, once per press, and other keys return
            // false and keep their normal handling.
            setOnKeyListener { _, keyCode, event ->
                return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        onKeyBack()
                    }
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding!!.root
    }

    /**
     * Does nothing by default; because back keys are consumed, a subclass must override this to
     * react to them.
     */
    protected open fun onKeyBack() {

    }

    override fun onDestroyView() {
        // The listener normally removes itself after its first call; removing it here covers a
        // view destroyed before any layout pass. dialogView is always set in onViewCreated, the
        // same place layoutListener gets a value.
        layoutListener?.let { dialogView.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        super.onDestroyView()
    }

    private lateinit var dialogView: View
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listener = object :
                ViewTreeObserver.OnGlobalLayoutListener {
            // Fires on the first layout pass, when the activity's decor view has been measured.
            override fun onGlobalLayout() {
                // Removed at once so the resize happens a single time instead of on every layout.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val dialog = dialog as BottomSheetDialog
                val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                val height = this@BaseBottomSheetFragment.activity?.window?.decorView?.measuredHeight
                val layoutParams = bottomSheet.layoutParams
                // The sheet takes 85% of the activity decor height: for example, 2000 px gives
                // 1700 px. With no activity the height becomes 0.
                layoutParams.height = ((height ?: 0) * 0.85).toInt()
                bottomSheet.layoutParams = layoutParams
            }
        }
        // Both the listener and the view are kept so onDestroyView can remove the listener from
        // the same tree observer.
        layoutListener = listener
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        dialogView = view
    }
}
