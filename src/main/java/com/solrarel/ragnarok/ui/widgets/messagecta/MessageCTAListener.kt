/*
 * Callback that receives the MessageCTA behind a tapped chip.
 */
package com.solrarel.ragnarok.ui.widgets.messagecta

import com.solrarel.ragnarok.domain.utils.messages.MessageCTA

public interface MessageCTAListener {
    fun onCtaSelected(ctaResponse: MessageCTA)
}
