/*
 * Shows a notice that the chosen inspection type is unavailable, with an icon, title and
 * description for either home or store inspection, the entered location and one call-to-action
 * button. The host calls bind, which stores the type, listener and post-ads flag in fields, fills
 * each child view from them and then installs click handlers. Both the CTA label and the state
 * later passed to the listener come from the post-ads flag, so a click reports whatever state the
 * last bind chose. Location taps go to a callback that is set separately.
 */
package olx.com.pelronix.presentation.booking.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.resources.DrawableIds
import app.resources.R.layout as Layout
import app.resources.StringResources
import app.resources.ViewIds
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.domain.data.inspection.entities.InspectionNotAvailableCtaState

/**
 * A view shown when home or store inspection is not available.
 */
internal class InspectionNotAvailableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * With a non-null parent the layout is attached to this view and the parent is returned, so
     * rootView is this layout and every lookup below searches its inflated children.
     */
    private var rootView: View = layoutInflater.inflate(Layout.inspection_not_available_view, this)

    private var inspectionType: InspectionType? = null
    private var locationInputTapped: (() -> Unit)? = null
    private var actionListener: ViewNotAvailableActionListener? = null
    private var ctaState: InspectionNotAvailableCtaState? = null
    private var postAds = false

    /**
     * The callback is read at click time, so setting it before or after bind both take effect.
     */
    fun getLocationInputTapped() = locationInputTapped

    fun setLocationInputTapped(onClickUnit: (() -> Unit)?) {
        this.locationInputTapped = onClickUnit
    }

    fun bind(
        inputLocation: String?,
        inspectionType: InspectionType,
        actionListener: ViewNotAvailableActionListener,
        postAds: Boolean
    ) {
        // Fields are assigned before the bind helpers run because each helper reads them rather
        // than taking parameters.
        this.inspectionType = inspectionType
        this.actionListener = actionListener
        this.postAds = postAds

        setLocationText(inputLocation)
        bindIcon()
        bindTitle()
        bindDescription()
        // Must run before any CTA click can be handled, since it sets the ctaState that the click
        // handler forwards.
        bindCtaButton()
        bindClickListeners()
    }

    private fun bindIcon() {
        val ivNotAvailableIcon = rootView.findViewById<ImageView>(ViewIds.iv_not_available_icon)

        // HOME and HOME_WITH_STORE get the home icon, and every other type gets the store icon;
        // title and description use the same split.
        when (inspectionType) {
            InspectionType.HOME, InspectionType.HOME_WITH_STORE -> {
                ivNotAvailableIcon!!.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_home_inspection))
            }

            else -> {
                ivNotAvailableIcon!!.setImageDrawable(ContextCompat.getDrawable(context, DrawableIds.ic_store_inspection))
            }
        }
    }

    private fun bindTitle() {
        val title = rootView.findViewById<TextView>(ViewIds.tv_not_available_title)

        when (inspectionType) {
            InspectionType.HOME, InspectionType.HOME_WITH_STORE -> {
                title!!.text = resources.getString(StringResources.home_inspection_not_available_title)
            }

            else -> {
                title!!.text = resources.getString(StringResources.store_inspection_not_available_title)
            }
        }
    }

    private fun bindDescription() {
        val description = rootView.findViewById<TextView>(ViewIds.tv_not_available_description)

        when (inspectionType) {
            InspectionType.HOME, InspectionType.HOME_WITH_STORE -> {
                description!!.text = resources.getString(StringResources.home_inspection_not_available_description)
            }

            else -> {
                description!!.text = resources.getString(StringResources.store_inspection_not_available_description)
            }
        }
    }

    private fun bindCtaButton() {
        val ctaButton = rootView.findViewById<AppCompatButton>(ViewIds.btn_not_available)

        // For example, postAds true gives the post-ads label and the POST_ADS state, while false
        // gives the store booking label and BOOK_STORE_INSPECTION.
        if (postAds) {
            ctaButton!!.text = resources.getString(StringResources.inspection_not_available_post_ads_cta_label)
            this.ctaState = InspectionNotAvailableCtaState.POST_ADS
        } else {
            ctaButton!!.text = resources.getString(StringResources.inspection_not_available_book_store_inspection_cta_label)
            this.ctaState = InspectionNotAvailableCtaState.BOOK_STORE_INSPECTION
        }
    }

    private fun bindClickListeners() {
        val locationInputView = rootView.findViewById<TextView>(ViewIds.tv_location_input)
        val ctaButton = rootView.findViewById<AppCompatButton>(ViewIds.btn_not_available)

        locationInputView!!.setOnClickListener {
            locationInputTapped?.invoke()
        }

        ctaButton!!.setOnClickListener {
            // Copied to a local so the null check smart-casts; before bind has run the state is
            // null and a click does nothing.
            val ctaState = this.ctaState
            if (ctaState != null) {
                actionListener?.onNotAvailableCtaClicked(ctaState)
            }
        }
    }


    private fun setLocationText(location: String?) {
        val locationText = rootView.findViewById<TextView>(ViewIds.tv_location_input)
        // A null location leaves the field blank.
        locationText!!.text = location
    }

    /**
     * Receives clicks on the not-available CTA.
     */
    interface ViewNotAvailableActionListener {
        fun onNotAvailableCtaClicked(ctaState: InspectionNotAvailableCtaState)
    }

}
