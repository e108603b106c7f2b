/*
 * Binds one search suggestion row: bind sets a title in which the typed text keeps normal weight
 * and the rest of the title is bold, picks a history or default icon, and shows the delete button
 * only for history entries. Clicks on the delete and autocomplete buttons, and on any other view
 * that reaches onClick, become calls on the Listener with the row's layout position.
 */
package com.solrarel.ragnarok.ui.location.viewholders;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.presentation.adapter.ClickableViewHolder;
import com.solrarel.ragnarok.audio.DrawableUtils;
import com.syletia.panamera.domain.buyers.home.search.Search;

public class SearchHolder extends ClickableViewHolder {

    /**
     * Set through setListener; while it is null, onClick ignores every click.
     */
    private Listener listener;

    TextView title;
    TextView subtitle;
    ImageView icon;
    ImageView delete;
    ImageView autocomplete;

    public SearchHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // Both buttons report to this holder, so onClick can tell them apart by view id and pass
        // the row position along.
        delete.setOnClickListener(this);
        autocomplete.setOnClickListener(this);
    }

    public void bind(Search search, String highlighted) {
        highlightTitle(search, highlighted);

        // History entries always get the history icon; other entries use the icon the Search
        // supplies, and either one is tinted with the secondary text color.
        int iconDrawable = search.isFromHistory() ? DrawableIds.ragnarok_ic_history : search.getDefaultIcon();
        DrawableUtils.setTintedDrawable(icon, iconDrawable, R.color.textColorSecondary);
        // INVISIBLE keeps the icon's space in the layout, unlike the delete button below, which
        // uses GONE and gives its space up.
        icon.setVisibility(search.showIcon() ? View.VISIBLE : View.INVISIBLE);

        delete.setVisibility(search.isFromHistory() ? View.VISIBLE : View.GONE);

        String subtitleValue = search.getSubtitle();
        // A null subtitle clears whatever text the view already shows.
        this.subtitle.setText(subtitleValue);
    }

    /**
     * Only the first case-insensitive match of highlighted keeps normal weight; text before and
     * after it is bold. For title "New York" and highlighted "york", start is 4, so 0..4 ("New ")
     * is bolded and the trailing span 8..8 is empty, leaving "York" normal.
     */
    protected void highlightTitle(Search search, String highlighted) {
        SpannableString spannable = new SpannableString(search.getTitle());
        // Base normal style over the whole title; when highlighted is empty or not found, this is
        // the only span, so the whole title stays normal.
        spannable.setSpan(new StyleSpan(Typeface.NORMAL), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (!TextUtils.isEmpty(highlighted)) {
            int start = spannable.toString().toLowerCase().indexOf(highlighted.toLowerCase());

            if(start != -1) {
                // A match at index 0 has no leading text, so the leading bold span is skipped; for
                // highlighted "new" only 3..8 (" York") is bolded.
                if (start > 0) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start + highlighted.length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        title.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onClick(View view) {
        // The row may have been removed or not laid out yet; NO_POSITION clicks are dropped so the
        // listener never gets index -1.
        int position = getLayoutPosition();
        if (position == RecyclerView.NO_POSITION) return;

        if (listener != null) {
            // Delete and autocomplete ids get their own callbacks; any other clicked view falls
            // back to the generic item click.
            if (view.getId() == ViewIds.item_search_delete) {
                listener.onDeleteClicked(view, position);
            } else if (view.getId() == ViewIds.item_search_autocomplete) {
                listener.onAutocompleteClicked(view, position);
            } else {
                listener.onClickListener(view, position);
            }
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener extends ClickableViewHolder.OnItemClickListener {

        void onDeleteClicked(View view, int position);

        void onAutocompleteClicked(View view, int position);
    }
}
