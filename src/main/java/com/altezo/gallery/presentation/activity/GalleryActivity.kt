package com.altezo.gallery.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import app.gallery.PermissionRequestTarget
import com.norravia.pk.R

/**
 * The photo picker a gallery client opens after registering its GalleryConfig with GalleryHolder:
 * it lists the device's photos, hands the pick to the config's GalleryView and closes.
 */
class GalleryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_chooser)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, PickerFragment())
                .commit()
        }
    }

    /** The picker page: its send button shows once a photo is picked. */
    class PickerFragment : PermissionRequestTarget() {

        override fun getLayoutResId() = R.layout.layout_fragment_rc_upload_parent

        override fun hasToolbar() = false

        override fun showUploadBanner() {
            super.showUploadBanner()
            requireView().findViewById<View>(R.id.rcUploadBanner)!!.visibility = View.VISIBLE
            requireView().findViewById<AppCompatButton>(R.id.action_button)!!.text = getString(R.string.send)
        }

        /** The pick handed to the client, the picker closes. */
        override fun returnSelection() {
            super.returnSelection()
            requireActivity().finish()
        }
    }

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, GalleryActivity::class.java)
    }
}
