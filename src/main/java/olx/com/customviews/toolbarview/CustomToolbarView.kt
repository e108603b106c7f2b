/*
 * Toolbar layout that inflates a back icon, a title and a cross icon into itself and sets each one
 * up from CustomToolbarView XML attributes during construction. The init block reads the styled
 * attributes once, passes the same TypedArray to each private setter and then recycles it. Later,
 * callers react to taps through the nullable backTapped and crossTapped lambdas, and can change
 * the back icon and title at runtime.
 */
package olx.com.customviews.toolbarview

import android.content.Context
import android.content.res.TypedArray
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import olx.com.customviews.R

open class CustomToolbarView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  private val inflater: LayoutInflater
  var backTapped: (() -> Unit)? = null
  var crossTapped: (() -> Unit)? = null
  var crossCancelled: (() -> Unit)? = null
  /**
   * Each access calls findViewById again, so these getters work only after the layout is inflated
   * in init, and they throw if the id is missing.
   */
  private val backView: ImageView get() = findViewById<ImageView>(R.id.backView)!!
  private val titleView: TextView get() = findViewById<TextView>(R.id.titleView)!!
  private val crossView: ImageView get() = findViewById<ImageView>(R.id.crossView)!!

  init {
    inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Inflation must come before the setters below, because they reach the child views through the
    // non-null-asserted getters.
    inflater.inflate(R.layout.panamera_toolbar_view, this)
    context.obtainStyledAttributes(attrs, R.styleable.CustomToolbarView).apply {
      setViewBackground(this)
      setBackIcon(this)
      setTitle(this)
      setTitleTextSize(this)
      setTitleAllCaps(this)
      setCrossIcon(this)
      // Recycled only after every setter has read from the array; a read after this point would be
      // invalid.
      recycle()
    }
  }

  fun showBackIcon(show: Boolean) {
    backView.visibility = if (show) VISIBLE else GONE
  }

  /**
   * A null or empty title leaves the current text and visibility unchanged, whereas the attribute
   * path hides the title.
   */
  fun setTitle(title: String?) {
    if (!TextUtils.isEmpty(title)) {
      titleView.text = title
      titleView.visibility = VISIBLE
    }
  }

  private fun setBackIcon(attributes: TypedArray) {
    // From Lollipop on, the drawable is read straight from the attribute; on earlier versions the
    // resource id is resolved through AppCompatResources, with -1 meaning the attribute is absent.
    val backDrawable =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) attributes.getDrawable(
        R.styleable.CustomToolbarView_backIcon
      ) else
        attributes.getResourceId(R.styleable.CustomToolbarView_backIcon, -1)
          .takeIf { it != -1 }?.let {
            AppCompatResources.getDrawable(
              context,
              it
            )
          }

    backDrawable?.let { drawable ->
      backView.setImageDrawable(drawable)
      backView.visibility = VISIBLE
      // The listener reads backTapped at click time, so the callback can be assigned after
      // construction.
      backView.setOnClickListener {
        backTapped?.invoke()
      }
    } ?: let {
      backView.visibility = GONE
    }
  }

  private fun setCrossIcon(attributes: TypedArray) {
    val crossDrawable =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) attributes.getDrawable(
        R.styleable.CustomToolbarView_crossIcon
      ) else
        attributes.getResourceId(R.styleable.CustomToolbarView_crossIcon, -1)
          .takeIf { it != -1 }?.let {
            AppCompatResources.getDrawable(
              context,
              it
            )
          }

    crossDrawable?.let { drawable ->
      crossView.setImageDrawable(drawable)
      crossView.visibility = VISIBLE
      crossView.setOnClickListener {
        crossTapped?.invoke()
      }
    } ?: let {
      crossView.visibility = GONE
    }
  }

  private fun setTitle(attributes: TypedArray) {
    val title = attributes.getString(R.styleable.CustomToolbarView_titleText)
    if (!TextUtils.isEmpty(title)) {
      titleView.text = title
      titleView.visibility = VISIBLE
    } else {
      titleView.visibility = GONE
    }
  }

  private fun setTitleAllCaps(attributes: TypedArray) {
    titleView.isAllCaps =
      attributes.getBoolean(R.styleable.CustomToolbarView_titleAllCaps, false)
  }

  private fun setTitleTextSize(attributes: TypedArray) {
    // -1f marks an unset attribute; any other value is applied in sp, so a value of 18 gives an
    // 18sp title.
    val textSize = attributes.getFloat(R.styleable.CustomToolbarView_titleTextSize, -1f)
    if (textSize != -1f) {
      titleView.setTextSize(
        TypedValue.COMPLEX_UNIT_SP, textSize
      )
    }
  }

  private fun setViewBackground(attributes: TypedArray) {
    // Without this attribute, the existing background is left as it is.
    if (attributes.hasValue(R.styleable.CustomToolbarView_bgColor)) {
      setBackgroundColor(
        attributes.getColor(
          R.styleable.CustomToolbarView_bgColor,
          resources.getColor(R.color.white)
        )
      )
    }
  }
}
