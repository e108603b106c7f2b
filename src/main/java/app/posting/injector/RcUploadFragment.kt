/*
 * A fragment on the gallery permission-target base that shows an upload banner with an upload-now
 * button. It has no toolbar and can be dismissed. newInstance packs the selected photos, the
 * selected videos and a default picker page into the fragment arguments under fixed keys.
 */
package app.posting.injector

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.gallery.model.PhotoFile
import app.gallery.model.VideoFile
import app.gallery.PermissionRequestTarget
import app.gallery.PickerResult
import app.ui.ids.ViewIds
import com.norravia.pk.R
import java.io.Serializable

class RcUploadFragment : PermissionRequestTarget() {

    override fun getLayoutResId() = R.layout.layout_fragment_rc_upload_parent

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showUploadBanner() {
        super.showUploadBanner()
        // requireView throws if it runs before the view exists or after it is destroyed. The !!
        // throws if the banner or the button is missing from the inflated layout.
        val grp: ConstraintLayout = requireView().findViewById(ViewIds.rcUploadBanner)!!
        grp.visibility = View.VISIBLE
        val button: AppCompatButton = requireView().findViewById(ViewIds.action_button)!!
        button.text = getString(R.string.label_upload_now)
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun isDismissible(): Boolean {
        return true
    }

    companion object {
        fun newInstance(
            listOfSelectedPhotos: List<PhotoFile> = listOf(),
            listOfSelectedVideos: List<VideoFile> = listOf(),
            defaultPageType: PickerResult = PickerResult.Empty
        ): RcUploadFragment {
            val fragment = RcUploadFragment()
            val data = Bundle()
            // The cast throws ClassCastException if the list implementation is not Serializable.
            // The default empty listOf() result passes the cast.
            data.putSerializable("selected_photos", listOfSelectedPhotos as Serializable)
            data.putSerializable("selected_videos", listOfSelectedVideos as Serializable)
            data.putSerializable("extra_default_page", defaultPageType)
            fragment.arguments = data
            return fragment
        }
    }
}
