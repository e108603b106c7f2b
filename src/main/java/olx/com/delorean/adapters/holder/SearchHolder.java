/*
 * Holder for one search suggestion or history row. It shows the title with every part except the
 * root category in bold, picks an icon and a subtitle, and sends row, delete and autocomplete taps
 * to one search listener. That listener is separate from the base click listener.
 */
package olx.com.delorean.adapters.holder;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.home.search.Search;

import olx.com.delorean.utils.DrawableUtils;

public class SearchHolder extends ClickableViewHolder {
    TextView title;
    TextView subtitle;
    ImageView icon;
    ImageView delete;
    ImageView autocomplete;
    private SearchItemListener listener;

    public SearchHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The holder handles both buttons too, and onClick tells them apart by view id.
        delete.setOnClickListener(this);
        autocomplete.setOnClickListener(this);
    }

    public void bind(Search s, String rootCategory) {
        bindTitle(s, rootCategory);

        int imageResource;
        // History rows always get the history icon and a visible delete button. Other rows use the
        // search's default icon and no delete button.
        if (s.isFromHistory()) {
            imageResource = R.drawable.ic_history;
        } else {
            imageResource = s.getDefaultIcon();
        }
        DrawableUtils.setTintedImage(icon, imageResource, R.color.textColorSecondary);
        // INVISIBLE keeps the icon's space so titles stay aligned, while the hidden delete button
        // is GONE and frees its space.
        icon.setVisibility(s.showIcon() ? View.VISIBLE : View.INVISIBLE);
        delete.setVisibility(s.isFromHistory() ? View.VISIBLE : View.GONE);
        String subtitleText = s.getSubtitle();
        // A null subtitle falls back to the "in all categories" string.
        if (subtitleText == null) {
            subtitleText = itemView.getContext().getString(R.string.in_all_categories);
        }
        this.subtitle.setText(subtitleText);
    }

    /**
     * The whole title is set to normal style first. Then everything around the first match of
     * rootCategory, ignoring case, is made bold. Example: title "Used cars", root "cars": the
     * match is at index 5, so "Used " is bold and the bold span after the match, from 9 to 9, is
     * empty. If there is no match, or rootCategory is empty, nothing is bold.
     */
    protected void bindTitle(Search s, String rootCategory) {
        SpannableString titleSpan = new SpannableString(s.getTitle());
        titleSpan.setSpan(new StyleSpan(Typeface.NORMAL), 0, titleSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(rootCategory)) {
            int rootIndex = titleSpan.toString().toLowerCase().indexOf(rootCategory.toLowerCase());
            if (rootIndex != -1) {
                if (rootIndex > 0) {
                    titleSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, rootIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                titleSpan.setSpan(new StyleSpan(Typeface.BOLD), rootIndex + rootCategory.length(), titleSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        this.title.setText(titleSpan, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onClick(View v) {
        int position = getLayoutPosition();
        // Nothing is reported without a search listener, even when a base listener was set.
        if (position == RecyclerView.NO_POSITION || listener == null) return;

        switch (v.getId()) {
            case R.id.item_search_autocomplete:
                listener.onAutocompleteClick(v, position);
                break;
            case R.id.item_search_delete:
                listener.onDeleteClick(v, position);
                break;
            // Anything else, such as the root row, counts as a normal row tap.
            default:
                listener.onClickListener(v, position);
        }
    }

    public void setListener(SearchItemListener listener) {
        this.listener = listener;
    }

    public interface SearchItemListener extends OnItemClickListener {

        void onDeleteClick(View view, int position);

        void onAutocompleteClick(View view, int position);
    }
}
