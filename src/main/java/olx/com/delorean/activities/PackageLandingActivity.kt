/*
 * Shows the business packages landing screen for a given feature origin. Callers build the launch
 * intent with newIntent, which stores the serializable FeatureOrigin under "feature_origin".
 * onCreate injects dependencies, reads that origin back, and shows a PackageLandingFragment built
 * from it under an up-enabled, titled action bar.
 */
package olx.com.delorean.activities

import android.content.Intent
import android.os.Bundle
import com.norravia.pk.R
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.domain.monetization.listings.contract.PackageLandingActivityContract
import olx.com.delorean.domain.monetization.listings.presenter.PackageLandingActivityPresenter
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin
import olx.com.delorean.fragments.limits.PackageLandingFragment
import olx.com.delorean.view.base.BaseFragmentActivity

class PackageLandingActivity : BaseFragmentActivity(), PackageLandingActivityContract.IView {

    lateinit var presenter: PackageLandingActivityPresenter
    lateinit var featureOrigin: FeatureOrigin

    companion object {
        fun newIntent(featureOrigin: FeatureOrigin): Intent {
            val intent = Intent(DeloreanApplication.getInstance(), PackageLandingActivity::class.java)
            intent.putExtra("feature_origin", featureOrigin)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        netComponent.inject(this)
        readFeatureOrigin(intent)
        // readFeatureOrigin must run first, because the fragment is created from featureOrigin.
        showFragment(PackageLandingFragment.newInstance(featureOrigin), true)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.business_packages)


    }

    private fun readFeatureOrigin(intent: Intent?) {
        intent?.let {
            // If the extra is missing, the cast throws, so the activity should be started through
            // newIntent.
            featureOrigin = it.getSerializableExtra("feature_origin") as FeatureOrigin
        }
    }

}
