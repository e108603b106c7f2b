/*
 * Lists albums in a RecyclerView, one row per album, inflated from the folder-selection layout and
 * held by a FolderViewHolder. Binding sets the album name, sends row taps to the optional
 * listener, and shows the album's first photo as a background thumbnail, hiding that image when
 * the album has no photos. Thumbnails load through Glide, from the photo's uri when it is remote
 * or from its file path when it is local.
 */
package app.folderselection

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import app.gallery.R
import app.gallery.model.Album
import app.gallery.model.PhotoFile
import app.gallery.view.Callback
import android.widget.TextView

import java.io.File

open class FolderAdapter(
    context: Context,
    listOfFolders: List<Album>,
    val listener: Callback<Album>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing this list does not refresh the view by itself; the adapter must be notified
     * separately.
     */
    var folders = listOfFolders

    override fun getItemCount(): Int {
        return folders.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.oss_item_folder_selection, parent, false)
        return FolderViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a FolderViewHolder for every view
        // type.
        val holder = viewHolder as FolderViewHolder
        // The tap reports the album at the position this row was bound to.
        holder.root.setOnClickListener { listener?.onResult(folders[position]) }

        val nameView = holder.root.findViewById<TextView>(R.id.folderName)!!
        nameView.setText(folders[position].name)

        val folder = folders[position]
        // Visibility is set in both branches because a recycled row may still carry the state of
        // its previous album.
        if (folder.hasPhotos()) {
            holder.root.findViewById<ImageView>(R.id.backgroundImage)!!.visibility = View.VISIBLE
            loadThumbnail(folder.getFirstPhoto() as PhotoFile, holder.root.findViewById<ImageView>(R.id.backgroundImage)!!)
        } else {
            holder.root.findViewById<ImageView>(R.id.backgroundImage)!!.visibility = View.GONE
        }
    }

    private fun loadThumbnail(photoFile: PhotoFile, imageView: ImageView) {
        val options = RequestOptions()

        when {
            // Remote photos load from their uri, but only when path is non-null.
            photoFile.isRemote() -> {
                if (photoFile.path != null) {
                    Glide.with(imageView.context).load(photoFile.uri).apply(options).into(imageView)
                }
            }

            photoFile.isLocal() -> {
                // A local photo with a null path loads nothing and leaves the image as it was.
                photoFile.path?.let { path ->
                    Glide.with(imageView.context)
                        .load(Uri.fromFile(File(path)))
                        .apply(options).into(imageView)
                }
            }

            else -> {
                photoFile.toString()
            }
        }
    }
}
