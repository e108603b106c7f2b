/*
 * Binds MyAdsAdFavView's heart icon by id and clears it on unbind; an icon that is missing or of
 * the wrong type fails at bind time.
 */
package olx.com.delorean.view.ad;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class MyAdsAdFavView_ViewBinding implements Unbinder {
    private MyAdsAdFavView target;

    public MyAdsAdFavView_ViewBinding(MyAdsAdFavView target, View source) {
        this.target = target;

        target.favImage = Utils.findRequiredViewAsType(source, R.id.ad_fav_icon, "field 'favImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyAdsAdFavView target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, setFavorite on the target fails on the null field.
        target.favImage = null;
    }
}
