/*
 * Holds a folder row's root view for the adapter and puts the folder icon on its image once, when
 * the holder is created.
 */
package app.folderselection

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.gallery.R
import android.widget.ImageView

/**
 * ViewHolder used to bind folder names.
 */
class FolderViewHolder(
    val root: View
) : RecyclerView.ViewHolder(root) {

    init {
        root.findViewById<ImageView>(R.id.img)!!.setImageResource(R.drawable.oss_media_ic_folder_icon)
    }

}
