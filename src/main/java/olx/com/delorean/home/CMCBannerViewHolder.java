/*
 * Shows a single full-width banner image in the search list. Tapping it reports a CMC_BANNER
 * action with no payload, along with the row position. Injection of the tracking service and
 * ButterKnife view binding both happen in the constructor, before any bind.
 */
package olx.com.delorean.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import app.imageloading.ImageLoader;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.util.images.PanameraImageLoader;

import javax.inject.Inject;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.utils.ImageUtils2;

public class CMCBannerViewHolder extends BaseSearchExperienceViewHolder {


    ImageView imageView;
    @Inject
    TrackingService trackingService;

    public CMCBannerViewHolder(View itemView, WidgetActionListener listener) {
        super(itemView, listener);
        // Injection runs first, so the injected field is set before ButterKnife binds the views.
        DeloreanApplication.getInstance().getFeatureComponent().inject(this);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(SearchExperienceWidget item, int position) {
        ImageLoader loader = PanameraImageLoader.Companion.getLoader();

        // The item is ignored; every bind loads the same image (from the backend the setting names, when set).
        String backend = System.getProperty("marketplace.backend");
        loader.loadImageWithOptions((backend != null ? "http://" + backend : "https://cdn.example") + "/assets/bannerCMC.mobile.a5291262.png", imageView, ImageUtils2.buildDefaultImageOptions());

        // The listener is reset on each bind so it reports the current position of the recycled
        // row.
        imageView.setOnClickListener(
                view -> {
                    actionListener.onWidgetAction(WidgetActionListener.Type.CMC_BANNER, null, position);
                }
        );
    }


    /**
     * The banner spans every column of the staggered grid. As with the other rows, the cast needs
     * a StaggeredGridLayoutManager parent.
     */
    public static View inflateBanner(ViewGroup parent) {
        int layout = R.layout.view_cmc_banner;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
        return view;
    }

}
