/*
 * Shows a change-photo dialog offering gallery, camera and, optionally, removal, and starts the
 * chosen system activity through the host Activity's startActivityForResult. The host tells the
 * results apart by CAMERA_REQUEST_CODE or GALLERY_REQUEST_CODE. Set a Listener through setListener
 * before the user taps: camera and remove do nothing without one, while gallery still opens. The
 * dialog dismisses itself only after an activity has actually started or a removal has been
 * reported to the listener.
 */
package app.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import app.ui.ids.ViewIds
import com.norravia.pk.R
import olx.com.delorean.utils.media.ImageFiles

class ImagePickerDialog(
    context: Context,
    private val activity: Activity,
    private val showRemoveOption: Boolean
) : AlertDialog(context) {

    /**
     * Stays null until setListener is called.
     */
    private var listener: Listener? = null

    init {
        setupViews()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    private fun setupViews() {
        val inflater = LayoutInflater.from(context)
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        val dialogView: View = inflater.inflate(R.layout.layout_change_photo_dialog, null)
        setView(dialogView)

        // When showRemoveOption is false, the remove row keeps whatever visibility the layout
        // gives it.
        if (showRemoveOption) {
            dialogView.findViewById<LinearLayout>(ViewIds.llRemove)!!.visibility = View.VISIBLE
        }

        dialogView.findViewById<LinearLayout>(ViewIds.llGallery)!!.setOnClickListener { openGallery() }
        dialogView.findViewById<LinearLayout>(ViewIds.llTakePicture)!!.setOnClickListener { openCamera() }
        // With no listener set, a tap here neither reports the removal nor closes the dialog.
        dialogView.findViewById<LinearLayout>(ViewIds.llRemove)!!.setOnClickListener {
            listener?.let {
                it.onRemovePhoto()
                dismiss()
            }
        }
    }

    private fun openCamera() {
        // The placeholder -1 is never used, because an intent is only produced in the branch that
        // sets CAMERA_REQUEST_CODE.
        var requestCode = -1
        val pictureIntent: Intent? = listener?.let {
            // If the listener returns false, no intent is built and the dialog stays open.
            if (it.canTakePicture()) {
                requestCode = CAMERA_REQUEST_CODE
                // The authority packageName + ".provider" must match a FileProvider declared for
                // the app, or getUriForFile throws IllegalArgumentException.
                val imageUri =
                    FileProvider.getUriForFile(context, activity.packageName + ".provider", ImageFiles.getProfilePictureFile(context))
                val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // Camera apps that can handle the intent are granted read and write access to the
                // URI, so they can save the full-size image at the EXTRA_OUTPUT location.
                grantUriPermissions(imageUri, pictureIntent)
                pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                // Runs before any check that a camera app exists, so the callback fires even when
                // nothing is launched.
                it.onCameraSelected()
                pictureIntent
            } else {
                null
            }
        }

        val pm = activity.packageManager
        // A null resolveActivity means no installed app handles the intent; skipping
        // startActivityForResult avoids ActivityNotFoundException and leaves the dialog open.
        if (pictureIntent?.resolveActivity(pm) != null) {
            activity.startActivityForResult(pictureIntent, requestCode)
            dismiss()
        }
    }

    private fun openGallery() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        // EXTRA_LOCAL_ONLY asks the picker to return only content already stored on the device.
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        val requestCode = GALLERY_REQUEST_CODE
        // Reported before checking for a handling app, so it fires even if no picker opens.
        listener?.onGallerySelected()
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(intent, requestCode)
            dismiss()
        }
    }

    private fun grantUriPermissions(imageUri: Uri, pictureIntent: Intent) {
        val resolvedIntentActivities = context.packageManager
                .queryIntentActivities(pictureIntent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolvedIntentInfo in resolvedIntentActivities) {
            val packageName = resolvedIntentInfo.activityInfo.packageName
            context.grantUriPermission(packageName, imageUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    interface Listener {
        fun onRemovePhoto()
        fun onCameraSelected()
        fun onGallerySelected()
        fun canTakePicture(): Boolean
    }

    companion object {
        /**
         * The host compares the incoming requestCode against these values: 0 for camera, 1 for
         * gallery. The gallery code is exposed to Java callers as a plain static field.
         */
        const val CAMERA_REQUEST_CODE = 0
        @JvmField
        var GALLERY_REQUEST_CODE = 1
    }
}
