/*
 * Looks up seven views in the loading-state details layout and stores them in the fragment's
 * fields, then sets those fields back to null on unbind. The constructor does every lookup at
 * once, and unbind must be called at most once after it.
 */
package olx.com.delorean.fragments.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.ad.AdDetailsFavView;

public class LoadingItemDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Held only so that unbind can reach the fragment; unbind sets it to null, which marks this
     * binding as used up.
     */
    private LoadingItemDetailsFragment target;

    public LoadingItemDetailsFragment_ViewBinding(LoadingItemDetailsFragment target, View source) {
        this.target = target;

        // Each lookup throws if source has no view with the id, or if the view is not of the given
        // class; the quoted text names the field in that error.
        target.photoPlaceholder = Utils.findRequiredViewAsType(source, R.id.image_pager, "field 'photoPlaceholder'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.item_details_ad_title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.item_details_ad_subtitle, "field 'description'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.item_details_ad_price, "field 'price'", TextView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.item_details_ad_location, "field 'location'", TextView.class);
        target.locationPin = Utils.findRequiredViewAsType(source, R.id.location_pin, "field 'locationPin'", ImageView.class);
        target.adDetailsFavView = Utils.findRequiredViewAsType(source, R.id.item_ad_fav_button, "field 'adDetailsFavView'", AdDetailsFavView.class);
    }

    @Override
    public void unbind() {
        LoadingItemDetailsFragment target = this.target;
        // A second unbind finds target null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photoPlaceholder = null;
        target.title = null;
        target.description = null;
        target.price = null;
        target.location = null;
        target.locationPin = null;
        target.adDetailsFavView = null;
    }
}
