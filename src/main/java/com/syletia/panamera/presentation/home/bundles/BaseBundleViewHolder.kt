package com.syletia.panamera.presentation.home.bundles

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener

/**
 * A card inside a home bundle (carousel); its taps go to the listener as widget actions.
 */
abstract class BaseBundleViewHolder<T>(
    itemView: View,
    protected val actionListener: WidgetActionListener
) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(bundleWidget: T, position: Int)
}
