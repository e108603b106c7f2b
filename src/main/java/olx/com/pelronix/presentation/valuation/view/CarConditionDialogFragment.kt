/*
 * Shows a dialog listing car condition entries, which are passed in its arguments as a serialized
 * list. Its CTA button notifies a shared listener and then dismisses the dialog. The listener is
 * registered in onAttach when the host context implements the callback interface. It is cleared in
 * onDetach only when that same host set it. Create the dialog through newInstance, because
 * setupRecyclerView reads the list from the argument key that newInstance writes.
 */
package olx.com.pelronix.presentation.valuation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R.layout as Layout
import app.resources.ViewIds
import olx.com.pelronix.domain.data.valuation.entities.CarConditionDialogData
import olx.com.autosposting.presentation.common.adapter.BaseVerticalListItemAdapter
import olx.com.pelronix.presentation.valuation.adapter.CarConditionDialogAdapter

class CarConditionDialogFragment : DialogFragment() {

    interface CarConditionDialogFragmentListener {
        fun onCarConditionButtonClick()
    }

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance of this dialog. It is cleared
         * when the host that set it detaches.
         */
        private var listener: CarConditionDialogFragmentListener? = null

        /**
         * The list is stored under "KEY_LIST", and setupRecyclerView reads the same key.
         */
        fun newInstance(list: ArrayList<CarConditionDialogData>): CarConditionDialogFragment {
            val bundleArguments = Bundle()
            bundleArguments.putSerializable("KEY_LIST", list)
            return CarConditionDialogFragment().apply {
                arguments = bundleArguments
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves any previously stored listener in
        // place.
        if (context is CarConditionDialogFragmentListener) {
            listener = context
        }
    }

    override fun onDetach() {
        // Identity comparison, made while context is still available before super.onDetach(). It
        // avoids wiping a listener registered by a different host.
        if (listener === context) {
            listener = null
        }
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(Layout.price_success_car_condition_dialog, container, false)
    }

    /**
     * Runs once the dialog window exists, and stretches it to full screen width with content
     * height.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView(view)
        bindCtaButton(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindCtaButton(view: View) {
        // The listener is called before dismiss(); with no registered listener, the click only
        // closes the dialog.
        view.findViewById<AppCompatButton>(ViewIds.car_condition_dialog_cta)!!.setOnClickListener {
            listener?.onCarConditionButtonClick()
            dismiss()
        }
    }

    private fun setupRecyclerView(view: View) {
        // A vertical, non-reversed list.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        view.findViewById<RecyclerView>(ViewIds.rv_condition).apply {
            this!!.layoutManager = layoutManager
        }

        CarConditionDialogAdapter().run {
            // With no arguments or no stored list, this passes null to setItems.
            setItems(arguments?.get("KEY_LIST") as ArrayList<CarConditionDialogData>?)
            view.findViewById<RecyclerView>(ViewIds.rv_condition)!!.adapter = this
        }
    }
}
