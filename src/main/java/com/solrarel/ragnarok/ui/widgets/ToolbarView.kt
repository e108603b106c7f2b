/*
 * Builds a toolbar from the ragnarok_toolbar_view layout and sets it up once, in the constructor,
 * from CustomToolbarView XML attributes: background colour, back icon, title, cross icon and call
 * icon. The back and cross icons and the title are hidden with GONE when their attribute is
 * missing and shown when present. Taps on the back, cross and call icons are forwarded to the
 * nullable function properties at the bottom, which callers assign after construction. A null
 * property makes the tap do nothing. The title can also be changed later through the public
 * setTitle.
 */
package com.solrarel.ragnarok.ui.widgets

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
import androidx.constraintlayout.widget.ConstraintLayout
import com.solrarel.ragnarok.R

class ToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Obtained from the passed context and used only in init to attach the layout to this view.
     */
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater


    init {
        // Inflating with this view as root attaches the children directly, so every findViewById
        // below depends on this running first.
        inflater.inflate(R.layout.ragnarok_toolbar_view, this)
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomToolbarView)
        setViewBackground(styledAttributes)
        setBackIcon(styledAttributes)
        setTitle(styledAttributes)
        setCrossIcon(styledAttributes)
        setCallIcon(styledAttributes)
        // Recycled only after every setter has read from it; the array must not be used after this
        // call.
        styledAttributes.recycle()
    }

    private fun setViewBackground(styledAttributes: TypedArray) {
        // Without bgColor the background is left as the layout or style set it.
        if (styledAttributes.hasValue(R.styleable.CustomToolbarView_bgColor)) {
            setBackgroundColor(
                styledAttributes.getColor(
                    R.styleable.CustomToolbarView_bgColor,
                    resources.getColor(R.color.white)
                )
            )
        }
    }

    private fun setBackIcon(styledAttributes: TypedArray) {
        // From API 21 the typed array loads the drawable directly; below that, the resource id is
        // resolved through AppCompatResources, which can also load vector drawables on older
        // versions.
        val drawable: Drawable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            styledAttributes.getDrawable(R.styleable.CustomToolbarView_backIcon)
        } else {
            // -1 marks an absent attribute, which gives a null drawable and so a hidden back icon.
            val id = styledAttributes.getResourceId(R.styleable.CustomToolbarView_backIcon, -1)
            if (id != -1) {
                AppCompatResources.getDrawable(context, id)
            } else {
                null
            }
        }
        if (drawable != null) {
            findViewById<ImageView>(R.id.backView)!!.run {
                setImageDrawable(drawable)
                visibility = View.VISIBLE
                // The listener reads backTapped at tap time, so assigning it after construction
                // still takes effect.
                setOnClickListener(object :
                    OnClickListener {
                    override fun onClick(view: View) {
                        backTapped?.invoke()
                    }
                })
            }
        } else {
            findViewById<ImageView>(R.id.backView)!!.visibility = View.GONE
        }
    }

    private fun setCrossIcon(styledAttributes: TypedArray) {
        val drawable: Drawable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            styledAttributes.getDrawable(R.styleable.CustomToolbarView_crossIcon)
        } else {
            val id = styledAttributes.getResourceId(R.styleable.CustomToolbarView_crossIcon, -1)
            if (id != -1) {
                AppCompatResources.getDrawable(context, id)
            } else {
                null
            }
        }
        if (drawable != null) {
            findViewById<ImageView>(R.id.crossView)!!.run {
                setImageDrawable(drawable)
                visibility = View.VISIBLE
                setOnClickListener(object :
                    OnClickListener {
                    override fun onClick(v: View?) {
                        crossTapped?.invoke()
                    }
                })
            }
        } else {
            findViewById<ImageView>(R.id.crossView)!!.visibility = View.GONE
        }
    }

    /**
     * Uses the same drawable lookup as the back icon and forwards taps to callIconTapped.
     */
    private fun setCallIcon(styledAttributes: TypedArray) {
        val drawable: Drawable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            styledAttributes.getDrawable(R.styleable.CustomToolbarView_callIcon)
        } else {
            val id = styledAttributes.getResourceId(R.styleable.CustomToolbarView_callIcon, -1)
            if (id != -1) {
                AppCompatResources.getDrawable(context, id)
            } else {
                null
            }
        }
        if (drawable != null) {
            findViewById<ImageView>(R.id.callView)!!.run {
                setImageDrawable(drawable)
                setOnClickListener(object : OnClickListener {
                    override fun onClick(v: View?) {
                        callIconTapped?.invoke()
                    }
                })
            }
        } else {
            findViewById<ImageView>(R.id.callView)!!.visibility = View.GONE
        }
    }

    private fun setTitle(styledAttributes: TypedArray) {
        val title = styledAttributes.getString(R.styleable.CustomToolbarView_titleText)
        // TextUtils.isEmpty treats both null and an empty string as missing, so either one hides
        // the title.
        if (!TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.titleView)!!.run {
                text = title
                visibility = View.VISIBLE
            }
        } else {
            findViewById<TextView>(R.id.titleView)!!.visibility = View.GONE
        }
    }

    fun setTitle(title: String?) {
        // A null or empty title is ignored, leaving the current text and visibility as they were.
        // A non-empty one also makes a title that was hidden at construction visible again.
        if (!TextUtils.isEmpty(title)) {
            findViewById<TextView>(R.id.titleView)!!.run {
                text = title
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Tap callbacks; when one is null, the matching tap is ignored.
     */
    var crossTapped: (() -> Unit)? = null
    var backTapped: (() -> Unit)? = null
    var crossCancelled: (() -> Unit)? = null
    var crossIconClick: (() -> Unit)? = null
    var callIconTapped: (() -> Unit)? = null
}
