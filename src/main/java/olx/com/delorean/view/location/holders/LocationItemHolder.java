/*
 * Draws the general location rows: near-me of both kinds, whole country, places, place headers,
 * history and parent entries. All of them share one layout with a title, an optional subtitle, a
 * leading icon and a drill-down arrow. A recycled holder may show any of these kinds in turn, so
 * each accept sets text color, icon, arrow and subtitle visibility and font again instead of
 * relying on earlier state. Clicks on the row container reach onClick, which reports the position
 * as an item click.
 */
package olx.com.delorean.view.location.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.location.entity.HistoryItem;
import com.syletia.panamera.domain.buyers.location.entity.NearMeItem;
import com.syletia.panamera.domain.buyers.location.entity.NearMeItemV2;
import com.syletia.panamera.domain.buyers.location.entity.ParentItem;
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription;
import com.syletia.panamera.domain.buyers.location.entity.PlaceHeaderItem;
import com.syletia.panamera.domain.buyers.location.entity.PlaceItem;
import com.syletia.panamera.domain.buyers.location.entity.WholeCountryItem;

import olx.com.delorean.utils.DrawableUtils;

public class LocationItemHolder extends LocationBaseHolder {

    /**
     * These fields are package-visible so the binding class in this package can assign them, and
     * they are null again after unbind.
     */
    TextView text;

    ImageView icon;

    ImageView drillDown;

    TextView subtitleText;

    public LocationItemHolder(View view) {
        super(view);
    }

    @Override
    public void accept(NearMeItem item) {
        text.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.neutral_main));
        text.setText(item.getName());
        setIcon(R.drawable.ic_autolocation);
        // INVISIBLE, unlike GONE, keeps the arrow's space, so titles line up with rows that show
        // it.
        drillDown.setVisibility(View.INVISIBLE);
        subtitleText.setVisibility(View.GONE);
        setFont(R.font.font_regular);
    }

    public void onClick() {
        listener.onItemClick(getAdapterPosition());
    }

    @Override
    public void accept(WholeCountryItem item) {
        text.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.neutral_main));
        text.setText(item.getName());
        setIcon(R.drawable.ic_location);
        drillDown.setVisibility(View.INVISIBLE);
        text.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.neutral_main));
        subtitleText.setVisibility(View.GONE);
        setFont(R.font.font_regular);
    }

    @Override
    public void accept(PlaceItem placeItem) {
        PlaceDescription placeDescription = placeItem.getPlaceDescription();
        // Only a place with children shows the arrow; every other place hides it but keeps its
        // space.
        if (placeDescription.hasChildren()) {
            drillDown.setVisibility(View.VISIBLE);
        } else {
            drillDown.setVisibility(View.INVISIBLE);
        }
        // GONE, unlike the arrow's INVISIBLE, gives up the icon's space in the layout.
        icon.setVisibility(View.GONE);
        text.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.neutral_main));
        text.setText(placeDescription.getName());
        subtitleText.setVisibility(View.GONE);
        setFont(R.font.font_regular);
    }

    @Override
    public void accept(PlaceHeaderItem headerItem) {
        // Headers differ from place rows only in their blue text; the icon and arrow stay hidden.
        int color = ContextCompat.getColor(itemView.getContext(), R.color.blue);
        text.setTextColor(color);
        text.setText(headerItem.getName());
        icon.setVisibility(View.GONE);
        drillDown.setVisibility(View.INVISIBLE);
        subtitleText.setVisibility(View.GONE);
        setFont(R.font.font_regular);
    }

    @Override
    public void accept(NearMeItemV2 nearme) {
        subtitleText.setVisibility(View.VISIBLE);
        // This is the only kind with bold blue text and a visible subtitle holding the current
        // location. Its icon gets a blue color filter instead of the tinted icon that setIcon
        // draws.
        text.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.blue));
        text.setText(nearme.getName());
        setFont(R.font.font_bold);
        subtitleText.setText(nearme.getCurrentLocation());
        DrawableUtils.setImageFromResource(icon, R.drawable.ic_autofetch_location_colored);
        icon.setVisibility(View.VISIBLE);
        icon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.blue));
        drillDown.setVisibility(View.INVISIBLE);
    }

    @Override
    public void accept(HistoryItem historyItem) {
        PlaceDescription placeDescription = historyItem.getPlaceDescription();
        // A history entry without a description shows an empty title instead of failing.
        if (placeDescription != null) {
            text.setText(placeDescription.getNameAndParentV2());
        } else {
            text.setText("");
        }
        setIcon(R.drawable.ic_location);
        drillDown.setVisibility(View.INVISIBLE);
        text.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.neutral_main));
        subtitleText.setVisibility(View.GONE);
        setFont(R.font.font_regular);
    }

    @Override
    public void accept(ParentItem parentItem) {
        // Unlike history rows, the description is read here and in accept(PlaceItem) without a
        // null check, so it must be present.
        PlaceDescription placeDescription = parentItem.getPlaceDescription();
        text.setText(placeDescription.getName());
        subtitleText.setVisibility(View.GONE);
        setIcon(R.drawable.ic_location);
        drillDown.setVisibility(View.INVISIBLE);
        text.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.neutral_main));
        setFont(R.font.font_regular);
    }

    /**
     * Draws the icon tinted with the primary dark color and makes it visible again, undoing the
     * GONE left by a place or header row.
     */
    private void setIcon(int resource) {
        DrawableUtils.setTintedImage(icon, resource, R.color.textColorPrimaryDark);
        icon.setVisibility(View.VISIBLE);
    }

    /**
     * Loading a font resource can throw, for example when it cannot be retrieved. The exception is
     * dropped and the title keeps its previous typeface, which on a recycled row may be the bold
     * one set for a near-me row.
     */
    private void setFont(int font) {
        try {
            text.setTypeface(ResourcesCompat.getFont(itemView.getContext(), font));
        } catch (Exception ignore) {
            //ignore
        }
    }
}
