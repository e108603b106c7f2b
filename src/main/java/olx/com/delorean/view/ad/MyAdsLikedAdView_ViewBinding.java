/*
 * Connects MyAdsLikedAdView's five view fields to ids in its inflated layout and clears them on
 * unbind. All five are required, so a layout that lacks any of these ids fails at bind time
 * instead of leaving a field null.
 */
package olx.com.delorean.view.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class MyAdsLikedAdView_ViewBinding implements Unbinder {
    private MyAdsLikedAdView target;

    public MyAdsLikedAdView_ViewBinding(MyAdsLikedAdView target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.item_ad_image, "field 'image'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.item_ad_title, "field 'title'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.item_ad_header, "field 'header'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.item_ad_price, "field 'price'", TextView.class);
        // The favourite button must be a MyAdsAdFavView in the layout, or the typed lookup fails.
        target.favBtn = Utils.findRequiredViewAsType(source, R.id.item_ad_fav_button, "field 'favBtn'", MyAdsAdFavView.class);
    }

    @Override
    public void unbind() {
        MyAdsLikedAdView target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.title = null;
        target.header = null;
        target.price = null;
        target.favBtn = null;
    }
}
