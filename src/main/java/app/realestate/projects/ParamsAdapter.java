/*
 * Shows a project's parameter section as a mixed list, where each BaseEntity's getViewType chooses
 * a heading, a parameter or a separator row. The type flows from getItemViewType into
 * onCreateViewHolder, and binding passes the entity at that position to the holder's bind. Each
 * entity's view type therefore has to match a holder that can bind it. The list is fixed at
 * construction and may be null, which gives no rows.
 */
package app.realestate.projects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.List;

import olx.com.delorean.adapters.holder.realEstateProjects.BaseRealEstateProjectHolder;
import olx.com.delorean.adapters.holder.realEstateProjects.RealEstateProjectParamViewHolder;
import olx.com.delorean.adapters.holder.realEstateProjects.RealEstateProjectParamsHeadingViewHolder;
import olx.com.delorean.adapters.holder.realEstateProjects.SeparatorViewHolder;
import olx.com.delorean.domain.realestateprojects.entity.BaseEntity;

public class ParamsAdapter extends RecyclerView.Adapter<BaseRealEstateProjectHolder> {

    private List<BaseEntity> items;

    public ParamsAdapter(List<BaseEntity> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(BaseRealEstateProjectHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing else reads items in that case.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView calls this for each position before creating or reusing a holder, and the
        // number returned becomes viewType in onCreateViewHolder.
        return items.get(position).getViewType();
    }

    @Override
    public BaseRealEstateProjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // 0: section heading, 1: param, 2: separator
        switch (viewType) {
            case 0:
                // Reuses the same heading layout as the amenities list but pairs it with a
                // parameter-specific heading holder.
                View sectionViewHeading = layoutInflater.inflate(R.layout.view_real_estate_heading,
                        parent, false);
                return new RealEstateProjectParamsHeadingViewHolder(sectionViewHeading);

            case 1:
                View paramsViewHeading = layoutInflater.inflate(R.layout.view_real_estate_project_param_entity,
                        parent, false);
                return new RealEstateProjectParamViewHolder(paramsViewHeading);

            case 2:
                View sepView = layoutInflater.inflate(R.layout.view_real_estate_property_type_seperator,
                        parent, false);
                return new SeparatorViewHolder(sepView);


        }
        // View types outside 0 to 2 arrive here and return null.
        return null;
    }

}
