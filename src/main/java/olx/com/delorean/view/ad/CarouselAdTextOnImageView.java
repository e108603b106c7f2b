/*
 * Renders a carousel card with an ad's image, title and price. The constructor inflates the layout
 * and binds its views. bind fills all three fields, and its listener and position arguments are
 * unused.
 */
package olx.com.delorean.view.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode;

import adapters.details.ListingsAdapterBase;

import olx.com.delorean.domain.utils.ResolvePriceAndCurrency;
import olx.com.delorean.utils.AdItemViewHelper;

public class CarouselAdTextOnImageView extends BaseAdItemView {


    ImageView   adImage;
    TextView    adItemTitle;
    TextView    adItemPrice;

    public CarouselAdTextOnImageView(Context context) {
        super(context);
        // The layout has to be inflated into this view before ButterKnife can find its children.
        inflate(getContext(), R.layout.view_ad_carousel_text_on_image, this);
        ButterKnife.bind(this);
    }

    @Override
    public void bind(AdItem adItem, ListingsAdapterBase.ItemActionListener itemActionListener, int position) {
        // The cast throws ClassCastException unless the view was built with an Activity context.
        AdItemViewHelper.loadAdItemImageWithAspect(null, adImage, adItem, VisualizationMode.NONE, (Activity) getContext());
        adItemTitle.setText(adItem.getTitle());
        // The price string comes already formatted for the selected currency.
        adItemPrice.setText(ResolvePriceAndCurrency.getPriceForSelectedCurrency(adItem));
    }
}
