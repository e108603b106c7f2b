/*
 * Autocomplete suggestion row. It shows the place name with its parent and highlights the parts
 * that match the user's typed input. It offers two taps, each reported with the row's position:
 * one on the row as a suggestion click, and one on a separate autocomplete control as an
 * autocomplete click.
 */
package olx.com.delorean.view.location.holders;

import android.view.View;
import android.widget.TextView;

import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.buyers.location.entity.SuggestionItem;

import olx.com.delorean.utils.TextHighlightUtils;

public class LocationSuggestionHolder extends LocationBaseHolder {

    TextView title;

    public LocationSuggestionHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void accept(SuggestionItem suggestionItem) {
        PlaceDescription placeDescription = suggestionItem.getPlaceDescription();
        title.setText(TextHighlightUtils.highlightMatches(placeDescription.getNameAndParentV2(), suggestionItem.getUserInput()));
    }

    /**
     * Package-visible so the binding class in this package can call it.
     */
    void onAutocompleteClick(View view) {
        listener.onAutocompleteClick(getAdapterPosition());
    }

    public void onClick(View view) {
        listener.onSuggestionClick(getAdapterPosition());
    }


}
