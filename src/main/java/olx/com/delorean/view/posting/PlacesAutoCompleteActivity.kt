/*
 * Hosts the place search screen: createIntent packs a PlacesAutoCompleteBundle under "extra_data",
 * and onCreate passes all the intent extras to PlacesSearchFragment.
 */
package olx.com.delorean.view.posting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import olx.com.delorean.data.Location.PlacesAutoCompleteBundle
import olx.com.delorean.view.base.BaseFragmentActivity

class PlacesAutoCompleteActivity : BaseFragmentActivity() {

    companion object IntentFactory {
        fun createIntent(context: Context, bundle: PlacesAutoCompleteBundle): Intent {
            val intent = Intent(context, PlacesAutoCompleteActivity::class.java)
            intent.putExtra("extra_data", bundle)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment is restored by the system, so adding it again would
        // duplicate it.
        if(savedInstanceState == null){
            showFragment(PlacesSearchFragment.Factory.newInstance(intent.extras), true)
        }
    }
}
