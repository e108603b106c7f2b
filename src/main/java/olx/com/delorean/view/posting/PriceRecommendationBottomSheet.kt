package olx.com.delorean.view.posting

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norravia.pk.R
import com.syletia.panamera.domain.seller.posting.entity.price_prediction.PoweredByInfo

/**
 * setListenerAndInfo must be called before the sheet is shown. The info travels in the arguments,
 * so a sheet that the system recreates shows it again; the listener does not survive recreation.
 */
class PriceRecommendationBottomSheet : BottomSheetDialogFragment() {

    private lateinit var title: TextView
    private lateinit var description: TextView
    private var listener: DismissListener? = null

    fun setListenerAndInfo(listener: DismissListener, poweredByInfo: PoweredByInfo) {
        this.listener = listener
        arguments = Bundle().apply {
            putString("title", poweredByInfo.title)
            putString("description", poweredByInfo.description)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Fires on back press or outside tap, not on a programmatic dismiss().
        listener?.onSheetCancelled()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.price_recommendation_bottom_sheet, container, false)
        title = view.findViewById<TextView>(R.id.title)!!
        description = view.findViewById<TextView>(R.id.description)!!
        // Text comes entirely from the PoweredByInfo passed in, kept in the arguments.
        title.text = requireArguments().getString("title")
        description.text = requireArguments().getString("description")
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface DismissListener {
        fun onSheetCancelled()
    }

    companion object {
        fun create(): PriceRecommendationBottomSheet {
            return PriceRecommendationBottomSheet()
        }
    }
}
