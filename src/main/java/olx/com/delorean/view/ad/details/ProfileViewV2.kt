/*
 * Shows the seller card of an ad: avatar, posting date, name, a see-profile link and an optional
 * verified badge built from two Lottie animations. bind fills the views on every call, but sets up
 * the badge views only on the first call, using the kycVerified and animateVerification values
 * stored then. startKycAnimation, called later, reads the values stored by the latest bind to
 * either play the badge animations or jump them to their last frame. Badge taps go through onClick
 * to the KycVerifiedClickListener. See-profile taps open the profile screen and then notify the
 * listener given to setOnProfileClickListener.
 */
package olx.com.delorean.view.ad.details

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSize
import com.syletia.panamera.util.images.PanameraImageLoader
import de.hdodenhof.circleimageview.CircleImageView
import olx.com.delorean.utils.DateResourcesImpl
import olx.com.delorean.utils.ImageUrlBuilder
import olx.com.delorean.utils.ImageUtils
import olx.com.delorean.view.kyc.listener.KycVerifiedClickListener
import olx.com.delorean.view.profile.ProfileActivity

class ProfileViewV2(context: Context, attrs: AttributeSet?, defStyle: Int) :
    FrameLayout(context, attrs, defStyle),
    View.OnClickListener {

    private var kycVerifiedClickListener: KycVerifiedClickListener? = null

    /**
     * Guards updateKycViews so badge visibility and start frames are set once, and later binds
     * only change the stored flags.
     */
    private var initialized = false
    private var kycVerified = false
    private var animateVerification = false
    /**
     * Gap between starting the badge animation and starting the outline animation.
     */
    private val animationDelayMs = 1000L

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)

    init {
        View.inflate(context, R.layout.view_item_details_profile_v2, this)
    }

    /**
     * Has no default, so setOnProfileClickListener must run before the see-profile label is
     * tapped, or the access throws.
     */
    private lateinit var profileLabelClickListener: View.OnClickListener

    override fun onClick(v: View?) {
        // Only the badge routes here, and only when updateKycViews found the user verified.
        when (v?.id) {
            R.id.kycVerifiedUser -> kycVerifiedClickListener?.onKycVerifiedTagClicked()
        }
    }

    fun setKycVerifiedUserClickListener(kycVerifiedClickListener: KycVerifiedClickListener?) {
        this.kycVerifiedClickListener = kycVerifiedClickListener
    }

    fun setOnProfileClickListener(onProfileLabelClickListener: View.OnClickListener) {
        this.profileLabelClickListener = onProfileLabelClickListener
    }

    fun bind(ad: AdItem, isKycVerifiedUser: Boolean, animateVerification: Boolean) {
        kycVerified = isKycVerifiedUser
        this.animateVerification = animateVerification

        // Without a user only the avatar is loaded, and the date and name keep whatever they held
        // before.
        if (ad.user != null) {
            loadProfileImage(ad, true)
            val date = DateResourcesImpl(context).formatShortDateSlash(ad.displayDateInMillis)
            this.findViewById<TextView>(R.id.tvPostingDate)!!.text = context
                .getString(
                    R.string.posted_on,
                    date
                )
            this.findViewById<TextView>(R.id.tvUsername)!!.text = ad.user.name
        } else {
            loadProfileImage(ad, false)
        }
        // The profile screen is started before the outside listener is told of the tap.
        this.findViewById<TextView>(R.id.tvSeeProfileLabel)!!
            .setOnClickListener {
                context.startActivity(ProfileActivity.createIntent(ad.user))
                profileLabelClickListener.onClick(this)
            }
        if (!initialized) {
            updateKycViews(animateVerification)
            initialized = true
        }
    }

    private fun updateKycViews(animateVerification: Boolean) {
        if (kycVerified) {
            this.findViewById<LottieAnimationView>(R.id.kycVerifiedUser)!!.visibility = View.VISIBLE
            this.findViewById<LottieAnimationView>(R.id.lavOutlineRectangle)!!.visibility =
                View.VISIBLE
            this.findViewById<LottieAnimationView>(R.id.kycVerifiedUser)!!.setOnClickListener(this)
            // True leaves both animations on their last frame, and false rewinds them to frame 0
            // so startKycAnimation can play them.
            if (animateVerification) {
                this.findViewById<LottieAnimationView>(R.id.kycVerifiedUser)!!.progress = 1f
                this.findViewById<LottieAnimationView>(R.id.lavOutlineRectangle)!!.progress = 1f
            } else {
                this.findViewById<LottieAnimationView>(R.id.kycVerifiedUser)!!.progress = 0f
                this.findViewById<LottieAnimationView>(R.id.lavOutlineRectangle)!!.progress = 0f
            }
        } else {
            this.findViewById<LottieAnimationView>(R.id.kycVerifiedUser)!!.visibility = View.GONE
            this.findViewById<LottieAnimationView>(R.id.lavOutlineRectangle)!!.visibility = View.GONE

        }
    }

    private fun loadProfileImage(adItem: AdItem, hasUser: Boolean) {
        // The placeholder is picked from the user id when the ad has one, and the default avatar
        // otherwise.
        val placeholderId = if (adItem.hasUserId()) {
            ImageUtils.getAvatarResFromId(adItem.userId)
        } else {
            ImageUtils.defaultAvatarRes
        }
        // The url is the user's first medium-size photo passed through resizeImageUrl, which gets
        // null when the user has no photo. With no user the url is empty. The context must be an
        // Activity for the cast.
        val imageUrl = if (hasUser) {
            val url = if (adItem.user.hasPhoto()) {
                val image = adItem.user.getFirstImage(PhotoSize.MEDIUM)
                image.url
            } else {
                null
            }
            ImageUrlBuilder.resizeImageUrl(url, ImageUrlBuilder.ImageProfile.MY_PROFILE, context as Activity)
        } else {
            ""
        }
        val imageLoader = PanameraImageLoader.getLoader()
        val ivProfileImage = findViewById<CircleImageView>(R.id.ivProfileImage)!!
        val options = ImageUtils.getDisplayImageOptions(placeholderId)
        imageLoader.loadPlaceholderWithOptions(imageUrl, ivProfileImage, options)
    }

    fun startKycAnimation() {
        // Does nothing for unverified users, whose badge views updateKycViews hid on the first
        // bind.
        if (kycVerified) {
            // Played only if bind did not already set the final frame. The badge plays at
            // once, and the outline plays animationDelayMs (1000 ms) later.
            if (animateVerification.not()) {
                this.findViewById<LottieAnimationView>(R.id.kycVerifiedUser)!!.playAnimation()
                this.findViewById<LottieAnimationView>(R.id.lavOutlineRectangle)!!
                    .postDelayed({
                        this.findViewById<LottieAnimationView>(R.id.lavOutlineRectangle)!!.playAnimation()
                    }, animationDelayMs)
            } else {
                this.findViewById<LottieAnimationView>(R.id.kycVerifiedUser)!!.progress = 1f
                this.findViewById<LottieAnimationView>(R.id.lavOutlineRectangle)!!.progress = 1f
            }
        }
    }
}
