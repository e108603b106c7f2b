/*
 * Adapter variant for a landing screen. Slider and LIST fields get landing-specific layouts, and
 * every other type falls through to the parent's holder choice. Data handling, binding and
 * dispatching are inherited unchanged.
 */
package olx.com.delorean.view.filter.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterType;

import olx.com.delorean.adapters.holder.ListItemHolder;

public class LandingFilterFieldAdapter extends FilterFieldAdapter {
    @Override
    public FilterFieldHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FilterType filterType = FilterType.getByOrdinal(viewType);
        FilterFieldHolder holder;

        switch (filterType) {
            case SLIDER:
                holder = new SliderHolder(inflater.inflate(R.layout.item_landing_slider, parent, false), this);
                break;
            case LIST:
                holder = new ListItemHolder(inflater.inflate(R.layout.item_landing_list, parent, false));
                break;
            // Lets the parent choose the holder, so the button scroll types, button select, single
            // selection and open input keep their usual layouts.
            default:
                holder = super.onCreateViewHolder(parent, viewType);
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        // Same count as the parent: zero for a null list, otherwise its size.
        return filterFields == null ? 0 : filterFields.size();
    }
}
