/*
 * Shows an error screen inflated from default_error_view into this FrameLayout, with an image, a
 * title, a subtitle and a try-again button. The show methods fill those views from resource ids
 * and wire the button to a listener that must first be set with setOnTryAgainClickListener.
 * setTryAgainVisible controls whether that button appears.
 */
package olx.com.delorean.view.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.norravia.pk.R
import java.util.HashMap

class BaseErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * lateinit: clicking the button after a show call but before a listener is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var baseErrorListener: OnTryAgainClickListener
    private var viewCache: HashMap<Int, View?>? = null

    init {
        initView(context)
    }

    fun showGenericError() {
        showError(R.drawable.pic_error, R.string.payment_error_message, R.string.my_order_sever_error_sub_title)
    }

    fun showConnectionError() {
        showError(R.drawable.pic_error_connection, R.string.connection_error_title, R.string.connection_error_subtitle)
    }

    fun setOnTryAgainClickListener(onButtonClickListener: OnTryAgainClickListener) {
        baseErrorListener = onButtonClickListener
    }

    interface OnTryAgainClickListener {
        fun OnTryAgainClick()
    }

    /**
     * Each call sets the image, both texts and the subtitle's visibility, so showing one error
     * after another fully replaces the earlier content.
     */
    private fun showError(imageId: Int, titleId: Int, subtitleId: Int) {
        findViewById<ImageView>(R.id.errorImage)!!.setImageResource(imageId)
        findViewById<TextView>(R.id.errorTitle)!!.setText(titleId)
        findViewById<TextView>(R.id.errorSubtitle)!!.setText(subtitleId)
        findViewById<TextView>(R.id.errorSubtitle)!!.setVisibility(View.VISIBLE)

        findViewById<AppCompatButton>(R.id.tryAgainBtn)!!.setOnClickListener { baseErrorListener.OnTryAgainClick() }
    }

    fun initView(context: Context) {
        // Inflating with this view as parent makes the layout's views children of this view, so
        // findViewById finds them right after construction.
        inflate(getContext(), R.layout.default_error_view, this);
    }

    fun setTryAgainVisible(isVisible: Boolean?) {
        // Both null and false hide the button with GONE, so it takes up no space.
        if (isVisible != null && isVisible) {
            findViewById<AppCompatButton>(R.id.tryAgainBtn)!!.visibility = View.VISIBLE
        } else {
            findViewById<AppCompatButton>(R.id.tryAgainBtn)!!.visibility = View.GONE
        }
    }

    fun findCachedViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A cached null counts as a miss, so an id that was not found is looked up again on every
        // call.
        var view: View? = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
