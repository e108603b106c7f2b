/*
 * Shows a list of safety tips in a RecyclerView: setSafetyTips swaps in the list and redraws every
 * row, and each row inflates the safety tip layout into a SafetyTipViewHolder filled with the tip
 * at its position.
 */
package com.solrarel.ragnarok.ui.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.domain.entity.SafetyTip;
import com.solrarel.ragnarok.ui.message.holders.SafetyTipViewHolder;

import java.util.List;

public class SafetyTipAdapter extends RecyclerView.Adapter<SafetyTipViewHolder> {
    /**
     * Held by reference, not copied; null until set, which shows as zero rows.
     */
    List<SafetyTip> safetyTips;

    public void setSafetyTips(List<SafetyTip> safetyTips) {
        this.safetyTips = safetyTips;
        // Redraws every row because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return safetyTips == null ? 0 : safetyTips.size();
    }

    @Override
    public SafetyTipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.ragnarok_view_item_safety_tip, parent, false);
        return new SafetyTipViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SafetyTipViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, so the list is non-null here.
        holder.bindTip(safetyTips.get(position));
    }
}
