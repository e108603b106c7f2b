/*
 * Shows the message being replied to, with a buyer or seller title and a close button. The layout
 * is inflated in init, a click on the close icon is forwarded to an OnReplyCloseListener, and
 * setReplyMessage fills both text views.
 */
package com.solrarel.ragnarok.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.solrarel.ragnarok.R

class RagnarokReplyMessageView
@JvmOverloads
constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private var onReplyCloseListener: OnReplyCloseListener? = null

    fun getOnReplyCloseListener(): OnReplyCloseListener? {
        return onReplyCloseListener
    }

    fun setOnReplyCloseListener(onReplyCloseListener: OnReplyCloseListener?) {
        this.onReplyCloseListener = onReplyCloseListener
    }

    init {
        inflateView()
    }

    // The listener is read when the click happens, so one set after inflation still gets the
    // event; with none set the click does nothing.
    private fun inflateView() {
        ViewGroup.inflate(context, R.layout.ragnarok_reply_message_view, this)
        findViewById<ImageView>(R.id.ivReplyMessageClose)!!
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (onReplyCloseListener != null) {
                        onReplyCloseListener!!.onReplyClose()
                    }
                }
            })
    }

    fun setReplyMessage(message: String, isSeller: Boolean) {
        findViewById<TextView>(R.id.tvReplyMessage)!!.text = message
        findViewById<TextView>(R.id.tvReplyUserTitle)!!.text = getReplyUserTitle(isSeller)
    }

    // A true isSeller picks the seller title string, and false picks the buyer one.
    private fun getReplyUserTitle(isSeller: Boolean): String {
        if (isSeller)
            return resources.getString(R.string.ragnarok_label_reply_user_title_seller)
        return resources.getString(R.string.ragnarok_label_reply_user_title_buyer)
    }

    //Callback for close button click events.
    interface OnReplyCloseListener {
        fun onReplyClose()
    }
}
