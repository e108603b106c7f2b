/*
 * Shows a list of filter fields in a RecyclerView, choosing a holder and layout for each field
 * from its view-holder type. getItemViewType turns that type into its ordinal and
 * onCreateViewHolder maps the ordinal back, so both must use the same FilterType order. On bind,
 * each holder gets the shared selectable filter, and then the field populates the holder. Callers
 * replace the whole list with setFilterFields, or change one field by id with setFieldData or
 * updateFieldSelection. Slider and open-input holders are given the adapter itself, and a listener
 * registered through dispatch is later run by runChangeListener.
 */
package olx.com.delorean.view.filter.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterType;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.ISelectableFilter;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.adapters.holder.ListItemHolder;

public class FilterFieldAdapter extends RecyclerView.Adapter<FilterFieldHolder> implements OpenInputHolder.Dispatcher {

    /**
     * Handed to every holder on bind. It stays null until setSelectableFilter is called, and
     * holders report selections to it.
     */
    private ISelectableFilter selectableFilter;
    /**
     * Package-visible so LandingFilterFieldAdapter can read it. The adapter owns this list, and
     * setFilterFields copies into it instead of keeping the caller's list.
     */
    List<FilterField> filterFields = new ArrayList<>();
    /**
     * Set by dispatch and run by runChangeListener. Only the latest registration is kept.
     */
    private Runnable filterClosedListener;

    @Override
    public FilterFieldHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is the ordinal produced by getItemViewType, so this recovers the field's
        // FilterType.
        FilterType filterType = FilterType.getByOrdinal(viewType);

        FilterFieldHolder holder;

        // BUTTON_SCROLL and ONELINE_BUTTON_SCROLL both use ScrollButtonGroupHolder with different
        // layouts. Any type without a case, such as LIST, falls back to a ListItemHolder.
        switch (filterType) {
            case SLIDER:
                holder = new SliderHolder(inflater.inflate(R.layout.range_filter_view, parent, false), this);
                break;
            case BUTTON_SCROLL:
                holder = new ScrollButtonGroupHolder(inflater.inflate(R.layout.button_scroll_filter_view, parent, false));
                break;
            case ONELINE_BUTTON_SCROLL:
                holder = new ScrollButtonGroupHolder(inflater.inflate(R.layout.button_scroll_sort_filter_view, parent, false));
                break;
            case BUTTON_SELECT:
                holder = new ButtonGroupHolder(inflater.inflate(R.layout.button_filter_view, parent, false));
                break;
            case SINGLE_SELECTION:
                holder = new SingleOptionHolder(inflater.inflate(R.layout.item_preference, parent, false));
                break;
            case OPEN_INPUT:
                holder = new OpenInputHolder(inflater.inflate(R.layout.open_input_view, parent, false), this);
                break;
            default:
                holder = new ListItemHolder(inflater.inflate(R.layout.item_preference, parent, false));
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return (filterFields.get(position)).getViewHolderType().ordinal();
    }

    public void setSelectableFilter(ISelectableFilter selectableFilter) {
        this.selectableFilter = selectableFilter;
    }

    @Override
    public int getItemCount() {
        return filterFields == null ? 0 : filterFields.size();
    }

    /**
     * Clears and refills the adapter's own list, then redraws every row. filterFields must not be
     * null, or addAll throws.
     */
    public void setFilterFields(List<FilterField> filterFields) {
        this.filterFields.clear();
        this.filterFields.addAll(filterFields);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FilterFieldHolder holder, int position) {
        // The filter is set before populate, so a holder that wires click listeners during
        // populate already has it.
        holder.setSelectableFilter(selectableFilter);
        FilterField filterField = filterFields.get(position);
        // The field chooses which populate overload of the holder runs, so the holder's method for
        // that field kind draws the row.
        filterField.populate(holder);
    }

    /**
     * Finds the first field whose id equals fieldId, stores selection as its data and stops. An
     * unknown id changes nothing, and a null fieldId throws.
     */
    public void setFieldData(String fieldId, Object selection) {
        for (int i = 0; i < filterFields.size(); i++) {
            FilterField filterField = filterFields.get(i);
            if (fieldId.equals(filterField.getId())) {
                filterField.setData(selection);
                // Open-input rows are not rebound, so the row being typed in keeps its view while
                // its data is updated.
                if (!filterField.getViewHolderType().equals(FilterType.OPEN_INPUT)) {
                    notifyItemChanged(i);
                }
                break;
            }
        }
    }

    /**
     * Like setFieldData, but the field reads its own selection from customParams, and its row is
     * always redrawn, open input included.
     */
    public void updateFieldSelection(String fieldId, SearchExperienceFilters customParams) {
        for (int i = 0; i < filterFields.size(); i++) {
            FilterField filterField = filterFields.get(i);
            if (fieldId.equals(filterField.getId())) {
                filterField.retrieveCurrentSelection(customParams);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void dispatch(Runnable filterClosedListener) {
        this.filterClosedListener = filterClosedListener;
    }

    /**
     * Does nothing when no listener has been dispatched.
     */
    public void runChangeListener() {
        if (filterClosedListener != null) {
            filterClosedListener.run();
        }
    }
}
