package app.folderselection

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.gallery.model.PhotoFile

/**
 * ViewHolder that holds the photo file it shows.
 */
class PhotoViewHolder(
    root: View
) : RecyclerView.ViewHolder(root) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var photoFile: PhotoFile
}
