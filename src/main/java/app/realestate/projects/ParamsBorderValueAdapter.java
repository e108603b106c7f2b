/*
 * Renders a list of strings as bordered parameter values, one row each. setData swaps the list and
 * rebinds every row, and before the first call there are no rows.
 */
package app.realestate.projects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.List;

import olx.com.delorean.adapters.holder.realEstateProjects.RealEstateProjectParamsBorderValueRecyclerViewHolder;

public class ParamsBorderValueAdapter extends RecyclerView.Adapter<RealEstateProjectParamsBorderValueRecyclerViewHolder> {

    private List<String> values;

    @Override
    public void onBindViewHolder(RealEstateProjectParamsBorderValueRecyclerViewHolder viewHolder, int position) {
        // Passes both the index and the string to the holder's bind, so the holder receives each
        // value's position as well as its text.
        viewHolder.bind(position, values.get(position));
    }

    @Override
    public int getItemCount() {
        return values == null ? 0 : values.size();
    }

    public void setData(List<String> values) {
        // Kept by reference, and null means zero rows.
        this.values = values;
        notifyDataSetChanged();
    }

    @Override
    public RealEstateProjectParamsBorderValueRecyclerViewHolder onCreateViewHolder(final ViewGroup parentViewGroup, final int type) {
        View v = LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.view_real_estate_project_params_border_value, parentViewGroup, false);
        return new RealEstateProjectParamsBorderValueRecyclerViewHolder(v);
    }

}
