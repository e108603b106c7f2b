/*
 * Wraps a row view in a RecyclerView holder, adding no fields or behavior.
 */
package app.folderselection

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CameraViewHolder(root: View) : RecyclerView.ViewHolder(root)
