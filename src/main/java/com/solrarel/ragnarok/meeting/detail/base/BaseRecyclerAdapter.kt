/*
 * Root RecyclerView adapter whose holder type must extend the nested ItemViewHolder;
 * ListItemsAdapter and SingleItemAdapter build on it.
 */
package com.solrarel.ragnarok.meeting.detail.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter<K : BaseRecyclerAdapter.ItemViewHolder> :
    RecyclerView.Adapter<K>() {

    open class ItemViewHolder(view: View) : RecyclerView.ViewHolder(
        view,
    )
}
