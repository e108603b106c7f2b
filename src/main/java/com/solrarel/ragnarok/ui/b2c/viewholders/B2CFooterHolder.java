package com.solrarel.ragnarok.ui.b2c.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.InventoryBasedChatLead;

/**
 * The last row of the seller's inbox: a progress bar while the next page loads, else a "load more"
 * row whose click asks the listener to refresh.
 */
public class B2CFooterHolder extends RecyclerView.ViewHolder {

    private final View loading;
    private final View loadMore;

    public B2CFooterHolder(View itemView, FooterListener footerListener) {
        super(itemView);
        loading = itemView.findViewById(ViewIds.loading);
        loadMore = itemView.findViewById(ViewIds.load_more);
        loadMore.setOnClickListener(v -> footerListener.onRefresh());
    }

    public void bind(InventoryBasedChatLead footer) {
        boolean isLoading = footer.getFooter() == Constants.Conversation.Footer.LOADING;
        loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        loadMore.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    public interface FooterListener {
        void onRefresh();
    }
}
