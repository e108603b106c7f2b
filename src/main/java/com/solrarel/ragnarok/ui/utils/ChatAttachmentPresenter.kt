/*
 * Drives chat attachments: picking images from the gallery library, sharing a location through a
 * map screen, selecting an ad, and dial or SMS actions. Results go back to a ChatAttachmentView
 * and an ExtrasListener. The presenter passes itself to the gallery as its GalleryView, so picked
 * photos and gallery events arrive through showPhotos, showEmpty, showProgress and onRefresh.
 * Screens started for a result come back through handleActivityResult, which the host must call,
 * and the request code chooses the handler. Extras are stored before a flow starts and cleared
 * once its result, failure or permission denial has been handled.
 */
package com.solrarel.ragnarok.ui.utils

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.gallery.GalleryConfig
import app.gallery.GalleryHolder
import app.gallery.config.MediaTypes
import app.gallery.model.PhotoFile
import app.gallery.model.PickerHints
import app.gallery.model.hint.ButtonHint
import app.gallery.model.hint.MaxPhotosHint
import app.gallery.model.hint.MinPhotosHint
import app.gallery.model.hint.TitleHint
import app.gallery.model.VideoFile
import app.gallery.view.GalleryView
import com.altezo.gallery.presentation.activity.GalleryActivity
import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.analytics.AnalyticsTracker
import com.solrarel.ragnarok.domain.entity.Message
import com.syletia.panamera.domain.buyers.location.entity.IMapLocation
import com.solrarel.ragnarok.domain.entity.location.RagnarokLocation
import com.solrarel.ragnarok.domain.utils.Extras
import com.solrarel.ragnarok.domain.utils.TrackingUtil
import com.solrarel.ragnarok.api.logging.LogService2
import java.io.File

class ChatAttachmentPresenter(
        private val trackingService: AnalyticsTracker,
        private val fileProviderAuthority: String,
        private val logService: LogService2,
        private val trackingUtil: TrackingUtil
) : GalleryView {

    /**
     * Request codes for startActivityForResult; handleActivityResult matches on them.
     * ACTION_GALLERY is used for the ad-selection screen, not for the photo picker.
     */
    companion object {
        private val ACTION_GALLERY = 11010
        private val ACTION_SELECT_LOCATION = 9988
    }

    /**
     * Built once in init: at least 1 and at most 15 photos, each limit paired with a localized
     * message.
     */
    private val pickerConfig: PickerHints
    private var view: ChatAttachmentView? = null
    private var message: Message? = null
    private var isReplyMode = false
    private var resultListener: ExtrasListener? = null
    /**
     * Extras for the flow in progress; passed on with its result, then reset to null.
     */
    private var extras: Extras? = null

    init {
        pickerConfig = PickerHints.Builder().setMinPhotosHint(MinPhotosHint(1, ChatSdk.INSTANCE.context.getString(R.string.ragnarok_msg_min_photos_selection) ?: "")).setMaxPhotosHint(MaxPhotosHint(15, ChatSdk.INSTANCE.context.getString(R.string.ragnarok_msg_max_photo_selection) ?: "")).setTitleHint(TitleHint(0, "")).setButtonHint(ButtonHint(4, "")).build()
    }

    /**
     * Null whenever no view is attached.
     */
    private val currentContext get() = view?.context

    /**
     * Gallery callback that here only tells the view the picker closed.
     */
    override fun showProgress() {
        view?.onPickerClosed()
    }

    /**
     * Gallery callback used to track a gallery tap; falls back to empty parameters and an empty
     * uuid when the view or message is missing.
     */
    override fun showEmpty() {

        trackingService.trackGalleryTap(view?.currentAdTrackingParameters ?: HashMap(), message?.uuid
                ?: "")
    }

    /**
     * Builds the gallery configuration (multiple images, no camera, no videos, the hints above)
     * and stores it in GalleryHolder. It launches nothing itself.
     */
    fun openPicker() {
        val galleryConfig = GalleryConfig.Builder(ChatSdk.INSTANCE.context, fileProviderAuthority, this)
                .setAllowMultiple(true)
                .setShowCamera(false)
                .setMediaType(MediaTypes.IMAGE)
                .setPickerHints(pickerConfig)
                .setShowVideos(false).build()
        GalleryHolder.galleryConfig = galleryConfig
    }

    /**
     * Starts GalleryActivity only when a view is attached.
     */
    fun openGallery(context: Context) {
        if (view != null) {
            context.startActivity(GalleryActivity.getIntent(context = context))
        }
    }

    /**
     * Opens the map picker centred on the last saved location, or (0,0) if none was saved. It
     * launches from the view, so the result returns with ACTION_SELECT_LOCATION.
     */
    fun shareLocation(extras: Extras?) {
        if (view != null) {
            this.extras = extras

            val location = RagnarokLocation(LocationPrefs.getLastLocation().latitude, LocationPrefs.getLastLocation().longitude)

            // A view that is not a Fragment must be an AppCompatActivity, or the cast throws.
            when (view) {
                is Fragment -> {
                    (view as Fragment).startActivityForResult(ChatSdk.INSTANCE.intentFactory
                            .getSelectLocationMapIntent(currentContext!!, location, R.string.ragnarok_share_location_title, R.string.ragnarok_share_location_btn, "chat"), ACTION_SELECT_LOCATION)
                }
                else -> {
                    (view as AppCompatActivity).startActivityForResult(ChatSdk.INSTANCE.intentFactory
                            .getSelectLocationMapIntent(currentContext!!, location, R.string.ragnarok_share_location_title, R.string.ragnarok_share_location_btn, "chat"), ACTION_SELECT_LOCATION)
                }
            }
        }
    }

    fun setPendingExtras(extras: Extras?) {
        this.extras = extras
    }

    fun release() {}

    /**
     * Builds a tel: URI, so "555" becomes "tel:555", and opens the dialer only if some app
     * resolves the intent. The view must be a Fragment or an AppCompatActivity.
     */
    fun dialNumber(context: Context, phoneNumber: String) {
        val call = Uri.parse("tel:$phoneNumber")
        val surf = Intent(Intent.ACTION_DIAL, call)
        if (canHandleIntent(surf, context)) {
            when (view) {
                is Fragment -> {
                    (view as Fragment).startActivity(surf)
                }
                else -> {
                    (view as AppCompatActivity).startActivity(surf)
                }
            }
        }
    }

    /**
     * Same dispatch as dialNumber, but uses the intent factory's SMS intent for the number.
     */
    fun callNumber(context: Context, phoneNumber: String) {
        val intent: Intent = ChatSdk.INSTANCE.intentFactory.getSmsIntent(phoneNumber)
        if (canHandleIntent(intent, context)) {
            when (view) {
                is Fragment -> {
                    (view as Fragment).startActivity(intent)
                }
                else -> {
                    (view as AppCompatActivity).startActivity(intent)
                }
            }
        }
    }

    /**
     * On a successful ad-selection result, a non-empty "intervention_metadata_id" in the extras is
     * tracked as mark-sold, and then the listener receives the extras.
     */
    private fun handleAdSelectionResult(data: Intent?) {
        if (extras != null) {
            val interventionId = (extras?.getExtra("intervention_metadata_id")
                    ?: "")
            if (!TextUtils.isEmpty(interventionId)) {
                trackingService.trackMarkSold(interventionId, view?.currentAdTrackingParameters
                        ?: HashMap())
            }
            resultListener?.onExtrasChanged(extras)
        }
        this.extras = null
    }

    /**
     * Launches from the result listener, not the view. The listener must therefore be a Fragment
     * or an AppCompatActivity and must forward its result here, where it arrives as
     * ACTION_GALLERY.
     */
    fun openAdSelection(adId: String, extras: Extras?, selectFrom: String) {
        this.extras = extras
        when (resultListener) {
            is Fragment -> (resultListener as Fragment).startActivityForResult(ChatSdk.INSTANCE.intentFactory.createIntent(adId, selectFrom), ACTION_GALLERY)
            else -> (resultListener as AppCompatActivity).startActivityForResult(ChatSdk.INSTANCE.intentFactory.createIntent(adId, selectFrom), ACTION_GALLERY)
        }
    }

    /**
     * When no app resolves the intent, shows an error toast, logs an exception and returns false,
     * so callers skip the launch.
     */
    private fun canHandleIntent(intent: Intent, context: Context): Boolean {
        return if (intent.resolveActivity(context.packageManager) != null) {
            true
        } else {
            Toast.makeText(context, R.string.ragnarok_error_title, Toast.LENGTH_SHORT).show()
            logService.logException(Exception("No App available to handle action -> ACTION_DIAL, OnAction: " + intent.action + "and Uri:" + intent.data))
            false
        }
    }

    /**
     * Any non-OK result reports onAttachmentFailed, whatever its request code. An OK result with
     * an unknown code is ignored. Extras are cleared in every case.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                ACTION_SELECT_LOCATION -> handleLocationResult(data)
                ACTION_GALLERY -> handleAdSelectionResult(data)
            }
        } else {
            view?.onAttachmentFailed()
        }
        this.extras = null
    }

    /**
     * Passes the picked location, the "location_current" flag (false if absent), the pending
     * extras and the message to the view.
     */
    private fun handleLocationResult(data: Intent?) {
        if (data != null && view != null) {
            // Throws if the "location" extra is missing or of another type.
            val location = data.getSerializableExtra("location") as IMapLocation
            view?.onLocationPicked(location, extras, data.getBooleanExtra("location_current", false), message)
        }
        extras = null
    }

    fun setResultListener(listener: ExtrasListener?) {
        this.resultListener = listener
    }

    fun setExtras(extras: Extras?) {
        this.extras = extras
    }

    /**
     * Together with the message, reply mode decides the CTA type tracked for photo uploads.
     */
    fun setMessageContext(message: Message?, isReplyMode: Boolean) {
        this.message = message
        this.isReplyMode = isReplyMode
    }

    fun setView(listener: ChatAttachmentView) {
        this.view = listener
    }

    override fun showPhotos(files: List<PhotoFile>, videoFiles: List<VideoFile>) {
        trackingService.trackUploadPicture(view?.currentAdTrackingParameters
                ?: HashMap(), files.size, trackingUtil.getCTAType(message, isReplyMode))
        files
                .forEach {
                    val path = it.path
                    val uri = Uri.fromFile(File(path)).toString()
                    view?.onImagePicked(uri, path, extras, message)
                }
        // Cleared after the loop, so every image in the batch gets the same extras.
        extras = null
    }

    override fun hideProgress() {}

    override fun showContent() {}

    override fun onBack() {}

    /**
     * Gallery refresh callback, tracked here as a camera tap.
     */
    override fun onRefresh() {
        trackingService.trackGalleryCameraTap(view?.currentAdTrackingParameters
                ?: HashMap(), "chat_picture_upload")
    }

    /**
     * Gallery permission outcomes drop the pending extras, show a toast and are tracked.
     */
    fun onGalleryPermissionDenied() {
        this.extras = null
        Toast.makeText(currentContext, R.string.ragnarok_permissions_denied_attach_image, Toast.LENGTH_LONG).show()
        trackingService.onPermissionDeny("gallery", "chat_share_image")
    }

    fun onGalleryPermissionNeverAskAgain() {
        this.extras = null
        Toast.makeText(currentContext, R.string.ragnarok_permissions_denied_attach_image, Toast.LENGTH_LONG).show()
        trackingService.onPermissionNeverAskAgain("gallery", "chat_share_image")
    }

    /**
     * Voice permission outcomes drop the extras and show a toast, with no tracking.
     */
    fun onVoicePermissionDenied() {
        this.extras = null
        Toast.makeText(currentContext, R.string.ragnarok_voice_message_permisssion_deny, Toast.LENGTH_LONG).show()
    }

    fun onVoicePermissionNeverAskAgain() {
        this.extras = null
        Toast.makeText(currentContext, R.string.ragnarok_voice_message_permisssion_never_ask_again, Toast.LENGTH_LONG).show()
    }

    /**
     * Host contract: supplies tracking parameters and a context, and receives picked images,
     * locations and closed or failed events.
     */
    interface ChatAttachmentView {
        val currentAdTrackingParameters: MutableMap<String, Any>?
        fun onImagePicked(uri: String, path: String, extras: Extras?, message: Message?)
        fun onLocationPicked(mapLocation: IMapLocation, extras: Extras?, isCurrentLocation: Boolean, message: Message?)
        fun onPickerClosed()
        fun onAttachmentFailed()
        val context: Context
    }

    /**
     * Receives the extras after an ad-selection result.
     */
    interface ExtrasListener {
        fun onExtrasChanged(extras: Extras?)
    }
}
