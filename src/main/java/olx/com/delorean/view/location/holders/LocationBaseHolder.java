/*
 * Base row holder for the location list. It binds its views through ButterKnife when built, then
 * draws whichever location item kind it is handed, with one accept overload per kind. Every
 * overload here is empty, so a subclass draws only the kinds it overrides and leaves the others
 * unchanged. Subclass click handlers report the adapter position to the shared listener. They do
 * not check that listener for null, so it must be set before any click arrives.
 */
package olx.com.delorean.view.location.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.syletia.panamera.domain.buyers.location.entity.HistoryItem;
import com.syletia.panamera.domain.buyers.location.entity.LocationVisitor;
import com.syletia.panamera.domain.buyers.location.entity.NearMeItem;
import com.syletia.panamera.domain.buyers.location.entity.NearMeItemV2;
import com.syletia.panamera.domain.buyers.location.entity.ParentItem;
import com.syletia.panamera.domain.buyers.location.entity.PlaceHeaderItem;
import com.syletia.panamera.domain.buyers.location.entity.PlaceItem;
import com.syletia.panamera.domain.buyers.location.entity.SeparatorItem;
import com.syletia.panamera.domain.buyers.location.entity.SuggestionItem;
import com.syletia.panamera.domain.buyers.location.entity.WholeCountryItem;

public abstract class LocationBaseHolder extends RecyclerView.ViewHolder implements LocationVisitor {

    /**
     * Read without a null check by the click handler of each subclass in this package.
     */
    protected LocationItemListener listener;

    public LocationBaseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setListener(LocationItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(SuggestionItem suggestionItem) {
    }

    @Override
    public void accept(NearMeItem nearMeItem) {
    }

    @Override
    public void accept(SeparatorItem separatorItem) {
    }

    @Override
    public void accept(NearMeItemV2 nearMeItemV2) {
    }

    @Override
    public void accept(HistoryItem historyItem) {
    }

    @Override
    public void accept(ParentItem parentItem) {
    }

    public interface LocationItemListener {

        /**
         * Positions come from getAdapterPosition, which returns RecyclerView.NO_POSITION (-1)
         * while the holder's row is being removed or is not yet laid out.
         */
        void onItemClick(int itemPosition);

        void onSuggestionClick(int itemPosition);

        void onAutocompleteClick(int itemPosition);

    }

    @Override
    public void accept(PlaceHeaderItem placeHeaderItem) {
    }

    @Override
    public void accept(PlaceItem placeItem) {
    }

    @Override
    public void accept(WholeCountryItem wholeCountryItem) {
    }
}
