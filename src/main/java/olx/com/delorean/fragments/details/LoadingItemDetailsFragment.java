/*
 * Placeholder screen for an ad's details while the full ad loads. It fills its views from the
 * summary the host ItemDetailsActivity already holds: an ad widget if present, else an ad item. On
 * resume it fetches the full ad through GetAdUseCaseForDetailPage. On success the fetched ad takes
 * feed version and spell from that summary, goes to the activity, and the activity switches to the
 * details fragment. On failure the fragment shows an error toast and finishes the activity, and a
 * saved flag stops the fetch from rerunning after a success.
 */
package olx.com.delorean.fragments.details;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.util.images.PanameraImageLoader;

import olx.com.delorean.activities.ItemDetailsActivity;
import olx.com.delorean.domain.interactor.GetAdUseCaseForDetailPage;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.utils.ResolvePriceAndCurrency;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.utils.LogUtils;
import olx.com.delorean.view.ad.AdDetailsFavView;
import olx.com.delorean.view.base.BaseFragment;

public class LoadingItemDetailsFragment extends BaseFragment {

    protected ImageView photoPlaceholder;
    protected TextView title;
    protected TextView price;
    protected TextView description;
    protected TextView location;
    protected ImageView locationPin;
    protected GetAdUseCaseForDetailPage getAdUseCaseForDetailPage;
    protected AdDetailsFavView adDetailsFavView;

    private ItemDetailsActivity activity;
    /**
     * Set only after a successful fetch. It survives recreation through the fully_loaded key and
     * blocks further fetches in onResume.
     */
    private boolean isFullyLoaded = false;

    /**
     * Builds a new observer for each execute call, so each fetch has its own callbacks.
     */
    private UseCaseObserver<AdItem> createGetAdSubscriber() {
        return new UseCaseObserver<AdItem>() {

            @Override
            public void onError(Throwable e) {
                LogUtils.logError(ItemDetailsActivity.class.getName(), e.getMessage());
                Toast.makeText(getContext(), R.string.error_title, Toast.LENGTH_LONG).show();
                // Closes the whole activity, not just this fragment, when the full ad can't be
                // loaded.
                getActivity().finish();
            }

            @Override
            public void onNext(AdItem adItem) {
                // The widget takes precedence over the item as the source of feed version and
                // spell. When neither exists, the fetched ad keeps its own values.
                if(activity.getAdWidget() != null){
                    adItem.setFeedVersion(activity.getAdWidget().getFeedVersion());
                    adItem.setSpell(activity.getAdWidget().getSpell());
                }
                else if(activity.getAdItem() != null){
                    adItem.setFeedVersion(activity.getAdItem().getFeedVersion());
                    adItem.setSpell(activity.getAdItem().getSpell());
                }
                activity.setAdItem(adItem);
                // Marked loaded before the switch, so a later resume or a saved state does not
                // trigger another fetch.
                isFullyLoaded = true;
                activity.showDetailsFragment();
            }
        };
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_item_details_loading;
    }

    @Override
    protected void initializeViews() {
        String imgUrl;
        String title;
        String price;
        String mainInfo;
        String loc;

        // Same precedence as in onNext: the widget first, else the activity's ad item, which must
        // then be non-null.
        if(activity.getAdWidget() != null){
            imgUrl = activity.getAdWidget().getImageUrl();
            title = activity.getAdWidget().getTitle();
            price = ResolvePriceAndCurrency.getPriceForSelectedCurrency(activity.getAdWidget().getPrice(), activity.getAdWidget().getCurrency());
            mainInfo = activity.getAdWidget().getDescription();
            loc = activity.getAdWidget().getLocation();
        }
        else{
            imgUrl = activity.getAdItem().getFirstImageURL();
            title = activity.getAdItem().getTitle();
            price = ResolvePriceAndCurrency.getPriceForSelectedCurrency(activity.getAdItem());
            mainInfo = activity.getAdItem().getMainInfo();
            loc = activity.getAdItem().getLocationString();
        }

        // The image loads only for a non-empty URL; otherwise the placeholder view is left as the
        // layout defines it.
        if (!TextUtils.isEmpty(imgUrl)) {
            PanameraImageLoader.Companion.getLoader().loadImage(imgUrl, photoPlaceholder);
        }
        this.title.setText(title);
        // The price view is made visible only when a non-empty price string exists.
        if (!TextUtils.isEmpty(price)) {
            this.price.setText(price);
            this.price.setVisibility(View.VISIBLE);
        }
        // An empty description removes its view entirely, while an empty location only hides the
        // pin and keeps its space.
        if(!TextUtils.isEmpty(mainInfo))
            this.description.setText(mainInfo);
        else
            this.description.setVisibility(View.GONE);

        if(!TextUtils.isEmpty(loc))
            location.setText(loc);
        else
            locationPin.setVisibility(View.INVISIBLE);

        // The value from popFragmentBackStack is bound here and is also passed to forFullAd in
        // onResume as the ad to load.
        adDetailsFavView.bind(activity.popFragmentBackStack(), null);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails for any host other than ItemDetailsActivity. onAttach runs before
        // onCreate and before view creation, so activity is set before initializeViews and
        // onResume use it.
        this.activity = (ItemDetailsActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Injection fills getAdUseCaseForDetailPage through the members injector before onResume
        // or onPause touch it.
        getNetComponent().inject(this);
        if (savedInstance != null) {
            isFullyLoaded = savedInstance.getBoolean("fully_loaded");
        }
    }

    @Override
    public void onPause() {
        // Stopping the request on pause leaves isFullyLoaded false, so the next onResume starts
        // the fetch again.
        getAdUseCaseForDetailPage.dispose();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: a pause in the middle of a fetch followed by a resume starts a second fetch. A
        // resume after a success that set the flag does nothing.
        if (!isFullyLoaded) {
            getAdUseCaseForDetailPage.execute(
                    createGetAdSubscriber(),
                    GetAdUseCaseForDetailPage.Params.Companion.forFullAd(activity.popFragmentBackStack())
            );
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The flag is written under the same key that onCreate reads back.
        outState.putBoolean("fully_loaded", isFullyLoaded);
        super.onSaveInstanceState(outState);
    }
}
