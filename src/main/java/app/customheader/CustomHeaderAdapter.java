/*
 * Keeps an ordered list of CustomHeader items for a RecyclerView and binds each one to a row
 * inflated from item_custom_header, handing the current click listener to the holder. Every method
 * that changes the list calls notifyDataSetChanged afterwards, so the whole list is rebound rather
 * than animated item by item.
 */
package app.customheader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import app.market.CustomHeader;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.adapters.holder.CustomHeaderHolder;

public class CustomHeaderAdapter extends RecyclerView.Adapter<CustomHeaderHolder> {

    /**
     * Starts empty and is never replaced, so getItemCount is zero until something is added.
     */
    private List<CustomHeader> items = new ArrayList<>();


    /**
     * The listener is read at bind time, so setting it after rows are bound affects only rows
     * bound later.
     */
    private HeaderClickListener listener;

    public void setListener(HeaderClickListener listener) {
        this.listener = listener;
    }

    public void addItem(CustomHeader customHeader) {
        items.add(customHeader);
        notifyDataSetChanged();
    }

    public void addItems(List<CustomHeader> customHeaders) {
        items.addAll(customHeaders);
        notifyDataSetChanged();
    }

    public interface HeaderClickListener {
        void onHeaderClick(CustomHeader header);
    }

    public void removeItem(CustomHeader header) {
        // remove drops the first element that is equal to header. If none matches, the list stays
        // the same but the full rebind still happens.
        items.remove(header);
        notifyDataSetChanged();
    }

    /**
     * Matches by key rather than by equality. The first item whose getKey equals the new header's
     * key is overwritten in place and keeps its position, and nothing is added when no key
     * matches. Example: with keys a, b, c, a header keyed b replaces index 1.
     */
    public void replaceItem(CustomHeader header) {
        for (CustomHeader customHeader : items) {
            if (customHeader.getKey().equals(header.getKey())) {
                items.set(items.indexOf(customHeader), header);
                // Stops at the first key match, so later items that share the key are left alone.
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public CustomHeaderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_header, parent, false);
        return new CustomHeaderHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomHeaderHolder holder, int position) {
        holder.bind(items.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
