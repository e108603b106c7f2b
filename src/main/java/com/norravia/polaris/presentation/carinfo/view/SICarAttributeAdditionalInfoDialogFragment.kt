/*
 * Shows a full-screen, non-cancelable dialog with one image loaded from a URL, and a close button
 * that records a tracking event before dismissing. getInstance stores the URL and a type id in the
 * arguments. onCreateView reads both arguments to load the image and label the event. onStart
 * reads the type again to choose how far the transparent window background is inset at top and
 * bottom.
 */
package com.norravia.polaris.presentation.carinfo.view

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatImageView

import com.norravia.polaris.R
import com.norravia.polaris.di.SIInfraProvider
import com.norravia.polaris.domain.tracking.usecase.SITrackingUseCase

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class SICarAttributeAdditionalInfoDialogFragment : AppCompatDialogFragment() {


    /**
     * Filled from the image_url argument in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageUrl: String

    /**
     * Constant names must equal the dialog_type string exactly, case included, because onStart
     * matches them with valueOf.
     */
    enum class DialogType{
        clutchCondition,
        engineOilLeakage,
        engineSmokeCondition,
        hasAirConditioning
    }

    companion object {
        /**
         * The id goes to dialog_type, where it serves both as the tracked field_name and as the
         * enum name for the inset lookup.
         */
        @JvmStatic
        fun getInstance(
            imageUrl: String,
            id: String
        ): SICarAttributeAdditionalInfoDialogFragment {
            val args = Bundle()
            args.putString("image_url", imageUrl)
            args.putString("dialog_type", id)
            val fragment = SICarAttributeAdditionalInfoDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.SICustomDialog)
    }

    @Suppress("NestedLambdaShadowedImplicitParameter")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.si_custom_image_dialog_view, container, false)

        val image = view.findViewById<ImageView>(R.id.additional_info_image)!!

        // A missing dialog_type is tracked as an empty field_name rather than failing.
        view.findViewById<AppCompatImageView>(R.id.cross_button)!!.setOnClickListener {
            (SIInfraProvider.trackingUseCase.value as SITrackingUseCase).trackEvent(
                "self_inspection_tap_tooltip_close",
                mapOf("field_name" to (arguments?.getString("dialog_type") ?: ""))
            )
            dismiss()
        }
        // Back presses and outside taps do not close the dialog, so in this code the cross button
        // is the only way out.
        isCancelable = false
        // Throws NullPointerException when the fragment has no image_url argument, for example if
        // it was built without getInstance.
        imageUrl = arguments?.getString("image_url")!!

        Glide.with(requireContext())
            .asBitmap()
            .load(imageUrl)
            .placeholder(R.drawable.si_image_background)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    image.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })

        return view
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // The window fills the screen, and the margins come from the inset background set
            // below.
            dialog!!.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val dialogType = arguments?.getString("dialog_type")
            // Vertical inset of the dialog depends on its type.
            var topMargin = 85
            if (dialogType != null) {
                // valueOf throws IllegalArgumentException for a name with no constant; the catch
                // swallows it, so the default 85 dp stays, as it also does for clutchCondition.
                try {
                    when (DialogType.valueOf(dialogType)) {
                        DialogType.engineOilLeakage -> {topMargin = 212}
                        DialogType.engineSmokeCondition -> {topMargin = 55}
                        DialogType.hasAirConditioning -> {topMargin = 94}
                        else -> {}
                    }
                }catch (e:Throwable){}
            }

            // getColor with a theme argument exists from API 23, and older versions use the
            // one-argument form. Example: topMargin 212 dp at density 2.0 gives 424 px top and
            // bottom and 24 px left and right.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                dialog!!.window?.setBackgroundDrawable(
                    InsetDrawable(
                        ColorDrawable(
                            resources.getColor(
                                R.color.transparent,
                                null
                            )
                        ), toPx(12), toPx(topMargin), toPx(12), toPx(topMargin)
                    )
                )
            } else {
                dialog!!.window?.setBackgroundDrawable(
                    InsetDrawable(
                        ColorDrawable(
                            resources.getColor(
                                R.color.transparent
                            )
                        ), toPx(12), toPx(topMargin), toPx(12), toPx(topMargin)
                    )
                )
            }
        }
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }


}

// Converts density-independent pixels to screen pixels.
fun toPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
