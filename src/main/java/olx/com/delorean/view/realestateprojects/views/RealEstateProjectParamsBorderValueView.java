/*
 * Shows a row of string values in a horizontal RecyclerView, with an optional leading heading and
 * a separator that can be shown or hidden. initView inflates and binds the views. setValues
 * prepares the list and then builds a new ParamsBorderValueAdapter and layout manager on every
 * call, so each call replaces the previous adapter instead of updating it.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.List;

import app.realestate.projects.ParamsBorderValueAdapter;

import olx.com.delorean.domain.utils.TextUtils;

public class RealEstateProjectParamsBorderValueView extends LinearLayout {

    RecyclerView projectRecyclerView;

    View viewSeperator;

    /**
     * The same list object last handed to the adapter, including any heading that was inserted.
     */
    private List<String> values;
    private ParamsBorderValueAdapter adapter;

    public RealEstateProjectParamsBorderValueView(Context context) {
        super(context);
        initView();
    }

    public RealEstateProjectParamsBorderValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RealEstateProjectParamsBorderValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Only turns off nested scrolling. The adapter and layout manager are not set until setValues
     * runs, so the list stays empty until then.
     */
    private void initView() {
        inflate(getContext(), R.layout.view_real_estate_project_recycler_view, this);
        ButterKnife.bind(this);

        projectRecyclerView.setNestedScrollingEnabled(false);
    }

    private void setupAdapter() {
        adapter = new ParamsBorderValueAdapter();
        adapter.setData(values);
        projectRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        projectRecyclerView.setAdapter(adapter);
    }

    /**
     * A null or empty input is replaced by a new list. A non-empty list is kept and changed in
     * place, so the caller sees the inserted heading. Example: values ["2 BHK","3 BHK"] with
     * heading "Type" gives ["Type","2 BHK","3 BHK"]; heading "2 BHK" leaves the list as it was.
     */
    public void setValues(List<String> values, String heading) {
        if (values == null || values.isEmpty()) {
            values = new ArrayList<>();
        }
        this.values = values;
        // The heading goes first unless it is already one of the values
        if (!TextUtils.isEmpty(heading) && !values.contains(heading)) {
            values.add(0, heading);
        }

        setupAdapter();
    }

    /**
     * GONE takes the separator out of the layout rather than only hiding it.
     */
    public void setSeparatorVisible(boolean visible) {
        viewSeperator.setVisibility(visible ? VISIBLE : GONE);
    }
}
