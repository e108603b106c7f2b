/*
 * onViewCreated seeds the pick from the arguments, sets up a three-column grid and the button
 * listener, then starts the permission check. onPermissionsGranted loads photos on a worker thread
 * and posts them back to the main thread. Picks live in an insertion-ordered set, so the adapter
 * can badge each photo with its pick order. Every outside effect goes through the GalleryView of
 * GalleryHolder's current config, which is read afresh at each callback.
 */
package app.gallery

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.folderselection.PhotoViewHolder
import app.folderselection.SelectionListener
import app.gallery.R
import app.gallery.media.MediaStoreSource
import app.gallery.model.PhotoFile
import app.gallery.model.VideoFile
import app.gallery.repository.GalleryRepository
import com.bumptech.glide.Glide

/**
 * The media picker: once the storage and camera permissions are granted it lists the device's
 * photos in a grid (the layout's recyclerView), lets the user pick up to the most the client's
 * hints allow, and hands the pick to the client's GalleryView when the layout's action_button is
 * tapped. Photos given in the "selected_photos" argument start picked.
 */
abstract class PermissionRequestTarget : Fragment(), SelectionListener {

    /**
     * Replaced only on the main thread, by the post from onPermissionsGranted; the adapter reads
     * it directly.
     */
    private val photos = mutableListOf<PhotoFile>()
    /**
     * LinkedHashSet keeps the order of picks, which the adapter's indexOf turns into the badge
     * number. Matching relies on PhotoFile.equals, which compares id, path and url.
     */
    private val selectedPhotos = LinkedHashSet<PhotoFile>()
    private val photoAdapter = PhotoAdapter()

    abstract fun getLayoutResId(): Int

    open fun hasToolbar(): Boolean = true

    open fun isDismissible(): Boolean = false

    /**
     * Shown once at least one photo is picked.
     */
    open fun showUploadBanner() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResId(), container, false)

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable("selected_photos") as? List<PhotoFile>)?.let { selectedPhotos.addAll(it) }
        view.findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = GridLayoutManager(view.context, 3)
            it.adapter = photoAdapter
        }
        view.findViewById<View>(R.id.action_button)?.setOnClickListener { returnSelection() }
        // Photos passed in already picked show the banner before any tap.
        if (selectedPhotos.isNotEmpty()) {
            showUploadBanner()
        }
        checkPermissionsWithPermissionCheck()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Hands the result to the two-argument overload, without the permission names.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    fun onPermissionsGranted() {
        // The empty state shows first; the grid fills once the load finishes.
        GalleryHolder.galleryConfig.galleryView.showEmpty()
        // The worker thread works with the application context rather than the fragment's.
        val context = requireContext().applicationContext
        val handler = Handler(Looper.getMainLooper())
        // The media query runs off the main thread, and the result is posted back. photos and the
        // adapter are therefore touched only on the main thread. Picks made before the load ends
        // are kept, since only photos is replaced.
        Thread {
            val albums = GalleryRepository(MediaStoreSource(context)).getAlbums()
            // Only PhotoFile items are kept, album after album, with no de-duplication across
            // albums.
            val found = albums.flatMap { album -> album.getPhotos().filterIsInstance<PhotoFile>() }
            handler.post {
                photos.clear()
                photos.addAll(found)
                photoAdapter.notifyDataSetChanged()
            }
        }.start()
    }

    fun onPermissionsDeniedPermanently() {
        GalleryHolder.galleryConfig.galleryView.onBack()
    }

    fun showRationale() {
        GalleryHolder.galleryConfig.galleryView.showProgress()
    }

    override fun onPhotoClick(photoFile: PhotoFile, mode: Int) {
        if (selectedPhotos.containsPhoto(photoFile)) {
            selectedPhotos.removePhoto(photoFile)
        } else if (selectedPhotos.size < maxPhotos()) {
            selectedPhotos.add(photoFile)
        }
        if (selectedPhotos.isNotEmpty()) {
            showUploadBanner()
        }
        // The whole list is refreshed so every badge renumbers after a removal; removing pick 1 of
        // three makes the others 1 and 2.
        photoAdapter.notifyDataSetChanged()
    }

    override fun onFolderItemClick() {
    }

    override fun onCameraIconClick() {
        GalleryHolder.galleryConfig.galleryView.onRefresh()
    }

    private fun maxPhotos(): Int {
        val settings = GalleryHolder.galleryConfig.settings
        // Single-pick mode caps at 1, whatever the hints say.
        if (!settings.isAllowMultiple) return 1
        // Without hints, or without a max hint, multiple picks have no practical bound.
        return settings.pickerHints?.maxPhotosHint?.threshold ?: Int.MAX_VALUE
    }

    protected open fun returnSelection() {
        // Copies the set into a new list in pick order. The video list is always empty from here.
        GalleryHolder.galleryConfig.galleryView.showPhotos(ArrayList(selectedPhotos), ArrayList<VideoFile>())
    }

    private inner class PhotoAdapter : RecyclerView.Adapter<PhotoViewHolder>() {

        override fun getItemCount() = photos.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PhotoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.oss_item_photo, parent, false))

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            val photo = photos[position]
            holder.photoFile = photo
            // The !! calls throw if the item layout lacks these views.
            val image = holder.itemView.findViewById<ImageView>(R.id.croppedImage)!!
            Glide.with(image.context).load(photo.uri).into(image)
            val index = selectedPhotos.indexOf(photo)
            holder.itemView.findViewById<View>(R.id.white_overlay)!!.visibility = if (index >= 0) View.VISIBLE else View.GONE
            // The badge shows the 1-based pick position, and stays blank for an unpicked photo.
            holder.itemView.findViewById<TextView>(R.id.imgSelectedText)!!.text = if (index >= 0) (index + 1).toString() else ""
            // Every tap from the grid passes mode 0.
            holder.itemView.setOnClickListener { onPhotoClick(photo, 0) }
        }
    }
}
