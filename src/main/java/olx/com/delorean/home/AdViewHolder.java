/*
 * Binds one ad listing into a recycler row. inflateAdView picks a layout per visualization mode,
 * and the constructor attaches views through ButterKnife before bind or bindWidget fills them.
 * bindWidget remembers the last ad id, so rebinding the same ad only refreshes the favourite view,
 * while a new id redraws the image, texts, badges and spell. bind then installs click listeners
 * that send the widget, or a favourite payload, as JSON to the shared WidgetActionListener. A row
 * click also reports tracking for ads that have banner metadata. Subclasses can override
 * setParameters and isCarouselMode.
 */
package olx.com.delorean.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import app.imageloading.ImageLoader;
import com.norravia.pk.R;
import com.syletia.panamera.data.common.infrastructure.utils.JsonUtils;
import com.syletia.panamera.domain.buyers.common.entity.AdWidget;
import com.syletia.panamera.domain.buyers.common.entity.FavouriteActionPayload;
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener;
import com.syletia.panamera.domain.buyers.common.entity.ad.Spell;
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.common.utils.FormattedParameter;
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.util.images.PanameraImageLoader;

import app.services.ServiceLocator;

import java.util.List;

import adapters.details.ListingsAdapterBase;

import olx.com.delorean.domain.utils.ResolvePriceAndCurrency;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.utils.AdItemViewHelper;
import olx.com.delorean.view.ad.AdFavView;

public class AdViewHolder extends BaseSearchExperienceViewHolder<AdWidget> {

    ImageView adImage;
    TextView txtAdTitle;
    TextView txtAdPrice;
    TextView txtAdHeader;
    TextView txtLocation;
    /**
     * Null when the inflated layout has no posting-date view, so bindAdInfo checks it before
     * writing.
     */
    @Nullable
    TextView txtPostingDate;
    AdFavView adFavView;
    TextView categoryNameView;
    TextView spellNameView;
    View spellView;
    TextView featuredLabel;
    ImageView locationPin;
    /**
     * This field and the next two are optional views that some layouts lack; each use of them is
     * guarded by a null check.
     */
    @Nullable
    ImageView inspectedTag;

    @Nullable
    ImageView ivVerifiedUser;
    @Nullable
    ImageView ivProperatiCover;
    /**
     * Starts null, so the first bind always takes the full path, because equals(null) is false for
     * any id.
     */
    private String lastAdId;

    /**
     * Feature switches fixed at construction; a badge shows only when its switch and the ad's own
     * flag are both true.
     */
    private boolean inspectionEnabled;
    private final boolean userVerificationEnabled;
    protected VisualizationMode visualizationMode;
    private ILocationExperiment locationExperiment;

    /**
     * Inflates the ad item layout for the given visualization mode.
     * List and gallery items span the full row of the grid.
     */
    public static View inflateAdView(ViewGroup parent, VisualizationMode mode) {
        int layout;
        boolean fullSpan;
        switch (mode) {
            case LIST:
                layout = R.layout.viewholder_ad_list;
                fullSpan = true;
                break;
            case GALLERY:
                layout = R.layout.viewholder_ad_gallery;
                fullSpan = true;
                break;
            case CAROUSEL:
                layout = R.layout.viewholder_ad_home_carousel;
                fullSpan = false;
                break;
            // Any mode not listed above gets the plain grid cell, which takes a single column.
            default:
                layout = R.layout.viewholder_ad;
                fullSpan = false;
                break;
        }
        // Inflating against the parent without attaching gives layout params built by the parent.
        // The cast below therefore needs a RecyclerView driven by a StaggeredGridLayoutManager, or
        // it throws ClassCastException.
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(fullSpan);
        return view;
    }

    public AdViewHolder(View view, VisualizationMode visualizationMode, WidgetActionListener listener, boolean inspectionEnabled,
                        boolean userVerificationEnabled, ILocationExperiment locationExperiment) {
        super(view, listener);
        // Must run before any view field is read, because it assigns them all through the
        // generated binding.
        ButterKnife.bind(this, view);

        this.inspectionEnabled = inspectionEnabled;
        this.visualizationMode = visualizationMode;
        this.userVerificationEnabled = userVerificationEnabled;
        this.locationExperiment = locationExperiment;
    }

    private void setPrice(AdWidget adWidget) {
        String priceValue = ResolvePriceAndCurrency
                .getPriceForSelectedCurrency(adWidget.getPrice(), adWidget.getCurrency());
        if (!TextUtils.isEmpty(priceValue)) {
            txtAdPrice.setText(priceValue);
            txtAdPrice.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the price's space, so rows with and without a price
            // keep the same shape.
            txtAdPrice.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Writes the text fields, badges, location and date. bindWidget calls it only when the ad id
     * changes. The listener and position are passed on to the favourite view.
     */
    void bindAdInfo(AdWidget widget, ListingsAdapterBase.ItemActionListener listener,
                    int position) {
        txtAdTitle.setText(widget.getTitle());
        setPrice(widget);
        setDescription(widget);
        if (widget.isFeatured()) {
            featuredLabel.setVisibility(View.VISIBLE);
        } else {
            featuredLabel.setVisibility(View.GONE);
        }

        // The inspected badge needs both the ad's inspection info and the feature switch. The
        // verified badge needs the switch and the ad's verified flag.
        setInspectedState(
                (widget.isInspectionInfoAvailable() && inspectionEnabled),
                (userVerificationEnabled && widget.isUserVerified())
        );

        if (TextUtils.isEmpty(widget.getLocation())) {
            txtLocation.setVisibility(View.INVISIBLE);
            locationPin.setVisibility(View.INVISIBLE);
        } else {
            txtLocation.setText(widget.getLocation());
            txtLocation.setVisibility(View.VISIBLE);
            locationPin.setVisibility(View.VISIBLE);
        }

        if (txtPostingDate != null) {
            txtPostingDate.setText(widget.getDisplayDate());
        }

        // The listener may be null here when the call comes through bind.
        adFavView.bindAdId(widget.getId(), listener, position);
    }


    /**
     * Example: binding ad "A" at position 3, then "A" again at position 5, runs the full path once
     * and then only moves the fav view to 5; binding "B" next redraws everything. setParameters
     * and setBannerIcon run on every call. widget.getId() must not be null.
     */
    public void bindWidget(AdWidget widget, ListingsAdapterBase.ItemActionListener listener,
                           int position) {
        // Skip binding if nothing has changed - just the fav view.
        if (widget.getId().equals(lastAdId)) {
            // Update the fav view with the current position.
            adFavView.bindAdId(widget.getId(), listener, position);
        } else {
            lastAdId = widget.getId();

            if (isCarouselMode()) {
                // The cast requires the row's context to be an Activity.
                AdItemViewHelper.loadWidgetImageAlternate(adImage, widget, visualizationMode, (Activity) itemView.getContext());
            } else {
                AdItemViewHelper.loadWidgetImage(adImage, widget, visualizationMode, (Activity) itemView.getContext());
            }

            bindAdInfo(widget, listener, position);

            // spell
            spellView.setVisibility(AppPreferences.getSpellHiddenFeatureStatus() ? View.VISIBLE : View.GONE);
            // Spell visibility follows a stored preference, while its text is refreshed on every
            // full bind.
            Spell spell = widget.getSpell();
            // A null spell clears the text the view already holds.
            if (spell != null) {
                spellNameView.setText(spell.toString());
            } else {
                spellNameView.setText("");
            }

            // The raw category id is written as the label text.
            categoryNameView.setText(widget.getCategoryId());
        }

        setParameters(widget.getListOfParameter());
        setBannerIcon(widget);
    }

    private void setDescription(AdWidget widget) {
        // Only null hides the header; an empty description still leaves the view visible with no
        // text.
        if (widget.getDescription() != null) {
            txtAdHeader.setVisibility(View.VISIBLE);
            txtAdHeader.setText(widget.getDescription());
        } else {
            txtAdHeader.setVisibility(View.INVISIBLE);
        }
    }


    private void setBannerIcon(AdWidget widget) {
        // Layouts without the cover view skip this entirely. Otherwise the banner icon loads when
        // metadata exists and the view is hidden when it doesn't.
        if (ivProperatiCover != null) {
            if (widget.getBannerMeta() != null) {
                ivProperatiCover.setVisibility(View.VISIBLE);
                ImageLoader loader = PanameraImageLoader.Companion.getLoader();

                loader.loadImage(widget.getBannerMeta().getIcon(), ivProperatiCover);
            } else {
                ivProperatiCover.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reports nothing unless the ad has banner metadata and an experiment is present. If both
     * integrations are enabled, the Properati event wins; if neither is, nothing is sent.
     */
    private void trackAdView(AdWidget widget, int position) {
        if (widget.getBannerMeta() != null) {
            if (locationExperiment != null) {
                if (locationExperiment.isProperatiIntegrationEnable()) {
                    ((TrackingService) ServiceLocator.INSTANCE.getTrackingService().getValue()).properatiAdView(widget, position);
                } else if (locationExperiment.isAasaanJobIntegrationEnable()) {
                    ((TrackingService) ServiceLocator.INSTANCE.getTrackingService().getValue()).aasaanJobAdView(widget, position);
                }
            }
        }
    }

    /**
     * The verified state is applied even when the inspected tag view is absent.
     */
    protected void setInspectedState(boolean showBadge, boolean verifiedUser) {
        if (inspectedTag != null) {
            if (showBadge) {
                inspectedTag.setVisibility(View.VISIBLE);
            } else {
                inspectedTag.setVisibility(View.GONE);
            }
        }
        setVerifiedState(verifiedUser);
    }

    private void setVerifiedState(boolean verifiedUser) {
        if (ivVerifiedUser != null) {
            if (verifiedUser) {
                ivVerifiedUser.setVisibility(View.VISIBLE);
            } else {
                ivVerifiedUser.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The listeners are rebuilt on every bind so they capture this widget and position instead of
     * whatever the recycled row held before.
     */
    @Override
    public void bind(AdWidget widget, int position) {
        bindWidget(widget, null, position);

        adFavView.setOnItemClickListener(new ListingsAdapterBase.ItemActionListener() {
            @Override
            public void onItemClick(View v, int position) {

            }

            @Override
            public void onFavClick(View v, int position) {
                // The position here is the one the fav view reports, which shadows bind's own
                // parameter.
                actionListener.onWidgetAction(WidgetActionListener.Type.FAVOURITE_AD, JsonUtils.getCustomGson().toJson(new FavouriteActionPayload(position, widget.getId())), position);
            }
        });

        // Tracking runs before the details action, so it is recorded even if the listener
        // navigates away.
        itemView.setOnClickListener((v -> {
            trackAdView(widget, position);
            actionListener.onWidgetAction(WidgetActionListener.Type.AD_DETAILS, JsonUtils.getCustomGson().toJson(widget), position);
        }));

        if (inspectedTag != null) {
            inspectedTag.setOnClickListener(v -> actionListener.onWidgetAction(WidgetActionListener.Type.OPEN_INSPECTED_SHEET, JsonUtils.getCustomGson().toJson(widget), position));
        }

        if (ivVerifiedUser != null) {
            ivVerifiedUser.setOnClickListener(v -> actionListener.onWidgetAction(WidgetActionListener.Type.OPEN_VERIFIED_SHEET, JsonUtils.getCustomGson().toJson(widget), position));
        }
    }

    /**
     * Has no effect here, but bindWidget calls it on every bind, including same-id rebinds.
     */
    protected void setParameters(List<FormattedParameter> parameters) {

    }

    /**
     * False here, so the standard image loader is used.
     */
    protected boolean isCarouselMode() {
        return false;
    }
}
