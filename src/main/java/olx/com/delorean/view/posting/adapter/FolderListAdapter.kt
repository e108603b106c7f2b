/*
 * Shows one row per photo album, with the album's name and its first photo as background. Taps are
 * forwarded with the album to an optional FolderClickListener. Uploaded photos load from their URL
 * and local photos load from their file.
 */
package olx.com.delorean.view.posting.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.norravia.pk.R
import com.syletia.panamera.domain.seller.posting.entity.PhotoAlbum
import com.syletia.panamera.domain.seller.posting.entity.PostingDraftPhoto
import com.syletia.panamera.util.images.PanameraImageLoader

import java.io.File

import olx.com.delorean.utils.ImageUtils

open class FolderListAdapter(
    context: Context,
    listOfFolders: List<PhotoAlbum>,
    val listener: FolderClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigning this list does not notify the RecyclerView, so the caller must also call a
     * notify method for rows to change.
     */
    var albums: List<PhotoAlbum> = listOfFolders

    override fun getItemCount(): Int {
        return albums.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as FolderViewHolder
        // The lambda captures the position at bind time, so a click reports the album that was at
        // that index when the row was last bound.
        holder.rootView.setOnClickListener {
            listener?.onListItemClick(albums[position])
        }

        holder.folderNameTV.text = albums[position].name

        val album = albums[position]
        // An album without photos hides the background entirely, so no image is left over from a
        // recycled row.
        if (album.hasPhotos()) {
            holder.backgroundImage.visibility = View.VISIBLE
            val firstPhoto = album.firstPhoto
            loadPhoto(firstPhoto, holder.backgroundImage)
        } else {
            holder.backgroundImage.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view = inflater.inflate(R.layout.view_folder_selection, parent, false)
        return FolderViewHolder(view)
    }

    /**
     * Uploaded photos load from their full URL. Local photos load from their file only if it
     * exists; otherwise nothing is loaded and the view's image is cleared.
     */
    private fun loadPhoto(photo: PostingDraftPhoto, view: ImageView) {
        if (photo.isAlreadyUploaded) {
            PanameraImageLoader.getLoader().loadPlaceholderWithOptions(
                photo.fullPhotoUrl,
                view,
                ImageUtils.getDisplayImageOptions()
            )
        } else {
            if (photo.existsPhoto()) {
                PanameraImageLoader.getLoader().displayUri(Uri.fromFile(File(photo.path)), view, ImageUtils.getDisplayImageOptions())
            } else {
                photo.toString()
                view.setImageDrawable(null)
            }
        }
    }
}
