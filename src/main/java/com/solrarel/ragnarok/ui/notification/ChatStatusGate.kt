/*
 * Decides, from a SearchFilter's two flags and its label, whether a chat notification should be
 * posted and whether an item matches the filter's label.
 */
package com.solrarel.ragnarok.ui.notification

import com.solrarel.ragnarok.search.SearchFilter

class ChatStatusGate(
    private val chatStatus: SearchFilter
) {
    val isChatVisible: Boolean get() = chatStatus.isEnabled
    val isChatDisabled: Boolean get() = chatStatus.isVisible

    /**
     * Returns false when disabled and true when not visible; otherwise it notifies unless the
     * label equals the filter's label, and a null label always notifies.
     */
    fun shouldNotify(statusLabel: String?): Boolean {
        if (isChatDisabled) return false
        if (!isChatVisible) return true
        return !(statusLabel != null && statusLabel == chatStatus.label)
    }

    fun isChatActiveFor(itemId: String?): Boolean {
        if (!isChatVisible) return false
        return itemId != null && itemId == chatStatus.label
    }
}
