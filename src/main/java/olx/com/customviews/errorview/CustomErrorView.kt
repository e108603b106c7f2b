/*
 * A ConstraintLayout that inflates an error layout with an image, header, title, message and retry
 * button. Each part is hidden when it has no content. init reads the CustomErrorView styleable
 * attributes once, passes each to a private setter, and recycles the TypedArray. The public
 * setCustom methods go through the same private setters, so values set at runtime follow the same
 * show-or-hide rules as XML. The retry listener is installed only when showRetryButton is true,
 * which is the default. It reads retryTapped at click time, so a callback set later still takes
 * effect.
 */
package olx.com.customviews.errorview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import olx.com.customviews.R.layout as LayoutIds
import olx.com.customviews.R.styleable as StyleableIds
import app.bindings.ViewIds

class CustomErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {

    /**
     * Null means retry clicks do nothing.
     */
    private var retryTapped: (() -> Unit)? = null
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    init {
        // Assigned after the View constructor, so it overwrites any android:id from XML and every
        // instance gets this same id.
        id = ViewIds.a_custom_error_view
        // Inflating with this as root attaches the children, so the findViewById calls in the
        // setters below can find them; this must come first.
        inflater.inflate(LayoutIds.panamera_error_view, this)
        val styledAttributes = context.obtainStyledAttributes(attrs, StyleableIds.CustomErrorView)
        setHeader(styledAttributes)
        setErrorIcon(styledAttributes)
        setTitle(styledAttributes)
        setMessage(styledAttributes)
        setRetryView(styledAttributes)
        // The TypedArray must not be read after recycle, so every attribute read happens above.
        styledAttributes.recycle()
    }

    fun getRetryTapped(): (() -> Unit)? {
        return retryTapped
    }

    fun setCustomErrorDrawable(drawable: Drawable?) {
        setErrorDrawable(drawable)
    }

    fun setCustomErrorMessage(errorMessage: String?) {
        setErrorMessage(errorMessage)
    }

    fun setCustomHeader(errorMessage: String?) {
        setErrorHeader(errorMessage)
    }

    fun setCustomTitle(errorTitle: String?) {
        setErrorTitle(errorTitle)
    }

    fun setRetryTapped(retryTapped: (() -> Unit)?) {
        this.retryTapped = retryTapped
    }

    /**
     * A null drawable hides the image entirely, with GONE rather than leaving empty space.
     */
    private fun setErrorDrawable(drawable: Drawable?) {
        if (drawable != null) {
            findViewById<ImageView>(ViewIds.imageView)!!.setImageDrawable(drawable)
            findViewById<ImageView>(ViewIds.imageView)!!.visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(ViewIds.imageView)!!.visibility = View.GONE
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either hides the header; text of only
     * whitespace is still shown.
     */
    private fun setErrorHeader(errorHeader: String?) {
        if (!TextUtils.isEmpty(errorHeader)) {
            findViewById<TextView>(ViewIds.errorHeader)!!.text = errorHeader
            findViewById<TextView>(ViewIds.errorHeader)!!.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(ViewIds.errorHeader)!!.visibility = View.GONE
        }
    }

    /**
     * On Lollipop and later the drawable is read directly. Below that, the resource id goes
     * through AppCompatResources, with -1 marking an absent attribute, which becomes null and
     * hides the image.
     */
    private fun setErrorIcon(styledAttributes: TypedArray) {
        val errorIcon: Drawable?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            errorIcon = styledAttributes.getDrawable(StyleableIds.CustomErrorView_errorImage)
        } else {
            val defaultDrawable = styledAttributes.getResourceId(StyleableIds.CustomErrorView_errorImage, -1)
            errorIcon = if (defaultDrawable != -1) AppCompatResources.getDrawable(context, defaultDrawable) else null
        }
        setErrorDrawable(errorIcon)
    }

    private fun setErrorMessage(errorMessage: String?) {
        if (!TextUtils.isEmpty(errorMessage)) {
            findViewById<TextView>(ViewIds.errorMessage)!!.text = errorMessage
            findViewById<TextView>(ViewIds.errorMessage)!!.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(ViewIds.errorMessage)!!.visibility = View.GONE
        }
    }

    private fun setErrorTitle(errorTitle: String?) {
        if (!TextUtils.isEmpty(errorTitle)) {
            findViewById<TextView>(ViewIds.errorTitle)!!.text = errorTitle
            findViewById<TextView>(ViewIds.errorTitle)!!.visibility = View.VISIBLE
        } else {
            findViewById<TextView>(ViewIds.errorTitle)!!.visibility = View.GONE
        }
    }

    private fun setHeader(styledAttributes: TypedArray?) {
        val errorTitle = styledAttributes?.getString(StyleableIds.CustomErrorView_errorHeader)
        setErrorHeader(errorTitle)
    }

    private fun setMessage(styledAttributes: TypedArray?) {
        val errorMessage = styledAttributes?.getString(StyleableIds.CustomErrorView_errorMessage)
        setErrorMessage(errorMessage)
    }

    private fun setRetryView(styledAttributes: TypedArray?) {
        // Defaults to true when the attribute is absent. The value is null only when no TypedArray
        // is passed, and then the retry view is left as inflated.
        val showRetry = styledAttributes?.getBoolean(StyleableIds.CustomErrorView_showRetryButton, true)
        val retryText = styledAttributes?.getString(StyleableIds.CustomErrorView_retryText)
        showRetry?.let {
            if (it) {
                findViewById<CardView>(ViewIds.retryView)!!.visibility = View.VISIBLE
                // An empty or missing retryText keeps whatever label the layout already has.
                if (!TextUtils.isEmpty(retryText)) {
                    findViewById<TextView>(ViewIds.retryTextView)!!.text = retryText
                }
                findViewById<CardView>(ViewIds.retryView)!!.setOnClickListener {
                    // Reads the field when clicked, not when the listener is installed.
                    retryTapped?.invoke()
                }
            } else {
                findViewById<CardView>(ViewIds.retryView)!!.visibility = View.GONE
            }
        } ?: return
    }

    private fun setTitle(styledAttributes: TypedArray?) {
        val errorTitle = styledAttributes?.getString(StyleableIds.CustomErrorView_errorTitle)
        setErrorTitle(errorTitle)
    }
}
