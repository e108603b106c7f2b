/*
 * Binds one AdWidget into a list row whose concrete views come from subclasses through the
 * abstract getters. bindWidget keeps the id of the ad last painted in currentAdId and repaints the
 * image, title, price, location, badges and date only when that id changes. For the same ad it
 * refreshes just the favourite view, and on both paths it rebinds the parameters and the viewed
 * indicator. bind runs bindWidget, then wires the favourite and row taps to the shared
 * WidgetActionListener with Gson-encoded payloads; bindExtras, isCarouselLayout and
 * shouldApplyGradient let subclasses adjust that flow.
 */
package olx.com.delorean.home;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norravia.pk.R;
import com.syletia.panamera.data.common.infrastructure.utils.JsonUtils;
import com.syletia.panamera.domain.buyers.common.entity.AdWidget;
import com.syletia.panamera.domain.buyers.common.entity.FavouriteActionPayload;
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener;
import com.syletia.panamera.domain.buyers.common.utils.FilterExtensionKt;
import com.syletia.panamera.domain.buyers.common.utils.FormattedParameter;
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode;
import com.syletia.panamera.domain.buyers.listings.repository.RecentViewRepository;

import java.util.List;

import adapters.details.ListingsAdapterBase.ItemActionListener;
import app.ui.dialog.InspectionTrustDialog;
import app.ui.dialog.VerifiedTrustDialog;

import olx.com.delorean.domain.utils.ResolvePriceAndCurrency;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.utils.AdItemViewHelper;
import olx.com.delorean.view.ad.AdFavView;

public abstract class BaseAdViewHolder extends BaseSearchExperienceViewHolder<AdWidget> {

    protected VisualizationMode visualizationMode;
    /**
     * Id of the ad currently painted in this holder; it starts null, so the first bindWidget call
     * always takes the full path.
     */
    protected String currentAdId;
    /**
     * Gate for the inspection badge: a badge flag is passed as true only when the widget also
     * reports inspection info; verificationEnabled gates the verified badge the same way with
     * isUserVerified().
     */
    protected boolean inspectionEnabled;
    protected boolean verificationEnabled;

    private final RecentViewRepository recentViewRepository;

    public BaseAdViewHolder(View itemView,
                            VisualizationMode visualizationMode,
                            WidgetActionListener actionListener,
                            boolean showVerifiedBadge,
                            boolean showInspectBadge,
                            RecentViewRepository recentViewRepository) {
        super(itemView, actionListener);
        this.inspectionEnabled = showVerifiedBadge;
        this.visualizationMode = visualizationMode;
        this.verificationEnabled = showInspectBadge;
        this.recentViewRepository = recentViewRepository;
    }

    protected abstract ImageView getBackgroundView();

    protected abstract ImageView getFeaturedIcon();

    protected abstract TextView getPriceView();

    protected abstract TextView getLocationView();

    protected abstract TextView getTitleView();

    protected abstract TextView getDateView();

    protected abstract AdFavView getFavView();

    protected abstract View getViewedIndicator();

    /**
     * Receives flags already combined with the holder gates, so implementations only show or hide;
     * called on each full rebind.
     */
    protected abstract void setVerificationBadge(boolean showInspectionBadge, boolean showVerifiedBadge);

    protected abstract void setVerificationState(boolean showInspectionBadge, boolean showVerifiedBadge);

    /**
     * Runs on every bindWidget, even for an unchanged ad, with getListOfParameter() passed as is;
     * getAdTitle treats that list as possibly null.
     */
    protected abstract void bindParameters(List<FormattedParameter> parameters);

    protected void bindExtras(AdWidget widget) {
    }

    protected boolean isCarouselLayout() {
        return false;
    }

    /**
     * Formats the price for the selected currency; an empty result hides the view with INVISIBLE,
     * which keeps its layout space.
     */
    private void bindPrice(AdWidget widget) {
        final String displayPrice = ResolvePriceAndCurrency.getPriceForSelectedCurrency(widget.getPrice(), widget.getCurrency());
        if (!TextUtils.isEmpty(displayPrice)) {
            getPriceView().setText(displayPrice);
            getPriceView().setVisibility(View.VISIBLE);
        } else {
            getPriceView().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Unlike price and location, an unneeded indicator is set GONE here, so it gives up its space.
     */
    private void updateViewedIndicator() {
        if (isAdViewed(currentAdId)) {
            getViewedIndicator().setVisibility(View.VISIBLE);
        } else {
            getViewedIndicator().setVisibility(View.GONE);
        }
    }

    protected boolean shouldApplyGradient() {
        return false;
    }

    /**
     * Paints every text, icon and badge of a new ad; each branch sets visibility both ways because
     * RecyclerView reuses holders, which would otherwise keep the previous ad's state.
     */
    void bindAdContent(AdWidget widget, ItemActionListener favListener, int position) {
        getTitleView().setText(getAdTitle(widget));
        bindPrice(widget);
        bindExtras(widget);

        if (widget.isFeatured()) {
            getFeaturedIcon().setVisibility(View.VISIBLE);
        } else {
            getFeaturedIcon().setVisibility(View.GONE);
        }

        setVerificationBadge(
                widget.isInspectionInfoAvailable() && inspectionEnabled,
                widget.isUserVerified() && verificationEnabled
        );

        // An empty location hides the view as INVISIBLE, keeping its space; the old text stays in
        // place but unseen.
        if (TextUtils.isEmpty(widget.getLocation())) {
            getLocationView().setVisibility(View.INVISIBLE);
        } else {
            getLocationView().setText(widget.getLocation());
            getLocationView().setVisibility(View.VISIBLE);
        }
        getFavView().bindAdId(widget.getId(), favListener, position);
        getDateView().setText(widget.getDisplayDate());
    }

    protected boolean isAdViewed(String currentAdId) {
        return recentViewRepository.isAdViewed(currentAdId);
    }

    public void bindWidget(AdWidget widget, ItemActionListener favListener, int position) {
        // Full rebind only when the holder shows a different ad; otherwise just refresh the favourite state
        if (!widget.getId().equals(this.currentAdId)) {
            this.currentAdId = widget.getId();
            // Five colour stops from top to bottom, built on every full rebind but used only when
            // shouldApplyGradient returns true.
            GradientDrawable gd = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[] {
                            Color.parseColor("#61000000"),
                            Color.parseColor("#16000000"),
                            Color.parseColor("#00ffffff"),
                            Color.parseColor("#1f000000"),
                            Color.parseColor("#61000000")
                    }
            );

            // Both loaders cast the item view's context to Activity, so the holder must be
            // inflated from an Activity context or the cast throws.
            if (isCarouselLayout()) {
                AdItemViewHelper.loadWidgetImageAlternate(
                        getBackgroundView(),
                        widget,
                        visualizationMode,
                        (Activity) itemView.getContext()
                );
            } else {
                AdItemViewHelper.loadWidgetImage(
                        getBackgroundView(),
                        widget,
                        visualizationMode,
                        (Activity) itemView.getContext()
                );
            }
            bindAdContent(widget, favListener, position);
            // Replaces the view's background drawable; the ImageView draws its loaded image on top
            // of it.
            if (shouldApplyGradient())
                getBackgroundView().setBackground(gd);
        } else {
            // Same ad: only the favourite binding is refreshed, with the new position, so the
            // image is not reloaded.
            getFavView().bindAdId(widget.getId(), favListener, position);
        }
        // Run on both paths, so parameter rows and the viewed state stay current even for an
        // unchanged ad.
        bindParameters(widget.getListOfParameter());
        updateViewedIndicator();
    }

    /**
     * Both flags give the combined dialog; a single flag gives its single-topic dialog, both built
     * with InspectionTrustDialog.Builder and differing only in strings and icon; with neither flag
     * nothing is shown.
     */
    protected void showVerificationDialog(boolean showInspectionBadge, boolean showVerifiedBadge) {
        if (showInspectionBadge && showVerifiedBadge) {
            new VerifiedTrustDialog.Builder(
                    itemView.getContext(),
                    itemView.getContext().getString(R.string.trust_dialog_title),
                    itemView.getContext().getString(R.string.trust_dialog_description),
                    itemView.getContext().getString(R.string.verified_profile_dialog_title),
                    itemView.getContext().getString(R.string.trust_dialog_verified_seller_description),
                    R.drawable.kyc_verified,
                    itemView.getContext().getString(R.string.inspection_trust_dialog_title),
                    itemView.getContext().getString(R.string.trust_dialog_verified_car_description),
                    R.drawable.vd_inspect_trust
            ).build().show();

        } else if (showInspectionBadge) {
            new InspectionTrustDialog.Builder(
                    itemView.getContext(),
                    itemView.getContext().getString(R.string.inspection_trust_dialog_title),
                    itemView.getContext().getString(R.string.inspection_trust_dialog_description),
                    itemView.getContext().getString(R.string.inspection_trust_dialog_verify_title),
                    R.drawable.vd_inspect_trust
            ).build().show();
        } else if (showVerifiedBadge) {
            new InspectionTrustDialog.Builder(
                    itemView.getContext(),
                    itemView.getContext().getString(R.string.verified_profile_dialog_title),
                    itemView.getContext().getString(R.string.verified_profile_dialog_description),
                    itemView.getContext().getString(R.string.verified_profile_dialog_verify_title),
                    R.drawable.kyc_verified
            ).build().show();
        }
    }

    /**
     * A non-empty parameter list yields the title built by FilterExtensionKt.toAdTitle; a null or
     * empty list falls back to the widget's own title.
     */
    protected String getAdTitle(AdWidget item) {
        List<FormattedParameter> listOfParameter = item.getListOfParameter();
        if (listOfParameter != null && !listOfParameter.isEmpty()) {
            return FilterExtensionKt.toAdTitle(listOfParameter);
        } else {
            return item.getTitle();
        }
    }

    @Override
    public void bind(AdWidget widget, int position) {
        // Passes a null favourite listener; the listener installed just below is what reacts to
        // favourite taps.
        bindWidget(widget, null , position);
        getFavView().setOnItemClickListener(new ItemActionListener() {
            @Override
            public void onItemClick(View view, int pos) {}

            @Override
            public void onFavClick(View view, int pos) {
                // Sends the position reported by the favourite view, not the bind-time one,
                // together with the ad id, as a JSON FavouriteActionPayload.
                BaseAdViewHolder.this.actionListener.onWidgetAction(
                        WidgetActionListener.Type.FAVOURITE_AD,
                        JsonUtils.getCustomGson().toJson(new FavouriteActionPayload(pos, widget.getId())),
                        pos
                );
            }
        });
        // The lambda captures this bind's widget and position; each bind replaces the listener, so
        // a tap reports the latest ad as a full JSON widget.
        itemView.setOnClickListener(view -> actionListener.onWidgetAction(
                WidgetActionListener.Type.AD_DETAILS,
                JsonUtils.getCustomGson().toJson(widget),
                position
        ));
        setVerificationState(
                widget.isInspectionInfoAvailable() && inspectionEnabled,
                widget.isUserVerified() && verificationEnabled);
    }
}
