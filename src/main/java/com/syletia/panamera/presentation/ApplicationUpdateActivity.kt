/*
 * A screen that shows an application update request passed in as JSON and lets the user act on it.
 * onCreate decodes the intent extra into applicationUpdateStatus, which every later step reads, so
 * that decoding must come first. bindUpdateContent hides any empty title, description or image,
 * and addActionButtons adds one styled button for each action. A button tracks its action type. It
 * then closes the screen if its URL is empty, or else opens the URL with a view intent after
 * putting in the refresh token.
 */
package com.syletia.panamera.presentation

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.services.ServiceLocator
import com.norravia.pk.R
import com.syletia.panamera.data.common.infrastructure.entity.Action
import com.syletia.panamera.data.common.infrastructure.entity.ApplicationUpdateStatus
import com.syletia.panamera.data.common.infrastructure.utils.JsonUtils
import com.syletia.panamera.domain.common.service.repository.LogService
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import com.syletia.panamera.util.images.PanameraImageLoader
import olx.com.delorean.domain.utils.TextUtils
import olx.com.delorean.utils.ImageUtils

class ApplicationUpdateActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate from the intent JSON; reading it before then throws.
     */
    private lateinit var applicationUpdateStatus: ApplicationUpdateStatus
    private val logService: LogService = ServiceLocator.logService
    /**
     * Resolved only on first use through value.
     */
    private val trackingService: Lazy<TrackingService> = ServiceLocator.trackingService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logService.log(Log.INFO, "ACT_NAV", "ApplicationUpdateActivity")

        // The intent must carry extras with an updateStatus JSON string; if there are no extras,
        // the !! throws here.
        applicationUpdateStatus = JsonUtils.getGson().fromJson(getIntent().extras!!.getString("updateStatus"), ApplicationUpdateStatus::class.java)

        // Only suggest requests are marked as shown with the update checker; other request types
        // are not recorded here.
        if (applicationUpdateStatus.currentUpdateRequest.type == "suggest") {
            ServiceLocator.applicationUpdateChecker.value.setUpdateStatusAsShown()
        }

        setContentView(R.layout.activity_application_update)

        // Both steps look views up by id, so they must run after setContentView.
        bindUpdateContent()
        addActionButtons()

        // The request type is tracked only after the screen is fully built.
        trackingService.value.trackAppUpateRequest(applicationUpdateStatus.currentUpdateRequest.type)
    }

    private fun addActionButtons() {
        // Each button fills the width, has the module_bigger height, a side margin of
        // module_medium and a bottom margin of module_small, and buttons stack in the order of the
        // actions list.
        val margin = resources.getDimensionPixelSize(R.dimen.module_medium)
        val bottomMargin = resources.getDimensionPixelSize(R.dimen.module_small)

        for (action in applicationUpdateStatus.currentUpdateRequest.actions) {
            val button = createActionButton(action)

            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.module_bigger))
            params.setMargins(margin, 0, margin, bottomMargin)

            // An empty actions list adds no buttons to the container.
            findViewById<LinearLayout>(R.id.actionsContainer)!!.addView(button, params)
        }
    }

    private fun createActionButton(action: Action): Button {
        lateinit var button: Button

        // On API level 21 and below the style comes from a theme attribute; above that, a style
        // resource is passed as defStyleRes. Any style other than "filled" gets the outline
        // variant.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            if (action.style == "filled") {
                button = Button(this, null, R.attr.customButtonStyleRef)
            } else {
                button = Button(this, null, R.attr.customButtonOutlineStyleRef)
            }
        } else {
            if (action.style == "filled") {
                button = Button(this, null, 0, R.style.CustomButton)
            } else {
                button = Button(this, null, 0, R.style.CustomButton_Outline)
            }
        }

        button.text = action.title
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                trackingService.value.trackAppUpdateAction(action.type)

                val intent = Intent(Intent.ACTION_VIEW)

                // Stays empty when no user is logged in, so --token-- is then removed from the URL
                // rather than filled in.
                var refreshToken: String = ""

                if (ServiceLocator.userSessionRepository.value.isUserLogged) {
                    refreshToken = ServiceLocator.userSessionRepository.value.getApiToken().refreshToken
                }

                // An action with an empty URL only closes this screen.
                if (olx.com.delorean.domain.utils.TextUtils.isEmpty(action.url)) {
                    finish()
                } else {
                    // For example, "app?t=--token--" becomes "app?t=" followed by the refresh
                    // token, or just "app?t=" when logged out.
                    intent.data = (Uri.parse(action.url.replace("--token--", refreshToken)))
                    startActivity(intent)
                }
            }
        })

        return button
    }

    private fun bindUpdateContent() {
        // Title, description and image are each hidden when empty, so no blank view takes up
        // space.
        if (TextUtils.isEmpty(applicationUpdateStatus.currentUpdateRequest.title)) {
            findViewById<TextView>(R.id.mainTitle)!!.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.mainTitle)!!.text = applicationUpdateStatus.currentUpdateRequest.title
        }

        if (TextUtils.isEmpty(applicationUpdateStatus.currentUpdateRequest.description)) {
            findViewById<TextView>(R.id.description)!!.visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.description)!!.text = applicationUpdateStatus.currentUpdateRequest.description
        }

        if (TextUtils.isEmpty(applicationUpdateStatus.currentUpdateRequest.imageURL)) {
            findViewById<ImageView>(R.id.updateImage)!!.visibility = View.GONE
        } else {
            // The image view is only loaded when a URL is present, using the shared display
            // options.
            PanameraImageLoader.Companion.getLoader().loadPlaceholderWithOptions(applicationUpdateStatus.currentUpdateRequest.imageURL,
                    findViewById<ImageView>(R.id.updateImage)!!, ImageUtils.getDisplayImageOptions())
        }
    }

    companion object
}
