/*
 * Connects CarouselAdView's fields to views found by id in the inflated layout, and clears them
 * again on unbind. Required lookups fail when the id is missing or has the wrong type, while
 * optional lookups leave the field null. That is why the card null-checks the posted date, the
 * inspected tag and the verified badge.
 */
package olx.com.delorean.view.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class CarouselAdView_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null marks the bindings as already cleared.
     */
    private CarouselAdView target;

    public CarouselAdView_ViewBinding(CarouselAdView target, View source) {
        this.target = target;

        // The quoted description appears only in the error raised when a required view is missing
        // or has the wrong type.
        target.adImage = Utils.findRequiredViewAsType(source, R.id.item_ad_image, "field 'adImage'", ImageView.class);
        target.txtAdTitle = Utils.findRequiredViewAsType(source, R.id.item_ad_title, "field 'txtAdTitle'", TextView.class);
        target.txtAdPrice = Utils.findRequiredViewAsType(source, R.id.item_ad_price, "field 'txtAdPrice'", TextView.class);
        target.txtAdHeader = Utils.findRequiredViewAsType(source, R.id.item_ad_header, "field 'txtAdHeader'", TextView.class);
        target.adFavView = Utils.findRequiredViewAsType(source, R.id.item_ad_fav_button, "field 'adFavView'", AdFavView.class);
        target.txtAdLocation = Utils.findRequiredViewAsType(source, R.id.item_details_ad_location, "field 'txtAdLocation'", TextView.class);
        target.textAdPostedDate = Utils.findOptionalViewAsType(source, R.id.item_details_ad_posted_date, "field 'textAdPostedDate'", TextView.class);
        target.categoryNameView = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryNameView'", TextView.class);
        target.spellNameView = Utils.findRequiredViewAsType(source, R.id.spell, "field 'spellNameView'", TextView.class);
        target.statusText = Utils.findRequiredViewAsType(source, R.id.ad_status_text, "field 'statusText'", TextView.class);
        // Looked up as a plain View because the card only changes its visibility.
        target.spellView = Utils.findRequiredView(source, R.id.spell_version, "field 'spellView'");
        target.inspectedTag = Utils.findOptionalViewAsType(source, R.id.inspectedTag, "field 'inspectedTag'", ImageView.class);
        target.ivVerifiedUser = Utils.findOptionalViewAsType(source, R.id.ivVerifiedUser, "field 'ivVerifiedUser'", ImageView.class);
    }

    @Override
    public void unbind() {
        CarouselAdView target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the card's references to its views, so any bind on the card
        // after this fails on a null field.
        target.adImage = null;
        target.txtAdTitle = null;
        target.txtAdPrice = null;
        target.txtAdHeader = null;
        target.adFavView = null;
        target.txtAdLocation = null;
        target.textAdPostedDate = null;
        target.categoryNameView = null;
        target.spellNameView = null;
        target.statusText = null;
        target.spellView = null;
        target.inspectedTag = null;
        target.ivVerifiedUser = null;
    }
}
