/*
 * Callbacks for user actions on a chat ad: sharing, hiding, favoriting and reporting it.
 */
package com.solrarel.ragnarok.chat.callbacks;

import com.solrarel.ragnarok.domain.entity.ChatAd;

public interface AdInteractionListener {
    void onAdShared(ChatAd ad);

    void onAdHidden(ChatAd ad);

    void onAdFavorited(ChatAd ad);

    void onAdReported(ChatAd ad);
}
