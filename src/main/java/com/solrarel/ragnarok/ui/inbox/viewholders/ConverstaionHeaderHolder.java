/*
 * Shows a section header row in an inbox list. The constructor binds the views through ButterKnife
 * and connects the close icon and the action button to a HeaderActionListener. bind chooses the
 * header text from the item's header type. For the AUTO_ANSWER type it hides the text and shows
 * the auto-answer layout instead, and every bind first resets to text visible and that layout
 * hidden.
 */
package com.solrarel.ragnarok.ui.inbox.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.InboxDecorator;
import com.solrarel.ragnarok.search.SearchQuery;

public class ConverstaionHeaderHolder extends InboxViewHolder {
    TextView mHeader;
    ConstraintLayout cdlAutoAnswer;
    AppCompatButton btnItem;
    ImageView ivItemClose;

    public ConverstaionHeaderHolder(Context context, View itemView, HeaderActionListener listener) {
        super(itemView, context);
        // Fills the view fields from itemView, so it must run before the listener wiring below
        // reads them.
        ButterKnife.bind(this, itemView);
        if (ivItemClose != null) {
            // The listener is captured by both lambdas, so it must be non-null whenever the icon
            // or the button can be clicked.
            ivItemClose.setOnClickListener(v -> listener.onCloseClick());
        }
        if (btnItem != null) {
            btnItem.setOnClickListener(v -> listener.onActionClick());
        }
    }

    @Override
    public void bind(InboxDecorator item, boolean isSelected, boolean isArchived, SearchQuery query, int distance, int resultsCount, Constants.Inbox.QuickFilter currendFilter, boolean blockSearch) {
        // Resets first because holders are reused. A holder last bound to AUTO_ANSWER would
        // otherwise keep its text hidden when rebound to a text header.
        showAutoAnswer(false);
        // There is no default branch, so a header type outside these cases keeps the text from the
        // holder's previous binding, still visible.
        switch (item.getHeader()) {
            case SEARCH_PRODUCT:
                mHeader.setText(this.itemView.getContext().getString(StringResources2.ragnarok_chat_search_header_product));
                break;
            case SEARCH_MESSAGE:
                mHeader.setText(this.itemView.getContext().getString(StringResources2.ragnarok_chat_search_header_msg));
                break;
            case SEARCH_USER:
                mHeader.setText(this.itemView.getContext().getString(StringResources2.ragnarok_chat_search_header_user));
                break;
            // The three view-all types share one label.
            case SEARCH_VIEW_ALL_PRODUCT:
            case SEARCH_VIEW_ALL_USER:
            case SEARCH_VIEW_ALL_MESSAGE:
                mHeader.setText(this.itemView.getContext().getString(StringResources2.ragnarok_chat_search_header_view_all));
                break;
            case PENDING_ACTIONS:
                mHeader.setText(this.itemView.getContext().getString(StringResources2.ragnarok_chat_list_pending_actions_header));
                break;
            case ALL_CHATS:
                mHeader.setText(this.itemView.getContext().getString(StringResources2.ragnarok_chat_list_all_chats_header));
                break;
            case AUTO_ANSWER:
                showAutoAnswer(true);
                break;
        }
    }

    /**
     * cdlAutoAnswer is null-checked here but mHeader is not, so mHeader must already be bound when
     * this runs.
     */
    private void showAutoAnswer(boolean show) {
        if (show) {
            mHeader.setVisibility(View.GONE);
            if (cdlAutoAnswer != null) {
                cdlAutoAnswer.setVisibility(View.VISIBLE);
            }
        } else {
            mHeader.setVisibility(View.VISIBLE);
            if (cdlAutoAnswer != null) {
                cdlAutoAnswer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives clicks from both the close icon and the action button; one instance serves both for
     * the holder's lifetime.
     */
    public interface HeaderActionListener {
        void onCloseClick();

        void onActionClick();
    }
}
