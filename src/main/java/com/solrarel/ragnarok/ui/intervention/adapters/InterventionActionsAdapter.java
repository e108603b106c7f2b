/*
 * Adapter for a RecyclerView that lists the actions in one intervention's metadata. Each action
 * shows as an icon when its icon name resolves to a drawable, and as its display text otherwise.
 * Each holder keeps the Action it was last bound to. On click it passes that Action, with the
 * adapter's intervention and metadata, to the action listener.
 */
package com.solrarel.ragnarok.ui.intervention.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.domain.entity.Action;
import com.solrarel.ragnarok.domain.entity.Intervention;
import com.solrarel.ragnarok.domain.entity.InterventionMetadata;
import com.solrarel.ragnarok.ui.intervention.fragments.BaseInterventionFragment;
import com.solrarel.ragnarok.ui.utils.AdImageLoader;

public class InterventionActionsAdapter extends RecyclerView.Adapter<InterventionActionsAdapter.ViewHolder> {

    private Intervention intervention;
    private BaseInterventionFragment.ActionClickListener actionListener;

    private InterventionMetadata metadata;

    /**
     * Expects metadata and its action list to be set, and position to be below getItemCount.
     */
    public Action getAction(int position) {
        return metadata.getActions().get(position);
    }

    @Override
    public int getItemCount() {
        // Null metadata or a null action list gives an empty list instead of an exception.
        return metadata != null && metadata.getActions() != null ? metadata.getActions().size() : 0;
    }

    /**
     * Sets both views' visibility because a recycled holder may have shown the title before.
     */
    private void showIcon(final ViewHolder viewHolder, int icon) {
        viewHolder.actionIcon.setVisibility(View.VISIBLE);
        viewHolder.actionTitle.setVisibility(View.GONE);
        viewHolder.actionIcon.setImageResource(icon);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        final Action action = getAction(i);

        // Stored before the views are set, so a later click reports this position's action and not
        // one from an earlier binding of the recycled holder.
        viewHolder.setAction(action);
        if (!TextUtils.isEmpty(action.getIcon())) {
            int resource = AdImageLoader.getDrawableId(viewHolder.itemView.getContext(), action.getIcon());

            // An id of zero or below is taken to mean the name matched no drawable, so the display
            // text is shown instead.
            if (resource <= 0) {
                showTitle(viewHolder, action.getDisplayText());
            } else {
                showIcon(viewHolder, resource);
            }
        } else {
            showTitle(viewHolder, action.getDisplayText());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ragnarok_intervention_action_item, viewGroup, false);
        return new ViewHolder(inflate);
    }

    /**
     * Like showIcon, this sets both views' visibility, because the recycled holder may have shown
     * an icon before.
     */
    private void showTitle(final ViewHolder viewHolder, String title) {
        viewHolder.actionIcon.setVisibility(View.GONE);
        viewHolder.actionTitle.setVisibility(View.VISIBLE);
        viewHolder.actionTitle.setText(title);
    }

    /**
     * A non-static inner class, so onClick can read the adapter's listener, intervention and
     * metadata.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView actionTitle;

        ImageView actionIcon;

        private Action action;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void setAction(Action action) {
            this.action = action;
        }

        public void onClick(View view) {
            // Clicks are ignored while no listener is set.
            if (actionListener != null) {
                actionListener.onActionClick(intervention, metadata, action);
            }
        }
    }
}
