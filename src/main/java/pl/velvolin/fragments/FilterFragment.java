/*
 * Reads the search parameters, keyed by name, from the arguments and builds one InputBase per
 * entry, keeping each input in inputs under the same key so that later writes can find the
 * matching view. Apply copies each input's text back into its ParameterField, reports to a
 * FieldListener host any field that went from a value to empty, and passes the whole map to a
 * ParamsListener host. Reset only notifies a SearchListener host. resetFilters, clearField and
 * setSearchText are public, so the host can change fields and their inputs from outside.
 */
package pl.velvolin.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.norravia.pk.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.helpers.DisplayUtils;
import pl.velvolin.interfaces.FieldListener;
import pl.velvolin.interfaces.ParamsListener;
import pl.velvolin.interfaces.SearchListener;
import pl.velvolin.widgets.inputs.InputBase;

/**
 * The search filters: a field for each search parameter, filled with its value. "Apply" hands
 * them back to the screen; "Reset" empties them; a field emptied by hand is told to the screen.
 */
public class FilterFragment extends Fragment {

    private HashMap<String, ParameterField> params;
    /**
     * Keeps the inputs in the order they were added. That order follows iteration over params,
     * which is a HashMap and so has no fixed order.
     */
    private final LinkedHashMap<String, InputBase> inputs = new LinkedHashMap<>();

    public static FilterFragment newInstance(HashMap<String, ParameterField> params) {
        FilterFragment fragment = new FilterFragment();
        Bundle args = new Bundle();
        // A null map becomes an empty one, so onCreate's cast gets a map and the view simply has
        // no inputs.
        args.putSerializable("params", params == null ? new HashMap<String, ParameterField>() : params);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // apply and the public setters change the ParameterField objects in this map, and apply
        // hands this map to the host.
        params = (HashMap<String, ParameterField>) requireArguments().getSerializable("params");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout column = new LinearLayout(inflater.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) DisplayUtils.dpToPx(16, inflater.getContext());
        column.setPadding(padding, padding, padding, padding);
        // onCreateView can run again on the same instance after its view was destroyed; clearing
        // drops the inputs of the old view, which are no longer shown.
        inputs.clear();
        for (Map.Entry<String, ParameterField> entry : params.entrySet()) {
            ParameterField field = entry.getValue();
            // The label falls back to the field's name when the label is empty.
            InputBase input = new InputBase(inflater.getContext(), TextUtils.isEmpty(field.label) ? field.name : field.label, 0);
            input.setValue(field.value);
            inputs.put(entry.getKey(), input);
            column.addView(input);
        }
        Button apply = new Button(inflater.getContext());
        apply.setText(R.string.filter_apply);
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply();
            }
        });
        Button reset = new Button(inflater.getContext());
        reset.setText(R.string.filter_reset);
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() instanceof SearchListener) {
                    ((SearchListener) getActivity()).onFilterReset();
                }
            }
        });
        column.addView(apply);
        column.addView(reset);
        scroll.addView(column);
        return scroll;
    }

    private void apply() {
        for (Map.Entry<String, InputBase> entry : inputs.entrySet()) {
            ParameterField field = params.get(entry.getKey());
            String value = entry.getValue().getValue();
            // Example: a field whose value was "10" and whose input is now empty is reported
            // through onFieldCleared and then set to null. A field that was already empty is not
            // reported.
            if (TextUtils.isEmpty(value) && !TextUtils.isEmpty(field.value) && getActivity() instanceof FieldListener) {
                ((FieldListener) getActivity()).onFieldCleared(field);
            }
            // Empty text is stored as null, not as "", and displayValue copies the raw value.
            field.value = TextUtils.isEmpty(value) ? null : value;
            field.displayValue = field.value;
        }
        if (getActivity() instanceof ParamsListener) {
            ((ParamsListener) getActivity()).onParamsSaved(params);
        }
    }

    /** Sets the text searched for. */
    public void setSearchText(String searchText) {
        // Does nothing unless params has a "q" entry. Before the view exists inputs has no "q", so
        // only the field's value changes.
        ParameterField query = params.get("q");
        if (query != null) {
            query.value = searchText;
            InputBase input = inputs.get("q");
            if (input != null) {
                input.setValue(searchText);
            }
        }
    }

    /** Empties every filter. */
    public void resetFilters() {
        for (ParameterField field : params.values()) {
            clearField(field);
        }
    }

    /**
     * The field is matched by identity (==), so for a field object not taken from this map only
     * its own value and displayValue are cleared, and no input changes.
     */
    public void clearField(ParameterField field) {
        field.value = null;
        field.displayValue = null;
        for (Map.Entry<String, ParameterField> entry : params.entrySet()) {
            if (entry.getValue() == field && inputs.get(entry.getKey()) != null) {
                inputs.get(entry.getKey()).setValue(null);
            }
        }
    }
}
