/*
 * Lists a project's property types as mixed rows chosen by each entity's getViewType: headings,
 * unit rows, separators and empty spacers. Only unit-row holders get this adapter as their click
 * callback. A click marks the view selected and passes the view and position to the
 * PropertyItemClickListener given in the constructor. The items are held by reference and read on
 * every count, type and bind call.
 */
package app.realestate.projects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.adapters.holder.RealEstateProjectHolder;
import olx.com.delorean.adapters.holder.realEstateProjects.BaseRealEstateProjectHolder;
import olx.com.delorean.adapters.holder.realEstateProjects.RealEstatePropertyTypeHeadingViewHolder;
import olx.com.delorean.adapters.holder.realEstateProjects.RealEstatePropertyUnitEntityViewHolder;
import olx.com.delorean.adapters.holder.realEstateProjects.SeparatorViewHolder;
import olx.com.delorean.domain.realestateprojects.entity.BaseEntity;
import olx.com.delorean.domain.realestateprojects.entity.ProjectImagesEntity;

public class PropertyTypesAdapter extends RecyclerView.Adapter<BaseRealEstateProjectHolder> implements BaseRealEstateProjectHolder.ClickCallback {

    private List<BaseEntity> items;


    public interface PropertyItemClickListener {
        void onItemClick(View v, int pos);
    }

    private PropertyItemClickListener clickListener;

    /**
     * The items list and the listener are set only here, because the class has no setters.
     */
    public PropertyTypesAdapter(ArrayList<ProjectImagesEntity> images, List<BaseEntity> items, PropertyItemClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }


    @Override
    public void onBindViewHolder(BaseRealEstateProjectHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so type and bind lookups never run on it.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    /**
     * Invoked by unit-row holders. With a null listener the click has no effect, not even the
     * selected state.
     */
    @Override
    public void onClickListener(View v, int pos) {
        if (clickListener != null) {
            v.setSelected(true);
            clickListener.onItemClick(v, pos);
        }
    }

    @Override
    public BaseRealEstateProjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Null unless case 1 assigns it, so unknown view types return null at the end.
        BaseRealEstateProjectHolder projectHolder = null;
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View sectionView;


        // 0: section heading, 1: property unit, 2: separator, 3: empty space
        switch (viewType) {
            case 0:
                sectionView = layoutInflater.inflate(R.layout.view_real_estate_unit_heading,
                        parent, false);
                return new RealEstatePropertyTypeHeadingViewHolder(sectionView);

            case 1:
                sectionView = layoutInflater.inflate(R.layout.view_real_estate_unit_enity,
                        parent, false);
                projectHolder = new RealEstatePropertyUnitEntityViewHolder(sectionView);
                // Only unit rows get the click callback; headings, separators and spacers are
                // created without it.
                projectHolder.setClickCallback(this);
                return projectHolder;

            case 2:
                sectionView = layoutInflater.inflate(R.layout.view_real_estate_property_type_seperator,
                        parent, false);
                return new SeparatorViewHolder(sectionView);

            case 3:
                sectionView = layoutInflater.inflate(R.layout.view_empty_space,
                        parent, false);
                // Spacer rows use the generic holder, and bind still passes their entity to it
                // like any other row.
                return new RealEstateProjectHolder(sectionView);

        }
        return projectHolder;
    }

}
