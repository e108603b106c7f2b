/*
 * Promotes installing the full app from an instant-app screen, tailored to a reason passed in the
 * launching intent. onCreate injects the tracking service and reads the extras. It then picks the
 * header text and image for the reason and tracks the explanation view. Pressing the install
 * button builds a deeplink (the home screen, or a given ad), tracks the prompt, writes the
 * instant-app cookie and shows the install prompt. The toolbar is rebuilt on every resume.
 */
package olx.com.delorean.activities

import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import app.di.Container
import app.di.component.AppComponent3
import com.google.android.gms.instantapps.InstantApps
import com.norravia.pk.R
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import javax.inject.Inject
import olx.com.delorean.application.DeloreanApplication
import olx.com.delorean.domain.utils.TextUtils
import olx.com.delorean.utils.DrawableUtils
import olx.com.delorean.view.base.BaseActivity

class InstallActivity : BaseActivity(), Container<AppComponent3> {

    @Inject lateinit var trackingService: TrackingService
    /**
     * Defaults to "MY ADS", but onCreate either overwrites it from the REASON extra or throws. It
     * selects the header and is sent with both tracking events.
     */
    var reason: String = "MY ADS"
        private set
    /**
     * Used only by the CONTACT header, and stays empty when no USERNAME extra was given.
     */
    private var username: String = ""
    /**
     * Empty unless an AD ID extra arrived. Through hasPendingUpdate, it chooses the deeplink
     * target of the install button.
     */
    private var adId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent().inject(this) // field injection
        Log.println(Log.INFO, "ACT_NAV", InstallActivity::class.java.simpleName)
        setContentView(R.layout.activity_install)
        // The extras have to be read before updateHeader and the tracking call, because both
        // depend on reason.
        readIntentExtras()
        setupInstallButton()
        updateHeader()
        trackingService.instantAppInstallExplain(reason)
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = ""
        }
        // Tints the up arrow with the toolbar text colour, so it stays visible on the toolbar
        // background.
        findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.navigationIcon?.setColorFilter(ContextCompat.getColor(this, R.color.toolbar_text), PorterDuff.Mode.SRC_ATOP)
    }

    private fun updateHeader() {
        // A reason that matches no branch changes nothing, leaving the texts and image from the
        // layout.
        when (reason) {
            "CHAT" -> {
                findViewById<android.widget.TextView>(R.id.mainTitle)!!.text = getString(R.string.install_title_chat)
                findViewById<android.widget.TextView>(R.id.subtitle)!!.text = getString(R.string.install_subtitle_chat)
                DrawableUtils.setImageFromResource(findViewById<android.widget.ImageView>(R.id.promoImage), R.drawable.pic_conversations)
            }
            "POSTING" -> {
                findViewById<android.widget.TextView>(R.id.mainTitle)!!.text = getString(R.string.install_title_posting)
                findViewById<android.widget.TextView>(R.id.subtitle)!!.text = getString(R.string.install_subtitle_posting)
                DrawableUtils.setImageFromResource(findViewById<android.widget.ImageView>(R.id.promoImage), R.drawable.pic_published_ads)
            }
            "MY ADS" -> {
                findViewById<android.widget.TextView>(R.id.mainTitle)!!.text = getString(R.string.install_title_my_ads)
                findViewById<android.widget.TextView>(R.id.subtitle)!!.text = getString(R.string.install_subtitle_my_ads)
                DrawableUtils.setImageFromResource(findViewById<android.widget.ImageView>(R.id.promoImage), R.drawable.pic_favorites)
            }
            "CONTACT" -> {
                findViewById<android.widget.TextView>(R.id.mainTitle)!!.text = getString(R.string.install_title_conversation)
                // The username goes into the subtitle format and is empty when the extra was
                // absent.
                findViewById<android.widget.TextView>(R.id.subtitle)!!.text = getString(R.string.install_subtitle_conversation, username)
                DrawableUtils.setImageFromResource(findViewById<android.widget.ImageView>(R.id.promoImage), R.drawable.pic_conversations)
            }
        }
    }

    private fun readIntentExtras() {
        // A missing REASON extra makes !! throw here, so every launch must carry it. The two
        // optional extras are checked with hasExtra first.
        reason = intent.getStringExtra("REASON")!!
        if (intent.hasExtra("USERNAME")) {
            username = intent.getStringExtra("USERNAME")!!
        }
        if (intent.hasExtra("AD ID")) {
            adId = intent.getStringExtra("AD ID")!!
        }
    }

    private fun setupInstallButton() {
        findViewById<android.view.View>(R.id.button)!!.setOnClickListener {
            // With ad id "123" the target is <scheme>://ad/123, and with no ad id it is
            // <scheme>://home. The scheme comes from the deeplink_scheme string.
            val intent = if (TextUtils.isEmpty(hasPendingUpdate())) {
                Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s://home", getString(R.string.deeplink_scheme))))
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s://ad/%s", getString(R.string.deeplink_scheme), hasPendingUpdate())))
            }
            trackingService.instantAppInstallPrompt(reason)
            // The cookie is written on every click, before the prompt is shown.
            InstantApps.getPackageManagerCompat(this).setInstantAppCookie("InstantApp".toByteArray())
            // The deeplink intent is passed as the intent to run after install, with a referrer
            // built from reason, for example "Instant App - CHAT".
            InstantApps.showInstallPrompt(this, intent, 17985, "Instant App - $reason")
        }
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    /**
     * Ad id passed in the launching intent, empty when none was given.
     */
    fun hasPendingUpdate(): String {
        return adId
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation behaves exactly like the back key and always reports the event as handled.
        onBackPressed()
        return true
    }

    override fun getComponent(): AppComponent3 {
        // Injection uses the feature component held by the application instance.
        return DeloreanApplication.getInstance()
            .featureComponent
    }

    companion object

}
