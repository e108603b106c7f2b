/*
 * Base for RecyclerView adapters whose view holders extend the open BaseVH holder type.
 */
package olx.com.autosposting.presentation.common.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<K : BaseRecyclerViewAdapter.BaseVH> :
    RecyclerView.Adapter<K>() {

    open class BaseVH(view: View) : RecyclerView.ViewHolder(view)
}
