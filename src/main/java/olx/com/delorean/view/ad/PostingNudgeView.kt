/*
 * Shows a prompt card on an ad in one of two variants, chosen by a type string, and reports clicks
 * and the resulting description text to a listener. bind first fills the card's icon, title,
 * description and button for the type, then stores the listener, and finally, when asked, reads
 * back the description view's text and passes it on. The click handlers read the listener field
 * only at click time, so they always reach the listener stored by the latest bind.
 */
package olx.com.delorean.view.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ids.ViewIds
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd
import olx.com.delorean.domain.utils.TextUtils

class PostingNudgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until bind runs, so a click before then is dropped by the safe calls.
     */
    private var listener : PostingNudgeListener? = null
    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * The layout is attached to this view, so every lookup below searches this card's own
     * children.
     */
    private val rootView = inflater.inflate(R.layout.layout_posting_nudge, this)

    interface PostingNudgeListener {
        fun onCloseClick(type: String)
        fun onCtaClick(type: String)
        fun onDescriptionChanged(desc: String, type: String)
    }

    /**
     * A type other than the two handled leaves the icons and texts as they were, from the layout
     * or an earlier bind. Both click handlers are still wired and report that type.
     */
    private fun bindNudge(type: String, description: String?) {
        when (type) {
            "rc_upload" -> {
                // This variant hides the close icon, so the card offers no dismiss action and only
                // the button reports clicks.
                rootView.findViewById<AppCompatImageView>(ViewIds.iv_nudge_close)!!.visibility = View.GONE
                rootView.findViewById<AppCompatImageView>(ViewIds.iv_rc_upload)!!.visibility = View.VISIBLE
                rootView.findViewById<AppCompatTextView>(ViewIds.tc_rc_upload_title)!!.text = rootView.context.getString(R.string.myads_rc_upload_title)
                rootView.findViewById<AppCompatTextView>(ViewIds.tc_rc_upload_description)!!.text = rootView.context.getString(R.string.myads_rc_upload_description)
                rootView.findViewById<AppCompatButton>(ViewIds.btn_rc_upload)!!.text = rootView.context.getString(R.string.myads_rc_upload_button)
            }
            "sell_instantly" -> {
                rootView.findViewById<AppCompatImageView>(ViewIds.iv_nudge_close)!!.visibility = View.VISIBLE
                rootView.findViewById<AppCompatImageView>(ViewIds.iv_rc_upload)!!.visibility = View.GONE
                rootView.findViewById<AppCompatTextView>(ViewIds.tc_rc_upload_title)!!.text = rootView.context.getString(R.string.my_ads_sell_instantly_nudge_title)
                // A null prediction range is formatted into the template as an empty string, not
                // as the text "null".
                rootView.findViewById<AppCompatTextView>(ViewIds.tc_rc_upload_description)!!.text = rootView.context.getString(R.string.my_ads_sell_instantly_nudge_description, description ?: "")
                rootView.findViewById<AppCompatButton>(ViewIds.btn_rc_upload)!!.text = rootView.context.getString(R.string.my_ads_sell_instantly_nudge_cta)
            }
        }
        // The handlers are set after the when block for every type, and they capture the type
        // passed to this call.
        rootView.findViewById<AppCompatButton>(ViewIds.btn_rc_upload)!!.setOnClickListener {
            listener?.onCtaClick(type)
        }
        rootView.findViewById<AppCompatImageView>(ViewIds.iv_nudge_close)!!.setOnClickListener {
            listener?.onCloseClick(type)
        }
    }

    /**
     * Order matters. bindNudge must run first so the description check below reads the freshly
     * formatted text. For example, "sell_instantly" with a range text fills the template, and the
     * listener then receives that full sentence.
     */
    fun bind(listener : PostingNudgeListener, shouldHandleDescription: Boolean, type: String, myAd: MyAd) {
        bindNudge(type, myAd.predictionRangeText)
        this.listener = listener
        if (shouldHandleDescription) {
            val rcDescTextView = rootView.findViewById<AppCompatTextView>(ViewIds.tc_rc_upload_description)!!
            // The callback is skipped when the text is judged empty, so listeners never get a
            // blank description.
            if (!TextUtils.isEmpty(rcDescTextView.text.toString())) {
                listener.onDescriptionChanged(rcDescTextView.text.toString(), type)
            }
        }
    }
}
