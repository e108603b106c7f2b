/*
 * Holder for a folder row in FolderListAdapter, holding the name, background image and folder icon
 * views.
 */
package olx.com.delorean.view.posting.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.norravia.pk.R

class FolderViewHolder(root: View) : RecyclerView.ViewHolder(root) {
    val rootView = root
    lateinit var image : ImageView
    lateinit var backgroundImage: ImageView
    lateinit var folderNameTV : TextView

    init {
        ButterKnife.bind(this, rootView)
        // The folder icon is set once when the holder is created, not on each bind, because it is
        // the same for every row.
        image.setImageResource(R.drawable.ic_folder_icon)
    }

}
