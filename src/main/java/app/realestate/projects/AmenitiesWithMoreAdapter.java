/*
 * Lists amenity entities, where each entity's view type selects either a plain amenity row or a
 * "more" row. Only "more" rows get this adapter as their click callback. A tap on one of them
 * marks the view selected and forwards the position to the AmenityPositionListener given in the
 * constructor. The items and the listener are fixed at construction because there are no setters.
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
import olx.com.delorean.adapters.holder.realEstateProjects.RealEstateProjectDetailAmenitiesViewHolder;
import olx.com.delorean.adapters.holder.realEstateProjects.RealEstateProjectDetailMoreAmenitiesViewHolder;
import olx.com.delorean.domain.realestateprojects.entity.BaseEntity;

public class AmenitiesWithMoreAdapter extends RecyclerView.Adapter<BaseRealEstateProjectHolder> implements BaseRealEstateProjectHolder.ClickCallback {

    /**
     * Held by reference and may be null, in which case the count is zero.
     */
    private List<BaseEntity> items;

    public interface AmenityPositionListener {
        void onPositionClick(int position);
    }

    private AmenityPositionListener clickListener;

    public AmenitiesWithMoreAdapter(List<BaseEntity> items, AmenityPositionListener listener) {
        this.items = items;
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(BaseRealEstateProjectHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    /**
     * Called by holders that registered this adapter as their callback, which here means only type
     * 3 holders. With a null listener the tap does nothing, and the view is not marked selected
     * either.
     */
    @Override
    public void onClickListener(View v, int pos) {
        if (clickListener != null) {
            v.setSelected(true);
            // The position is forwarded exactly as the holder reports it, with no lookup into
            // items.
            clickListener.onPositionClick(pos);
        }
    }

    @Override
    public BaseRealEstateProjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null unless case 3 assigns it, so any unhandled type returns null at the end.
        BaseRealEstateProjectHolder projectHolder = null;
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View sectionView;

        // 1: amenity, 3: "more" icon
        switch (viewType) {
            case 1:
                sectionView = layoutInflater.inflate(R.layout.view_real_estate_project_detail_image_description_entity,
                        parent, false);
                // Plain amenity holders are returned without this adapter as their click callback.
                return new RealEstateProjectDetailAmenitiesViewHolder(sectionView);

            case 3:
                sectionView = layoutInflater.inflate(R.layout.view_real_estate_project_detail_more_icon_description,
                        parent, false);
                projectHolder = new RealEstateProjectDetailMoreAmenitiesViewHolder(sectionView);
                // This wiring is what routes taps on the "more" row to onClickListener.
                projectHolder.setClickCallback(this);
                return projectHolder;

        }
        return projectHolder;
    }


}
