/*
 * Adapter that lists the entries of a fixed string array matching typed text. The Filter from
 * getFilter builds a case-insensitive prefix match list on a worker thread, and publishResults
 * swaps that list into suggestions, which getCount, getItem and getView all read. Rows are
 * inflated once and reused through a ViewHolder that holds the text view and, when an icon was
 * given, the icon view.
 */
package com.solrarel.ragnarok.ui.widgets.searchView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.ViewIds;

import java.util.ArrayList;

public class SuggestionAdapter extends BaseAdapter implements Filterable {

    private LayoutInflater inflater;
    /**
     * Starts empty, so nothing is shown until a non-empty constraint has been filtered.
     */
    private ArrayList<String> suggestions;
    private String[] items;
    private Drawable icon;
    private boolean singleLine;

    public SuggestionAdapter(Context context, String[] items, Drawable suggestion, boolean doTruncate) {
        inflater = LayoutInflater.from(context);
        suggestions = new ArrayList<>();
        this.items = items;
        this.icon = suggestion;
        this.singleLine = doTruncate;
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // An empty or null constraint leaves values null, and publishResults then keeps
                // the previous suggestions instead of clearing them.
                if (!TextUtils.isEmpty(constraint)) {
                    ArrayList<String> filteredList = new ArrayList<>();
                    for (String item : items) {
                        // Both sides are lowercased before the prefix test, e.g. "ca" matches
                        // "Cairo" and "CAT" but not "Arcade".
                        if (item.toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                    results.values = filteredList;
                    results.count = filteredList.size();
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                if (filterResults.values != null) {
                    // The list reference is replaced as a whole, so the list built on the worker
                    // thread is never edited while getView reads it.
                    suggestions = (ArrayList<String>) filterResults.values;
                    notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public Object getItem(int position) {
        return suggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change whenever a new filter result is published.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.ragarok_suggest_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String item = (String) getItem(position);
        holder.text.setText(item);
        // Only ever switches single-line on; because singleLine is fixed for the adapter's
        // lifetime, a reused row already has the same setting.
        if (this.singleLine) {
            holder.text.setSingleLine();
            holder.text.setEllipsize(TextUtils.TruncateAt.END);
        }
        return convertView;
    }

    private class ViewHolder {
        TextView text;
        ImageView icon;

        public ViewHolder(View itemView) {
            text = itemView.findViewById(ViewIds.suggestion_text);
            // The icon view is looked up and given the drawable only when an icon was passed in;
            // otherwise the field stays null and the layout's icon view keeps its own content.
            if (SuggestionAdapter.this.icon != null) {
                icon = itemView.findViewById(ViewIds.suggestion_icon);
                icon.setImageDrawable(SuggestionAdapter.this.icon);
            }
        }
    }
}
