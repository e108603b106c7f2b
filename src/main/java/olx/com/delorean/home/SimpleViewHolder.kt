/*
 * RecyclerView holder that only wraps its view, with no binding logic.
 */
package olx.com.delorean.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)
