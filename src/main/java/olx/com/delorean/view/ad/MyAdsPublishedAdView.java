/*
 * Shows one of the seller's own ads as a list row and sends the user's actions on it to a
 * MyAdsListener. The constructor injects myAdsRepository and featureToggleService, inflates the
 * layout and binds the child views, and only after that can bind run. bind stores the MyAd and
 * listener, then fills image, dates, title, specs, price, stats, status badges, menu, touchpoint
 * and nudge in that order. Many steps re-read the full AdItem from the repository by the ad's id
 * for colours, the image and permission checks. Menu clicks and the nudge callbacks read the
 * stored ad and listener when the event arrives, so they act on whichever ad was bound last.
 */
package olx.com.delorean.view.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.Spanned;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.FavouriteAd;
import com.syletia.panamera.domain.buyers.common.entity.ad.MyAd;
import com.syletia.panamera.domain.buyers.common.entity.ad.StatusAd;
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode;
import com.syletia.panamera.domain.seller.myads.repository.MyAdsRepository;

import app.myads.listeners.MyAdsListener;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.entity.ad.ExtraParameters;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.utils.AdItemViewHelper;
import olx.com.delorean.utils.DateResourcesImpl;
import olx.com.delorean.utils.InputValidator;
import olx.com.delorean.utils.TextStyleUtils;
import olx.com.delorean.view.RoundedImageView;
import olx.com.delorean.view.myads.DefaultTouchpointView;
import olx.com.delorean.view.myads.FeatureAdTouchpointView;
import olx.com.delorean.view.myads.LimitsTouchpointView;
import olx.com.delorean.view.myads.MyAdsStatusManager;
import olx.com.delorean.view.myads.RejectedAdTouchpointView;
import olx.com.delorean.view.myads.RepublishAdTouchpointView;

/**
 * Implements PostingNudgeListener so that rcNudgeView, bound with this view in updateNudge,
 * reports close, call-to-action and description events back here.
 */
public class MyAdsPublishedAdView extends FrameLayout implements PostingNudgeView.PostingNudgeListener {

    /**
     * Injected by the DI component in initView; featureToggleService gates the monetization checks
     * for featured, auto-boost and the feature and limits touchpoints.
     */
    protected MyAdsRepository myAdsRepository;
    protected FeatureToggleService featureToggleService;

    /**
     * Child views assigned by ButterKnife in initView; they are package-private so the binding
     * class in the same package can set and clear them.
     */
    TextView dates;
    ImageView menuBtn;
    RoundedImageView image;
    TextView title;
    TextView specs;
    TextView price;
    View viewsLikesSeparator;
    ImageView viewsIcon;
    TextView views;
    ImageView likesIcon;
    TextView likes;
    TextView statusBadgePrimary;
    TextView statusBadgeSecondary;
    FrameLayout touchpointContainer;
    PostingNudgeView rcNudgeView;
    View statusFlag;

    /**
     * Set by bind and null until then; the helpers, the menu and the nudge callbacks all read
     * them.
     */
    private MyAd ad;
    private MyAdsListener listener;
    /**
     * Created once per view in initView and reused across binds; adPermissions decides whether the
     * expiration date shows and which menu items stay visible.
     */
    private DateResourcesImpl dateFormatter;
    private MyAdsStatusManager adPermissions;

    public MyAdsPublishedAdView(Context context) {
        super(context);
        initView();
    }

    private void hideSecondaryBadge() {
        statusBadgeSecondary.setVisibility(GONE);
    }

    /**
     * Fills the likes label resource with the given text and parses the result as HTML, so any
     * markup in the label is rendered.
     */
    private Spanned formatLikes(String likes) {
        return TextStyleUtils.fromHtmlCompat(getContext().getString(R.string.my_ads_likes_label, likes));
    }

    private void initView() {
        // Injection runs first so the services exist before any bind, and the layout must be
        // inflated into this view before ButterKnife can find its children by id.
        DeloreanApplication.getInstance().getDiComponent().inject(this);
        MyAdsPublishedAdView.inflate(getContext(), R.layout.view_ad_published_myads, this);
        ButterKnife.bind(this);

        dateFormatter = new DateResourcesImpl(getContext());
        adPermissions = new MyAdsStatusManager();
    }

    /**
     * Returns false whenever monetization is switched off, whatever the ad's own flag says;
     * isFeatured below follows the same rule.
     */
    private boolean isAutoBoosted() {
        return featureToggleService.isMonetizationEnabled() && ad.isAutoboosted();
    }

    private boolean isFeatured() {
        return featureToggleService.isMonetizationEnabled() && ad.isFeatured();
    }

    /**
     * Shows the nudge when either an RC upload or a sell-instantly nudge applies, and binds it
     * with the visibility flag and type even when hidden, so the nudge view always gets the
     * current ad.
     */
    private void updateNudge() {
        boolean isNudgeVisible = false;
        if (shouldShowNudge()) {
            isNudgeVisible = true;
            rcNudgeView.setVisibility(View.VISIBLE);
        } else {
            rcNudgeView.setVisibility(View.GONE);
        }

        rcNudgeView.bind(this, isNudgeVisible, getNudgeType(), ad);
    }

    /**
     * Looks up the full AdItem in the repository by the ad's id on each call; the colour, image
     * and permission helpers take this object rather than the MyAd.
     */
    private AdItem getCompleteAd() {
        return myAdsRepository.getAdItemById(ad.getId());
    }

    /**
     * Returns "upload_rc" when any extra parameter has key rc_detail and status rc_upload, else an
     * empty string; unlike hasRcUpload it ignores isRCUploadEnabled, and its value is passed to
     * every nudge listener call.
     */
    private String getFieldName() {
        if (ad.getExtraParameters() != null && !ad.getExtraParameters().isEmpty()) {
            for (ExtraParameters extraParameters : ad.getExtraParameters()) {
                if (extraParameters.getKey().equals("rc_detail") && "rc_upload"
                        .equals(extraParameters.getStatus())) {
                    return "upload_rc";
                }
            }
        }
        return "";
    }

    /**
     * RC upload takes priority over sell-instantly, so an ad with both enabled gets "rc_upload";
     * these strings are the case labels in the three nudge callbacks.
     */
    private String getNudgeType() {
        return hasRcUpload()
                ? "rc_upload"
                : "sell_instantly";
    }

    /**
     * With no main info the specs line is removed and the title may use two lines; an empty but
     * non-null string still shows the specs line and limits the title to one line.
     */
    private void updateSpecs() {
        final String mainInfo = ad.getMainInfo();

        if (mainInfo == null) {
            specs.setVisibility(View.GONE);
            title.setMaxLines(2);
        } else {
            specs.setVisibility(View.VISIBLE);
            specs.setText(mainInfo);
            title.setMaxLines(1);
        }
    }

    /**
     * The primary badge first gets the translated status and may then be overwritten. For example,
     * featured plus auto-boosted gives the featured text plus a secondary auto-boost badge.
     * Auto-boosted alone with status active puts auto-boost in the primary badge. Auto-boosted
     * alone with status pending keeps the status and adds auto-boost as the secondary badge.
     */
    private void updateStatusBadges() {
        final StatusAd status = ad.getStatus();

        final boolean isFeatured = isFeatured();
        final boolean isAutoBoosted = isAutoBoosted();

        setPrimaryBadge(status.getTranslatedDisplay());

        if (isFeatured && isAutoBoosted) {
            setFeatured(status);
            setSecondaryBadge(getResources().getString(R.string.autoBoost));
        } else if (isFeatured) {
            setFeatured(status);
            hideSecondaryBadge();
        } else if (isAutoBoosted) {
            if (status.isEqualTo("active")) {
                setPrimaryBadge(getResources().getString(R.string.autoBoost));
                hideSecondaryBadge();
            } else {
                setSecondaryBadge(getResources().getString(R.string.autoBoost));
            }
        } else {
            hideSecondaryBadge();
        }

        // Greys out the row text and fades the image for the inactive statuses listed in
        // updateDisabledState.
        updateDisabledState();
    }

    private void updateStats() {
        String viewsText;
        String likesText;

        // Pending, moderated and limited ads show "-" for both counts.
        if (ad.statusIsPending() || ad.statusIsModerated() || ad.statusIs("limited")) {
            viewsText = likesText = "-";
        } else {
            int favouriteCount;
            FavouriteAd favouriteAd = ad.getFavourites();
            if (favouriteAd == null) {
                likesText = "-";
            } else {
                favouriteCount = favouriteAd.getFavouriteCount();
                // Counts are capped for display, so 1500 favourites becomes "999+" while 42 stays
                // "42".
                if (favouriteCount > 999) {
                    likesText = "999+";
                } else {
                    likesText = String.valueOf(favouriteCount);
                }
            }

            // Without a favourite count the views are shown as unavailable too.
            final String views = ad.getViews();
            if (likesText == "-") {
                viewsText = "-";
            } else if (TextUtils.isEmpty(views)) {
                viewsText = "0";
            } else {
                final Integer viewsCount = Integer.valueOf(views);
                if (viewsCount > 999) {
                    viewsText = "999+";
                } else {
                    viewsText = views;
                }
            }
        }

        this.likes.setText(formatLikes(likesText));
        this.views.setText(formatViews(viewsText));
    }

    /**
     * Sold ads get a delete action and outdated ads a mark-as-sold action; any other status
     * reaching here gets the touchpoint with neither a message nor an action set here.
     */
    private void addDefaultTouchpoint() {
        final DefaultTouchpointView touchpointView = new DefaultTouchpointView(getContext(), ad, listener);

        if (ad.statusIs("sold")) {
            touchpointView.setMessage(R.string.my_ads_sold_message);
            touchpointView.showAction(R.string.item_details_btn_delete, MyAdsListener.AdAction.DELETE);
        } else if (ad.statusIs("outdated")) {
            touchpointView.setMessage(R.string.my_ads_expired_message);
            touchpointView.showAction(R.string.item_details_btn_mark_as_sold,
                    MyAdsListener.AdAction.MARK_AS_SOLD);
        }

        touchpointContainer.addView(touchpointView);
    }

    private void addFeatureTouchpoint() {
        touchpointContainer.addView(new FeatureAdTouchpointView(getContext(), ad, listener));
    }

    private void addLimitedTouchpoint() {
        touchpointContainer.addView(new LimitsTouchpointView(getContext(), ad, listener));
    }

    private void addRejectedTouchpoint() {
        touchpointContainer.addView(new RejectedAdTouchpointView(getContext(), ad, listener));
    }

    private void addRepublishTouchpoint() {
        touchpointContainer.addView(new RepublishAdTouchpointView(getContext(), ad, listener));
    }

    /**
     * The container is cleared first because bind may run again on this view, and touchpoints
     * would otherwise pile up. Order matters: moderated and disabled win even with monetization
     * on, and a limited ad with monetization info but no limits falls through to the default
     * touchpoint.
     */
    private void updateTouchpoints() {
        touchpointContainer.removeAllViews();
        if (ad.statusIsModerated()) {
            addRejectedTouchpoint();
        } else if (ad.statusIsDisabled()) {
            addRepublishTouchpoint();
        } else if (!featureToggleService.isMonetizationEnabled()
                || ad.getMonetizationInfo() == null) {
            addDefaultTouchpoint();
        } else if (ad.statusIs("active") || ad.statusIsPending()) {
            addFeatureTouchpoint();
        } else if (ad.statusIs("limited") && ad.getMonetizationInfo().getLimits() != null) {
            addLimitedTouchpoint();
        } else {
            addDefaultTouchpoint();
        }
    }

    private boolean shouldShowNudge() {
        return hasRcUpload() || isSellInstantNudge();
    }

    /**
     * True only when RC upload is enabled for the ad and an extra parameter has key rc_detail with
     * status rc_upload; a null or empty list gives false.
     */
    private boolean hasRcUpload() {
        boolean shouldShowNudge = false;
        if (ad.isRCUploadEnabled() && ad.getExtraParameters() != null && !ad.getExtraParameters()
                .isEmpty()) {
            for (ExtraParameters extraParameters : ad.getExtraParameters()) {
                if (extraParameters.getKey().equals("rc_detail") && "rc_upload".equals(
                        extraParameters.getStatus())) {
                    shouldShowNudge = true;
                    break;
                }
            }
        }

        return shouldShowNudge;
    }

    private boolean isSellInstantNudge() {
        return ad.isSellInstantNudgeEnabled();
    }

    /**
     * Writes the featured label into the ad's own StatusAd and reads its translated display back
     * for the primary badge, so this call changes the ad's status object.
     */
    private void setFeatured(StatusAd statusAd) {
        statusAd.setFeatured(getResources().getString(R.string.featured));
        statusBadgePrimary.setText(statusAd.getTranslatedDisplay());
    }

    /**
     * Tints the status flag strip and the badge background with the complete ad's status colour;
     * SRC_ATOP colours only the drawable's opaque pixels, keeping its shape.
     */
    private void setPrimaryBadge(String text) {
        statusBadgePrimary.setText(text);

        int statusColor = getResources().getColor(AdItemViewHelper.getStatusColor(getCompleteAd()));
        statusFlag.setBackgroundColor(statusColor);
        statusBadgePrimary.getBackground().setColorFilter(statusColor, PorterDuff.Mode.SRC_ATOP);
        statusBadgePrimary.setTextColor(getResources().getColor(
                AdItemViewHelper.getTitleColor(getCompleteAd())));

        statusBadgePrimary.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the default status colour for the background but the complete ad's title colour for the
     * text.
     */
    private void setSecondaryBadge(String text) {
        statusBadgeSecondary.setText(text);

        int statusColor = getResources().getColor(AdItemViewHelper.getDefaultStatusColor());
        statusBadgeSecondary.getBackground().setColorFilter(statusColor, PorterDuff.Mode.SRC_ATOP);
        statusBadgeSecondary.setTextColor(getResources().getColor(AdItemViewHelper
                .getTitleColor(getCompleteAd())));

        statusBadgeSecondary.setVisibility(View.VISIBLE);
    }

    /**
     * Moderated, sold, outdated, limited and disabled ads are drawn in the disabled style.
     */
    private void updateDisabledState() {
        applyDisabledColors(ad.statusIsAnyOf(new String[]{"moderated", "sold", "outdated",
                "limited", "disabled"}));
    }

    /**
     * Requires the view's context to be an Activity, since it is cast for image loading; it
     * replaces the stored ad and listener, so later menu and nudge events use these.
     */
    public void bind(MyAd ad, MyAdsListener listener) {
        this.ad = ad;
        this.listener = listener;

        AdItemViewHelper.loadAdItemImage(image, getCompleteAd(), VisualizationMode.MY_ADS, (Activity) getContext());

        dates.setText(formatDates());

        title.setText(ad.getTitle());

        updateSpecs();

        // The price row is shown when the id or category is missing or the category has a price
        // field, and the price text is set either way. A price object supplies its currency;
        // otherwise the plain price string is formatted.
        if (TextUtils.isEmpty(ad.getId()) || TextUtils.isEmpty(ad.getCategoryId())
                || InputValidator.hasPriceField(ad.getCategoryId())) {
            price.setVisibility(View.VISIBLE);
        } else {
            price.setVisibility(View.GONE);
        }
        if (ad.getPrice() != null) {
            price.setText(AdItemViewHelper.formatPriceForCurrency(ad.priceToString(),
                    ad.getPrice().getValue().getCurrency()));
        } else {
            price.setText(AdItemViewHelper.formatPrice(ad.priceToString()));
        }

        updateStats();
        updateStatusBadges();
        setupMenu();
        updateTouchpoints();
        updateNudge();
    }

    /*
     * Menu
     */

    private void setupMenu() {
        // Sold ads get no menu at all.
        if (ad.statusIs("sold")) {
            menuBtn.setVisibility(View.GONE);
        } else {
            menuBtn.setVisibility(View.VISIBLE);

            // The popup is built on each click and reads ad and listener at that moment, so it
            // reflects the latest bind; the theme wrapper styles its items.
            menuBtn.setOnClickListener(view -> {
                final ContextThemeWrapper wrapper = new ContextThemeWrapper(getContext(), R.style.CustomTextViewStyle_MenuItem_PopupMenu);
                PopupMenu popupMenu = new PopupMenu(wrapper, menuBtn);

                popupMenu.getMenuInflater().inflate(R.menu.menu_my_ad_popup, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(item -> {

                    // Without a listener the click is still consumed but nothing happens; unknown
                    // item ids are consumed the same way.
                    if (listener == null) {
                        return true;
                    }

                    switch (item.getItemId()) {
                        case R.id.menu_deactivate:
                            listener.deactivate(ad);
                            break;
                        case R.id.menu_edit:
                            listener.editAd(ad);
                            break;
                        case R.id.menu_republish:
                            listener.republish(ad);
                            break;
                        case R.id.menu_mark_as_sold:
                            listener.markAsSold(ad);
                            break;
                        case R.id.menu_delete:
                            listener.deleteAd(ad);
                            break;
                    }

                    return true;
                });

                // Permissions are checked against the complete ad before the menu shows, so only
                // allowed actions appear.
                hideForbiddenMenuItems(popupMenu);

                popupMenu.show();
            });
        }
    }

    private Spanned formatViews(String views) {
        return TextStyleUtils.fromHtmlCompat(getContext().getString(R.string.my_ads_views_label, views));
    }

    /**
     * Always shows the listing date and appends the expiration date when the status manager allows
     * it, then upper-cases the whole text before HTML parsing.
     */
    private Spanned formatDates() {
        String listingDate = formatDate(ad.getCreationDateInMs());
        String formattingString = getContext().getString(R.string.my_ads_date_from, listingDate);

        if (adPermissions.shouldShowExpirationDate(getCompleteAd())) {
            String expirationDate = formatDate(ad.getExpirationDateInMs());
            formattingString = formattingString.concat(
                    " " + getContext().getString(R.string.my_ads_date_to, expirationDate));
        }

        return TextStyleUtils.fromHtmlCompat(formattingString.toUpperCase());
    }

    private String formatDate(long timestamp) {
        return dateFormatter.formatDayMonthYear(timestamp);
    }

    /**
     * An alpha of 64 out of 255 leaves the image and icons at about a quarter opacity when
     * disabled, and 255 restores them fully, so a row rebound from a disabled ad to an active one
     * is reset.
     */
    private void applyDisabledColors(boolean disabled) {
        int color = getResources().getColor(disabled ? R.color.textColorDisabled :
                R.color.textColorPrimaryDark);

        int alpha = disabled ? 64 : 255;

        image.setImageAlpha(alpha);
        dates.setTextColor(color);
        title.setTextColor(color);
        specs.setTextColor(color);
        price.setTextColor(color);
        views.setTextColor(color);
        likes.setTextColor(color);
        viewsLikesSeparator.setBackgroundColor(color);
        viewsIcon.setImageAlpha(alpha);
        likesIcon.setImageAlpha(alpha);
    }

    private void hideForbiddenMenuItems(PopupMenu menu) {
        if (!adPermissions.canEdit(getCompleteAd())) {
            menu.getMenu().findItem(R.id.menu_edit).setVisible(false);
        }
        if (!adPermissions.canMarkAsSold(getCompleteAd())) {
            menu.getMenu().findItem(R.id.menu_mark_as_sold).setVisible(false);
        }
        if (!adPermissions.canRepublish(getCompleteAd())) {
            menu.getMenu().findItem(R.id.menu_republish).setVisible(false);
        }
        if (!adPermissions.canRepublish(getCompleteAd())) {
            menu.getMenu().findItem(R.id.menu_republish).setVisible(false);
        }
        if (!adPermissions.canDeactivate(getCompleteAd())) {
            menu.getMenu().findItem(R.id.menu_deactivate).setVisible(false);
        }
    }

    /**
     * Closing an RC upload nudge reports nothing, while closing the sell-instantly nudge tells the
     * listener; unknown types are ignored here and in the two callbacks below.
     */
    @Override
    public void onCloseClick(String nudgeType) {

        switch (nudgeType) {
            case "rc_upload":
                break;
            case "sell_instantly":
                listener.closeSellInstantNudgeClicked(getFieldName(), ad);
                break;

        }

    }

    /**
     * Routes the call-to-action to the RC upload screen or the sell-instantly flow, passing the
     * field name from getFieldName and the bound ad.
     */
    @Override
    public void onCtaClick(String nudgeType) {

        switch (nudgeType) {
            case "rc_upload":
                listener.openRCUpload(getFieldName(), ad);
                break;
            case "sell_instantly":
                listener.openSellInstantlyFlow(getFieldName(), ad);
                break;

        }
    }

    /**
     * Reports that a nudge was shown; only the RC upload case forwards the description text.
     */
    @Override
    public void onDescriptionChanged(String description, String nudgeType) {

        switch (nudgeType) {
            case "rc_upload":
                listener.rcNudgeShown(getFieldName(), ad, description);
                break;
            case "sell_instantly":
                listener.sellInstantNudgeShown(getFieldName(), ad);
                break;

        }
    }
}
