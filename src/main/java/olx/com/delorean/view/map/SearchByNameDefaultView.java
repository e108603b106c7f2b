/*
 * Card that acts as a location search box. A subclass chooses the layout, which is inflated into
 * the card and bound while the view is built, and the card then listens to its own clicks. Taps on
 * the input or the location container ask the listener to open search. A tap on the location icon
 * puts the placeholder back and asks for automatic location, and with no listener set, taps do
 * nothing.
 */
package olx.com.delorean.view.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.Place;

public abstract class SearchByNameDefaultView extends CardView implements View.OnClickListener {

    protected SearchListener listener;
    TextView searchInput;

    public SearchByNameDefaultView(Context context) {
        super(context);
        initView();
    }

    public SearchByNameDefaultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchByNameDefaultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected abstract int getDefaultView();

    public void resetText() {
        searchInput.setText(R.string.app_location_search);
        searchInput.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorDisabled));
    }

    protected void initView() {
        // Skips inflation in the layout editor preview, so searchInput stays null there.
        if (isInEditMode()) {
            return;
        }
        inflate(getContext(), getDefaultView(), this);
        ButterKnife.bind(this);
        searchInput.setOnClickListener(this);
        setOnClickListener(this);
        resetText();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The card registers itself too, so a tap on the card reaches onSearch only if the
            // card's own id is search_map_location_container. Ids without a case are ignored.
            switch (v.getId()) {
                case R.id.search_map_input:
                case R.id.search_map_location_container:
                    listener.onSearch();
                    break;
                case R.id.search_map_location_icon:
                    resetText();
                    listener.autoLocate();
                    break;
            }
        }
    }

    public void setPlace(Place place) {
        searchInput.setText(place.getName());
        searchInput.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorPrimaryDark));
    }

    public void setSearchByNameListener(SearchListener listener) {
        this.listener = listener;
    }

    public interface SearchListener {
        void onSearch();

        void autoLocate();
    }
}
