/*
 * Holder for the camera and folder tiles that GalleryAdapter shows in its grid.
 */
package olx.com.delorean.view.posting.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

class CameraViewHolder(root: View) : RecyclerView.ViewHolder(root) {
    /**
     * These view fields are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var folderNameTV: TextView
    lateinit var image: ImageView
    val rootView : View

    init {
        rootView = root
        ButterKnife.bind(this, rootView)
    }
}
