/*
 * Grid adapter for picking posting photos, with camera and folder tiles mixed in among the photos.
 * Each item's type chooses the layout and holder. Photos already in currentPhotos get an overlay,
 * a 1-based number and, for the first one, a cover label. Tapping a photo builds a fresh
 * PostingDraftPhoto, records tracking and passes it to the listener. currentPhotos and
 * galleryItems can be swapped from outside.
 */
package olx.com.delorean.view.posting.adapter

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.services.ServiceLocator

import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.Action
import com.syletia.panamera.domain.buyers.common.entity.ad.Status
import com.syletia.panamera.domain.seller.posting.entity.IGalleryItem
import com.syletia.panamera.domain.seller.posting.entity.PhotoAlbum
import com.syletia.panamera.domain.seller.posting.entity.PostingDraftPhoto
import com.syletia.panamera.util.images.PanameraImageLoader

import java.io.File

import olx.com.delorean.domain.utils.TextUtils
import olx.com.delorean.utils.ImageUtils

/**
 * Adapter for Gallery and Photo selection
 */
open class GalleryAdapter(
    private val context: Context,
    listOfGalleryItems: List<IGalleryItem>,
    listCurrentPhotos: List<PostingDraftPhoto>,
    private val onGalleryItemClickListener: GalleryItemClickListener,
    private val isGallery: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Photos that are already selected, in order. Their order drives the number badge and the
     * cover label.
     */
    var currentPhotos: List<PostingDraftPhoto> = listCurrentPhotos
    private var galleryItems: List<IGalleryItem> = listOfGalleryItems
    var cursor: Cursor? = null

    override fun getItemCount(): Int {
        return galleryItems.size
    }

    /**
     * The view type follows the item's class: PostingDraftPhoto is 0, PhotoAlbum is 2, and any
     * other IGalleryItem is 1, which is the camera tile.
     */
    override fun getItemViewType(position: Int): Int {
        val item = galleryItems[position]
        return when (item) {
            is PostingDraftPhoto -> 0
            is PhotoAlbum -> 2
            else -> 1
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Types 1 and 2 share CameraViewHolder and differ only in their click callback and the
        // folder label and icon.
        if (viewHolder.itemViewType == 1) {
            (viewHolder as CameraViewHolder).rootView.setOnClickListener {
                onGalleryItemClickListener.onCameraIconClick()
            }
        } else if (viewHolder.itemViewType == 2) {
            (viewHolder as CameraViewHolder).rootView.setOnClickListener {
                onGalleryItemClickListener.onFolderItemClick()
            }
            // The folder tile shows a fixed label and icon, not the album's own name.
            viewHolder.folderNameTV.text = context.getString(R.string.label_folder)
            viewHolder.image.setImageResource(R.drawable.ic_folder_icon)
        } else {
            val holder = viewHolder as PhotoViewHolder
            holder.photo = galleryItems[position] as PostingDraftPhoto
            holder.txtCoverIndicator.visibility = View.GONE
            // The selection check uses contains, so it relies on PostingDraftPhoto equality, while
            // the number comes from an imageId match in positionOf.
            if (currentPhotos.contains(holder.photo)) {
                holder.whiteOverlay.visibility = View.VISIBLE
                holder.txtImageNumber.background = context.resources.getDrawable(R.drawable.circle_photo_indicator_selected)
                // For example, with currentPhotos [A, B, C], binding B shows "2".
                holder.txtImageNumber.text = positionOf(holder.photo).toString()
                // The first selected photo is the cover.
                if (currentPhotos.indexOf(holder.photo) == 0) {
                    holder.txtCoverIndicator.visibility = View.VISIBLE
                }
            } else {
                holder.txtImageNumber.background = context.resources.getDrawable(R.drawable.circle_photo_indicator)
                holder.txtImageNumber.text = ""
                holder.whiteOverlay.visibility = View.GONE
            }

            // The view's tag holds the imageId last loaded into it. The image reloads only when a
            // recycled row shows a different photo, so selection rebinds do not reload it.
            if (holder.photo.imageId != holder.itemView.tag) {
                loadPhoto(holder.photo, holder.image)
                holder.itemView.tag = holder.photo.imageId
            }

            // The click copies the id, path, adId, apolloKey, mime type and full URL into a new
            // photo, clears the small URL and sets the backend id to 0.
            holder.rootView.setOnClickListener {
                val imagePath = holder.photo.path
                val imageId = holder.photo.imageId
                val photoUrl = holder.photo.fullPhotoUrl
                val photo = PostingDraftPhoto.Builder()
                    .imageId(imageId)
                    .path(imagePath)
                    .adId(holder.photo.adId)
                    .apolloKey(holder.photo.apolloKey)
                    .smallPhotoUrl("")
                    .fullPhotoUrl(photoUrl)
                    .photoBackendId(0)
                    .action(actionForUrl(photoUrl))
                    .status(statusForUrl(photoUrl))
                    .mimeType(holder.photo.mimeType)
                    .build()
                // Tracking is recorded before the listener runs.
                trackPictureSelection()
                dispatchPhotoClick(photo, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        var itemView = R.layout.view_photo_selection
        // Types 1 and 2 inflate the camera layout, and all other types inflate the photo layout.
        if (viewType == 1 || viewType == 2) {
            itemView = R.layout.view_camera_selection
            viewHolder = CameraViewHolder(inflater.inflate(itemView, parent, false))
        } else {
            viewHolder = PhotoViewHolder(inflater.inflate(itemView, parent, false))
        }
        return viewHolder
    }

    @Suppress("detekt:kotlin:S6518")
    fun updateGalleryItems(itemList: List<IGalleryItem>) {
        // Only the item list is replaced. currentPhotos keeps its reference until it is
        // reassigned.
        galleryItems = itemList
        notifyDataSetChanged()
    }

    private fun trackPictureSelection() {
        if (isGallery) {
            // The picture origin comes from the constructor flag and is set before the selection
            // event is sent.
            ServiceLocator.trackingContextRepository.value.pictureOrigin = "gallery"
        } else {
            ServiceLocator.trackingContextRepository.value.pictureOrigin = "folder"
        }
        ServiceLocator.trackingService.value.postingPictureSelect(true)
    }

    private fun statusForUrl(url: String?): Status {
        // A URL that TextUtils.isEmpty reports as empty marks a photo that has not been uploaded
        // yet.
        return if (TextUtils.isEmpty(url)) Status.PENDING else Status.OK
    }

    private fun actionForUrl(url: String?): Action {
        return if (TextUtils.isEmpty(url)) Action.ADD else Action.NONE
    }

    /**
     * Returns the 1-based index of the first selected photo with the same imageId, or 0 if there
     * is none. A selected photo with a null imageId makes the !! throw NullPointerException.
     */
    private fun positionOf(photo: PostingDraftPhoto): Int {
        for (i in currentPhotos.indices) {
            if (currentPhotos[i].imageId!! == photo.imageId) {
                return i + 1
            }
        }
        return 0
    }

    private fun dispatchPhotoClick(
        photo: PostingDraftPhoto,
        adapterPosition: Int
    ) {
        onGalleryItemClickListener.onPhotoItemClick(photo, adapterPosition)
    }

    /**
     * Uploaded photos load from their URL. Local files load only if they exist; otherwise the view
     * is cleared.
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
                view.setImageDrawable(null)
            }
        }
    }
}
