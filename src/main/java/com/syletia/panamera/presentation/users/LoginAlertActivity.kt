/*
 * Shows a login alert built from a URI that the launching intent carries in its action string, and
 * lets the user log out from all devices. onCreate lists each non-blank query value and keeps
 * parameter "o" as the origin. It then injects the presenter and starts it with that origin. A tap
 * on the confirm action goes to the presenter, which calls back startLogoutFromAllDevices. That
 * callback opens home with a cleared task and a logout URI built from the same origin, then
 * finishes.
 */
package com.syletia.panamera.presentation.users

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norravia.pk.R
import com.syletia.panamera.domain.users.loginalert.presentation_contract.LoginAlertContract
import com.syletia.panamera.domain.users.loginalert.presentation_impl.LoginAlertPresenter
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import olx.com.delorean.utils.AppLinks
import olx.com.delorean.utils.TextStyleUtils
import app.navigation.intents.NavigationIntents
import adapters.details.LoginAlertAdapter

class LoginAlertActivity : olx.com.delorean.view.base.BaseFragmentActivity(), View.OnClickListener, LoginAlertContract.IView {

    @Inject
    lateinit var presenter: LoginAlertPresenter

    private val dataFormat = SimpleDateFormat("dd MMM hh:mm aa", Locale.getDefault())

    private val detailsAdapter: LoginAlertAdapter = LoginAlertAdapter()

    /**
     * The origin stays "n" when the URI has no non-blank "o" parameter.
     */
    private var origin = "n"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_alert)
        findViewById<RecyclerView>(R.id.detailsList)!!.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.detailsList)!!.adapter = detailsAdapter

        // Parameter "o" holds the origin; every other non-blank value is listed as a detail
        val uri = Uri.parse(this.intent.action)
        for (key in uri.queryParameterNames) {
            val value = uri.getQueryParameter(key)
            // Example: for ?o=push&device=phone&ip= the empty ip is skipped, push becomes the
            // origin, and only phone is listed.
            if (value == null || value.isNullOrBlank()) {
                continue
            }
            if (TextUtils.equals(key, "o")) {
                origin = value
                continue
            }
            detailsAdapter.addItem(value)
            // The adapter is already attached, so each insertion is reported to keep the list in
            // step with its items.
            detailsAdapter.notifyItemInserted(detailsAdapter.itemCount - 1)
        }
        findViewById<RecyclerView>(R.id.detailsList)!!.isNestedScrollingEnabled = false
        findViewById<TextView>(R.id.stepLabel3)!!.text = TextStyleUtils.fromHtmlCompat(resources.getString(R.string.label_login_alert_steps_3))
        findViewById<View>(R.id.actionConfirm)!!.setOnClickListener(this)

        // Injection must happen before the presenter is used, because reading the lateinit field
        // earlier throws.
        netComponent.inject(this)
        presenter.setView(this)
        presenter.start(origin)
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.actionConfirm -> presenter.onLogoutFromAllDevicesPresses()

        }
    }

    override fun startLogoutFromAllDevices() {
        val intent = NavigationIntents.homeClearTaskIntent()
        intent.data = AppLinks.getLogoutAllUri(origin)
        startActivity(intent)
        finish()
    }
}
