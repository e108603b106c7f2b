/*
 * Screen of four buttons, each opening a fixed deep link through DeepLinkActivity. The two
 * inspection links differ only in their override value, and the two post-item links differ only in
 * their category id.
 */
package olx.com.delorean.view.preferences.autoposting

import android.content.Intent

import androidx.appcompat.widget.AppCompatButton

import com.norravia.pk.R

import olx.com.delorean.view.base.BaseFragment
import olx.com.delorean.view.notificationCenter.deeplink.DeepLinkActivity

class PreferenceAutoPostingFragment: BaseFragment() {

    override fun getLayout(): Int {
        return R.layout.fragment_preference_auto_posting;
    }

    /**
     * Not assigned in this class; they must be set before initializeViews attaches listeners, or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var btnBooking: AppCompatButton
    lateinit var btnInspection: AppCompatButton
    lateinit var btnHomeBannerValidCat: AppCompatButton
    lateinit var btnHomeBannerInvalidCat: AppCompatButton

    override fun initializeViews() {
        applicationComponent.inject(this)
        btnBooking.setOnClickListener{
            openDeepLink("https://www.classifieds.example/external_url/?url=https://www.classifieds.example/inspection/consent?inspection_id=22&ad_id=1500402595&override=booking");
        }
        btnInspection.setOnClickListener{
            openDeepLink("https://www.classifieds.example/external_url/?url=https://www.classifieds.example/inspection/consent?inspection_id=22&ad_id=1500402595&override=inspection_consent")
        }
        btnHomeBannerValidCat.setOnClickListener{
            openDeepLink("https://www.classifieds.example/post_item/?categoryId=84&source=homepage_widget&screen_type=value_proposition")
        }
        btnHomeBannerInvalidCat.setOnClickListener{
            openDeepLink("https://www.classifieds.example/post_item/?categoryId=1725&source=homepage_widget&screen_type=value_proposition")
        }
    }

    private fun openDeepLink(deepLink: String) {
        var intent = DeepLinkActivity.newIntent(deepLink)
        // Assigning flags replaces any existing ones, leaving NEW_TASK as the only flag on the
        // intent.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // If the fragment is detached, context is null and the tap does nothing.
        context?.startActivity(intent)
    }
}
