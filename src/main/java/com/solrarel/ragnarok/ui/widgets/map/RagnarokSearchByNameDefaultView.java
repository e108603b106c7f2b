package com.solrarel.ragnarok.ui.widgets.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.solrarel.ragnarok.R;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.Place;

/**
 * The chat map's search bar: a tap on the text opens the search by name, a tap on the location
 * icon goes back to the user's own location. It shows the searched place's name until the map
 * moves elsewhere.
 */
public class RagnarokSearchByNameDefaultView extends CardView implements View.OnClickListener {

    private SearchByNameListener listener;
    private TextView searchInput;

    public RagnarokSearchByNameDefaultView(Context context) {
        super(context);
        initView();
    }

    public RagnarokSearchByNameDefaultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RagnarokSearchByNameDefaultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        if (isInEditMode()) {
            return;
        }
        inflate(getContext(), R.layout.ragnarok_view_search_by_name, this);
        searchInput = findViewById(R.id.search_map_input);
        searchInput.setOnClickListener(this);
        findViewById(R.id.search_map_location_icon).setOnClickListener(this);
        setOnClickListener(this);
        resetText();
    }

    private void resetText() {
        searchInput.setText(R.string.ragnarok_app_location_search);
        searchInput.setTextColor(ContextCompat.getColor(getContext(), R.color.ragnarok_neutral_main_50_opacity));
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.search_map_location_icon) {
            resetText();
            listener.autoLocate();
        } else {
            listener.onSearch();
        }
    }

    /**
     * The map moved to a new point, so a place name searched before no longer applies.
     */
    public void onLocationSelected() {
        resetText();
    }

    public void setPlace(Place place) {
        searchInput.setText(place.getName());
        searchInput.setTextColor(ContextCompat.getColor(getContext(), R.color.neutral_main));
    }

    public void clearSearchFocus() {
        searchInput.clearFocus();
    }

    public void setSearchByNameListener(SearchByNameListener listener) {
        this.listener = listener;
    }

    public interface SearchByNameListener {
        void onSearch();

        void autoLocate();
    }
}
