/*
 * Screen with two consent buttons and a back icon. The primary button opens the details of the ad
 * passed in the extra_ad extra and closes this screen. The secondary button starts the home task
 * intent and leaves this screen in place.
 */
package olx.com.delorean.activities

import android.os.Bundle
import android.view.View

import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem

import app.navigation.intents.NavigationIntents
import app.di.Container
import app.di.component.AppComponent3
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.view.base.BaseActivity

class ConsentConfirmationActivity : BaseActivity(), Container<AppComponent3> {

    /**
     * Read lazily, so the extra is deserialized only on a primary tap; if the extra is missing or
     * of another type, the cast fails at that point.
     */
    private val adItem: AdItem by lazy {
        intent.getSerializableExtra("extra_ad") as AdItem
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consent_confirmation)
        findViewById<View>(R.id.btnConsentSecondary)!!.setOnClickListener {
            startActivity(NavigationIntents.homeTaskIntent())
        }

        findViewById<View>(R.id.btnConsentPrimary)!!.setOnClickListener {
            startActivity(NavigationIntents.itemDetailsIntent(adItem))
            finish()
        }

        findViewById<View>(R.id.ivBack)!!.setOnClickListener {
            onBackPressed()
        }
    }

    override fun getComponent(): AppComponent3 {
        return DeloreanApplication.getInstance().featureComponent
    }
}
