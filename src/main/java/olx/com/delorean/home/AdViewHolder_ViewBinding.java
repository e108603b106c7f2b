/*
 * Assigns AdViewHolder's package-private view fields by resource id and clears them again on
 * unbind. ButterKnife.bind reaches this class from the holder's constructor. Required lookups
 * throw, with the field name in the message, when the view is missing or of the wrong type.
 * Optional lookups return null instead, which matches the holder's @Nullable fields.
 */
package olx.com.delorean.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.ad.AdFavView;

public class AdViewHolder_ViewBinding implements Unbinder {
    private AdViewHolder target;

    @UiThread
    public AdViewHolder_ViewBinding(AdViewHolder target, View source) {
        // Kept only so unbind can find the holder whose fields it must clear.
        this.target = target;

        target.adImage = Utils.findRequiredViewAsType(source, R.id.item_ad_image, "field 'adImage'", ImageView.class);
        target.txtAdTitle = Utils.findRequiredViewAsType(source, R.id.item_ad_title, "field 'txtAdTitle'", TextView.class);
        target.txtAdPrice = Utils.findRequiredViewAsType(source, R.id.item_ad_price, "field 'txtAdPrice'", TextView.class);
        target.txtAdHeader = Utils.findRequiredViewAsType(source, R.id.item_ad_header, "field 'txtAdHeader'", TextView.class);
        target.txtLocation = Utils.findRequiredViewAsType(source, R.id.item_details_ad_location, "field 'txtLocation'", TextView.class);
        // Optional because some item layouts have no posting date.
        target.txtPostingDate = Utils.findOptionalViewAsType(source, R.id.item_details_ad_posted_date, "field 'txtPostingDate'", TextView.class);
        target.adFavView = Utils.findRequiredViewAsType(source, R.id.item_ad_fav_button, "field 'adFavView'", AdFavView.class);
        target.categoryNameView = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryNameView'", TextView.class);
        target.spellNameView = Utils.findRequiredViewAsType(source, R.id.spell, "field 'spellNameView'", TextView.class);
        // Returned as a plain View with no type check, since the holder only toggles its
        // visibility.
        target.spellView = Utils.findRequiredView(source, R.id.spell_version, "field 'spellView'");
        target.featuredLabel = Utils.findRequiredViewAsType(source, R.id.featured_label, "field 'featuredLabel'", TextView.class);
        target.locationPin = Utils.findRequiredViewAsType(source, R.id.location_pin, "field 'locationPin'", ImageView.class);
        // These three are optional for the same reason, and the holder null-checks each before
        // use.
        target.inspectedTag = Utils.findOptionalViewAsType(source, R.id.inspectedTag, "field 'inspectedTag'", ImageView.class);
        target.ivVerifiedUser = Utils.findOptionalViewAsType(source, R.id.ivVerifiedUser, "field 'ivVerifiedUser'", ImageView.class);
        target.ivProperatiCover = Utils.findOptionalViewAsType(source, R.id.ivProperatiCover, "field 'ivProperatiCover'", ImageView.class);
    }

    /**
     * A second call throws, because the target is cleared first. Nulling the fields drops the
     * holder's references to the views.
     */
    @CallSuper
    @Override
    public void unbind() {
        AdViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adImage = null;
        target.txtAdTitle = null;
        target.txtAdPrice = null;
        target.txtAdHeader = null;
        target.txtLocation = null;
        target.txtPostingDate = null;
        target.adFavView = null;
        target.categoryNameView = null;
        target.spellNameView = null;
        target.spellView = null;
        target.featuredLabel = null;
        target.locationPin = null;
        target.inspectedTag = null;
        target.ivVerifiedUser = null;
        target.ivProperatiCover = null;
    }
}
