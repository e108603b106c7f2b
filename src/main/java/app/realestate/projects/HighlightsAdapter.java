/*
 * Displays each string from a HighlightsEntity's values as one row. setHighlights stores the
 * entity, takes its values list by reference and rebinds all rows. Before that call the count is
 * zero.
 */
package app.realestate.projects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.List;

import olx.com.delorean.adapters.holder.realEstateProjects.RealEstateProjectDetailHighlightsRecyclerViewHolder;
import olx.com.delorean.domain.realestateprojects.entity.HighlightsEntity;

public class HighlightsAdapter extends RecyclerView.Adapter<RealEstateProjectDetailHighlightsRecyclerViewHolder> {

    private HighlightsEntity highlights;

    List<String> values;

    @Override
    public void onBindViewHolder(RealEstateProjectDetailHighlightsRecyclerViewHolder hasBenefits, int position) {
        hasBenefits.bind(values.get(position));
    }

    @Override
    public int getItemCount() {
        return values == null ? 0 : values.size();
    }

    public void setHighlights(HighlightsEntity highlights) {
        this.highlights = highlights;
        // highlights must be non-null because getValues is called on it, while a null values list
        // simply gives zero rows.
        this.values = highlights.getValues();
        notifyDataSetChanged();
    }

    @Override
    public RealEstateProjectDetailHighlightsRecyclerViewHolder onCreateViewHolder(final ViewGroup parentViewGroup, final int type) {
        View v = LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.view_real_estate_project_detail_highlights_entity, parentViewGroup, false);
        return new RealEstateProjectDetailHighlightsRecyclerViewHolder(v);
    }


}
