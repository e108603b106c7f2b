/*
 * Connects LocationHeaderHolder's five view fields to the views with the matching ids inside the
 * row, and clears them again on unbind. The constructor looks each view up by id and casts it to
 * the field's type. unbind drops the stored target first and then nulls every field, so a second
 * call throws IllegalStateException.
 */
package olx.com.delorean.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class LocationHeaderHolder_ViewBinding implements Unbinder {
    private LocationHeaderHolder target;

    public LocationHeaderHolder_ViewBinding(LocationHeaderHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the layout or is of another
        // type, so every id here must exist in the row layout.
        target.locationHeaderText = Utils.findRequiredViewAsType(source, R.id.feed_information, "field 'locationHeaderText'", AppCompatTextView.class);
        target.emptyLocationHeaderText = Utils.findRequiredViewAsType(source, R.id.empty_location, "field 'emptyLocationHeaderText'", AppCompatTextView.class);
        target.locationHeaderContainer = Utils.findRequiredViewAsType(source, R.id.location_header_container, "field 'locationHeaderContainer'", LinearLayout.class);
        target.locationArrow = Utils.findRequiredViewAsType(source, R.id.location_arrow, "field 'locationArrow'", ImageView.class);
        target.locationContainer = Utils.findRequiredViewAsType(source, R.id.location_container, "field 'locationContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LocationHeaderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.locationHeaderText = null;
        target.emptyLocationHeaderText = null;
        target.locationHeaderContainer = null;
        target.locationArrow = null;
        target.locationContainer = null;
    }
}
