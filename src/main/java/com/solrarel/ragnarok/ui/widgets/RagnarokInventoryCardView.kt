/*
 * Custom card that inflates an inventory item layout and fills it from a ChatAd. Callers set the
 * ad through setBaseInventoryCard, which stores it and rebinds the title, price and mileage. The
 * price and mileage rows are hidden when their text is empty. Taps anywhere on the card's parent
 * layout go to the optional click listener.
 */
package com.solrarel.ragnarok.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.domain.entity.ChatAd

class RagnarokInventoryCardView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by setBaseInventoryCard, which assigns it before any bind reads it.
     */
    lateinit var chatAd: ChatAd
    /**
     * When this is null, taps are ignored. It is read at click time, so it can be set after
     * inflation.
     */
    var inventoryItemClickListener: OnInventoryItemClickListener? = null

    init {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.ragnarok_inventory_card_view, this)
        findViewById<ConstraintLayout>(ViewIds.clInventoryParent)!!.setOnClickListener {
            inventoryItemClickListener?.onInventoryItemClick()
        }
    }

    private fun bindMileage() {
        // A missing key gives null, which becomes an empty string and hides the row; any other
        // value is shown as its toString.
        val mileage = chatAd.attributes["mileage"]?.toString().orEmpty()
        if (mileage.isNotEmpty()) {
            findViewById<TextView>(ViewIds.tvInventoryValue)!!.apply {
                visibility = View.VISIBLE
                text = mileage
            }
        } else {
            findViewById<TextView>(ViewIds.tvInventoryValue)!!.apply {
                visibility = View.GONE
            }
        }
    }

    private fun bindChatAd() {
        findViewById<TextView>(ViewIds.tvInventoryName)!!.text = chatAd.title

        findViewById<TextView>(ViewIds.tvInventoryPrice)!!.apply {
            text = chatAd.price
            bindMileage()
            // Visibility is set on every bind, so a reused card first bound with an empty price
            // shows the price again after a later bind.
            if (chatAd.price.isEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
    }

    fun setBaseInventoryCard(chatAd: ChatAd) {
        this.chatAd = chatAd
        bindChatAd()
    }

    interface OnInventoryItemClickListener {
        fun onInventoryItemClick()
    }
}
