/*
 * Renders one video cell of a RecyclerView grid: its thumbnail and formatted duration, plus a
 * white overlay, order number, cover tag and scale when the item is selected. Each bind sets every
 * one of these views in both branches, so a recycled holder never keeps the look of its previous
 * item.
 */
package app.folderselection

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.gallery.R
import app.gallery.model.VideoFile
import app.gallery.util.AnimationScales

class VideoItemViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {

    /**
     * imgPos is the item's place in the selection order, or -1 when it has none; the selected look
     * needs both isSelected and a position other than -1.
     */
    fun bind(videoItem: VideoFile, imgPos: Int) {
        rootView.findViewById<ImageView>(R.id.croppedImage)!!.setImageBitmap(videoItem.thumbnail)

        val durationText = rootView.findViewById<TextView>(R.id.durationLabel)!!
        durationText.text = videoItem.formatDuration()

        if (videoItem.isSelected && imgPos != -1) {
            rootView.findViewById<View>(R.id.white_overlay)!!.visibility = View.VISIBLE;
            // The label shows imgPos unchanged, so position 2 displays "2".
            rootView.findViewById<TextView>(R.id.imgSelectedText)!!.text = imgPos.toString()
            // The first selected item is marked as the cover
            if(imgPos == 0) {
                rootView.findViewById<TextView>(R.id.imgCoverText)!!.visibility = View.VISIBLE
            } else {
                rootView.findViewById<TextView>(R.id.imgCoverText)!!.visibility = View.GONE
            }
            rootView.scaleX = AnimationScales.startScale
            rootView.scaleY = AnimationScales.startScale
        }else{
            rootView.findViewById<TextView>(R.id.imgSelectedText)!!.text = ""
            rootView.findViewById<View>(R.id.white_overlay)!!.visibility = View.GONE;
            rootView.findViewById<TextView>(R.id.imgCoverText)!!.visibility = View.GONE
            rootView.scaleX = AnimationScales.endScale
            rootView.scaleY = AnimationScales.endScale
        }
    }

}
