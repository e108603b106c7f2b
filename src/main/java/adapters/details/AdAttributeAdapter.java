/*
 * Shows a list of ad attributes in a RecyclerView, one row per attribute, each row inflated from
 * the attribute detail layout and filled by its holder. The list is swapped in whole through
 * setItems, which redraws every row; until then the adapter reports zero rows.
 */
package adapters.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdAttribute;

import java.util.List;

import olx.com.delorean.adapters.holder.AdAttributeHolder;

public class AdAttributeAdapter extends RecyclerView.Adapter<AdAttributeHolder> {

    /**
     * Null until setItems is called; getItemCount treats null as empty, so no bind runs before
     * then.
     */
    protected List<AdAttribute> items;

    @Override
    public void onBindViewHolder(AdAttributeHolder holder, int position) {
        AdAttribute attribute = this.items.get(position);
        holder.bind(attribute);
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    public void setItems(List<AdAttribute> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public AdAttributeHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_item_details_attribute, viewGroup, false);
        return new AdAttributeHolder(itemView);
    }
}
