/*
 * Shows one of the user's ads as a card with image, title, optional header and price. Construction
 * injects the repository, then inflates and binds the layout. setData stores the ad and fills the
 * views, loading the image from the full AdItem that the repository returns for the ad's id.
 */
package olx.com.delorean.view.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd;
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode;
import com.syletia.panamera.domain.seller.myads.repository.MyAdsRepository;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.utils.ResolvePriceAndCurrency;
import olx.com.delorean.utils.AdItemViewHelper;

public class MyAdsLikedAdView extends FrameLayout {

    ImageView image;
    TextView title;
    TextView header;
    TextView price;
    MyAdsAdFavView favBtn;
    protected MyAdsRepository repository;

    private MyAd ad;

    public MyAdsLikedAdView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Injection comes first, so the repository is ready before any setData call.
        DeloreanApplication.getInstance().getDiComponent().inject(this);
        inflate(getContext(), R.layout.view_ad_liked_myads, this);
        ButterKnife.bind(this);
    }

    private AdItem getCompleteAd() {
        // Needs the ad field to be set, which setData does before it calls this.
        return repository.getAdItemById(ad.getId());
    }

    private void setHeader(final MyAd ad) {
        String headerStr = ad.getMainInfo();
        if (headerStr == null) {
            header.setVisibility(View.GONE);
            // With no header the title may wrap to two lines; with a header it is cut to one.
            title.setMaxLines(2);
        } else {
            header.setVisibility(View.VISIBLE);
            header.setText(headerStr);
            title.setMaxLines(1);
        }
    }

    public MyAdsAdFavView getFavBtn() {
        return favBtn;
    }

    public void setData(MyAd item) {
        ad = item;

        AdItemViewHelper.loadAdItemImage(image, getCompleteAd(), VisualizationMode.MY_ADS, (Activity) getContext());
        title.setText(item.getTitle());
        setHeader(item);
        // With a price object, its own currency is used for formatting; without one, only the
        // price string goes to getPrice.
        if (item.getPrice() != null) {
            price.setText(
                    ResolvePriceAndCurrency.getPriceForSelectedCurrency(
                            item.priceToString(),
                            item.getPrice().getValue().getCurrency()
                    ));
        } else {
            price.setText(ResolvePriceAndCurrency.getPrice(item.priceToString()));
        }
    }
}
