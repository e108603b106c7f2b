/*
 * An empty-state panel for ad lists that fills an image, title, subtitle and action button for one
 * of several cases. setStatus picks the case from an AdsEmptyViewStatus: published ads, favourites
 * or an empty My Ads filter; the connection and generic error screens are set by direct calls. For
 * published and favourites, a null or empty user name means the viewer's own list, which shows the
 * subtitle and an action button. A name means another user's list: the title is built from that
 * name, and the subtitle and action are hidden. The needToShow flag, set from outside, is what the
 * RecyclerViewWithEmptyView delegate reports when asked whether to show the empty state.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.AdsEmptyViewStatus;

import app.navigation.intents.NavigationIntents;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.tracking.TrackingContextProvider;
import olx.com.delorean.utils.DrawableUtils;

public class AdsEmptyView extends FrameLayout implements RecyclerViewWithEmptyView.EmptyViewDelegate {

    TextView action;
    private Context context;
    private boolean needToShow;
    ImageView image;
    TextView subtitle;
    TextView title;

    public AdsEmptyView(Context context) {
        super(context);
        init(context);
    }

    public AdsEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AdsEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Action and subtitle are always shown or hidden together. This overload takes a boolean, so
     * View.setVisibility(int) is not replaced.
     */
    private void setVisibility(boolean visibility) {
        int i;
        int i2 = VISIBLE;
        if (visibility) {
            i = VISIBLE;
        } else {
            i = GONE;
        }
        action.setVisibility(i);
        if (!visibility) {
            i2 = GONE;
        }
        subtitle.setVisibility(i2);
    }

    public void showMyAdsFilterEmpty() {
        // Only title and image change here. The subtitle and action are hidden but keep any text
        // and click listener an earlier case gave them.
        title.setText(R.string.my_ads_filters_empty);
        subtitle.setVisibility(GONE);
        DrawableUtils.setImageFromResource(image, R.drawable.pic_published_ads);
        action.setVisibility(GONE);
    }

    public void showConnectionError() {
        DrawableUtils.setImageFromResource(image, R.drawable.pic_error_connection);
        title.setText(R.string.connection_error_title);
        subtitle.setText(R.string.connection_error_subtitle);
        action.setVisibility(GONE);
        subtitle.setVisibility(VISIBLE);
    }

    public void showGenericError() {
        DrawableUtils.setImageFromResource(image, R.drawable.pic_error);
        title.setText(R.string.error_title);
        subtitle.setText(R.string.error_subtitle);
        action.setVisibility(GONE);
        subtitle.setVisibility(VISIBLE);
    }

    public void setFavorites(String userName) {
        // Example: userName "Sara" hides the subtitle and action and fills the
        // empty_favorites_ads_not_me format with "Sara" as the title. An empty or null name takes
        // the own branch below.
        setVisibility(userName == null || userName.isEmpty());
        if (userName == null || userName.isEmpty()) {
            title.setText(R.string.empty_favorites_ads_title);
            subtitle.setText(R.string.empty_favorites_ads_subtitle);
            DrawableUtils.setImageFromResource(image, R.drawable.pic_favorites);
            action.setText(R.string.discover);
            // The click listener is created only in the own case. It starts the home tab from the
            // context stored by init, which is the one given to the constructor.
            action.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = NavigationIntents.homeTabIntent();
                    context.startActivity(intent);
                }
            });
            return;
        }
        title.setText(String.format(context.getString(R.string.empty_favorites_ads_not_me), new Object[]{userName}));
        DrawableUtils.setImageFromResource(image, R.drawable.pic_favorites);
    }

    @Override
    public void setNeedToShow(boolean needToShow) {
        // Only shouldShowEmpty reads this flag, and it is false until set here.
        this.needToShow = needToShow;
    }

    public void setPublished(String profileName) {
        boolean own;
        if (profileName == null || profileName.isEmpty()) {
            own = true;
        } else {
            own = false;
        }
        setVisibility(own);
        if (own) {
            title.setText(R.string.empty_published_ads_title);
            subtitle.setText(R.string.empty_published_ads_subtitle);
            DrawableUtils.setImageFromResource(image, R.drawable.pic_published_ads);
            action.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    TrackingContextProvider.getInstance().setOriginPostingFlow("myads");
                    DeloreanApplication instance = DeloreanApplication.getInstance();
                    instance.getLegacyTrackingService().postingTapPost();
                    // The posting screen opens inside the callback passed to resolveDraftOnStart,
                    // so it waits for the pending draft handler. It is started from the
                    // application object, and setFlags replaces any flags the intent already
                    // carried.
                    instance.getFeatureComponent().getPendingDraftDialogHandler().resolveDraftOnStart(getContext(), null, () -> {
                        Intent intent = NavigationIntents.postingIntent();
                        intent.setFlags(268435456);
                        DeloreanApplication.getInstance().startActivity(intent);
                    });
                }
            });
            action.setText(R.string.publish);
            return;
        }
        title.setText(String.format(context.getString(R.string.empty_published_ads_not_me), new Object[]{profileName}));
        DrawableUtils.setImageFromResource(image, R.drawable.pic_published_ads);
    }

    public void setStatus(AdsEmptyViewStatus adsEmptyViewStatus) {
        String userName = adsEmptyViewStatus.getUserName();
        // Statuses other than these three leave the view as it was. The user name is read before
        // the switch but is used only by the published and favourites cases.
        switch (adsEmptyViewStatus.getAdsStatus()) {
            case PUBLISHED:
                setPublished(userName);
                return;
            case FAVOURITES:
                setFavorites(userName);
                return;
            case MY_ADS_FILTER:
                showMyAdsFilterEmpty();
                return;
            default:
                return;
        }
    }

    @Override
    public boolean shouldShowEmpty() {
        return this.needToShow;
    }

    public void init(Context context) {
        // Every constructor ends here. The stored context is later used to format the not-me
        // titles and to start the favourites action.
        this.context = context;
        inflate(getContext(), R.layout.empty_ads, this);
        ButterKnife.bind(this);
    }
}
