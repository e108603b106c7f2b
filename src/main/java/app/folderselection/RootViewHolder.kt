/*
 * Wraps a row view in a RecyclerView holder with no added state.
 */
package app.folderselection

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RootViewHolder(root: View) :
    RecyclerView.ViewHolder(root)
