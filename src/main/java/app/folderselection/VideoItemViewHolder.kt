package app.folderselection

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.gallery.ResourceIds
import app.gallery.model2.VideoFile
import app.gallery.util.AnimationScales

class VideoItemViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {

    fun bind(videoItem: VideoFile, imgPos: Int) {
        rootView.findViewById<ImageView>(ResourceIds.croppedImage).setImageBitmap(videoItem.thumbnail)

        val durationText = rootView.findViewById<TextView>(ResourceIds.durationLabel)
        durationText.text = videoItem.formatDuration()

        // Selection alone is not enough: an item marked selected but with imgPos -1 falls through
        // to the unselected look.
        if (videoItem.isSelected && imgPos != -1) {
            rootView.findViewById<View>(ResourceIds.white_overlay).visibility = View.VISIBLE;
            rootView.findViewById<TextView>(ResourceIds.imgSelectedText).text = imgPos.toString()
            // The first selected item is marked as the cover
            if(imgPos == 0) {
                rootView.findViewById<TextView>(ResourceIds.imgCoverText).visibility = View.VISIBLE
            }
            // Scale is set in both branches so a recycled holder never keeps the previous item's
            // size.
            rootView.scaleX = AnimationScales.INSTANCE.getStartScale()
            rootView.scaleY = AnimationScales.INSTANCE.getStartScale()
        }else{
            // Resets the number and overlay a recycled holder may carry over from a selected item.
            rootView.findViewById<TextView>(ResourceIds.imgSelectedText).text = ""
            rootView.findViewById<View>(ResourceIds.white_overlay).visibility = View.GONE;
            rootView.scaleX = AnimationScales.INSTANCE.getEndScale()
            rootView.scaleY = AnimationScales.INSTANCE.getEndScale()
        }
    }

}
