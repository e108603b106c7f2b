/*
 * Shows a selectable list of categorizations tied to the market selected at construction. setItems
 * fills an owned list, and each bound holder gets its item, the multiSelect flag and this adapter
 * as click listener. A click is forwarded to the selection listener with the filter "all".
 */
package adapters.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.List;

import app.market.Market;
import app.services.ServiceLocator;
import olx.com.delorean.adapters.holder.ClickableViewHolder;
import olx.com.delorean.adapters.holder.SelectViewDialogHolder;
import olx.com.delorean.domain.entity.category.ICategorization;

public class CategorizationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ClickableViewHolder.OnItemClickListener {

    private final List<ICategorization> items;
    private boolean multiSelect;
    private OnCategorizationSelectedListener listener;
    private final String language;
    private final String country;
    public interface OnCategorizationSelectedListener {


        void onCategorySelected(ICategorization categorization, String filter);
    }


    public CategorizationAdapter(OnCategorizationSelectedListener listener) {
        this.listener = listener;
        items = new ArrayList<>();
        // Both values are read once, from the market selected at construction, and passed to every
        // holder; language takes the configuration's statics URL and country the site code.
        final Market market = ServiceLocator.getSelectedMarket().getMarket();
        language = market.getConfiguration().getStaticsUrl();
        country = market.getSiteCode();
    }


    /**
     * Copies the elements, so later changes to the caller's list don't show. A null list fails in
     * addAll, and no change is notified here, so the caller must refresh the adapter.
     */
    public void setItems(List<? extends ICategorization> items) {

        if (this.items != null) {
            this.items.clear();
        }
        this.items.addAll(items);
    }

    public List<ICategorization> getItems() {
        return items;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ICategorization categorization = items.get(position);
        // The cast holds because onCreateViewHolder only makes SelectViewDialogHolder.
        SelectViewDialogHolder locationHolder = ((SelectViewDialogHolder) holder);

        locationHolder.bind(categorization, multiSelect);
        locationHolder.setOnItemClickListener(this);

    }

    @Override
    public void onClickListener(View view, int position) {
        // Positions at or past the size are ignored, so a stale click index can't throw.
        if (position < items.size()) {
            ICategorization categorization = items.get(position);
            if (listener != null) {
                listener.onCategorySelected(categorization, "all");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_posting_dialog_adapter, parent, false);
        return new SelectViewDialogHolder(view, language, country);
    }


}
