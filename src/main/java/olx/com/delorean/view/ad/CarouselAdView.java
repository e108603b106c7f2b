/*
 * Shows one ad as a carousel card. The constructor stores the inspection and verification switches
 * and the tag listener, then inflates and binds the layout. bind loads the image and calls
 * bindDetails, which fills title, price, header, tags, date, favourite button and location; bind
 * then sets the spell row, sold status and category. Each visibility choice is set in both
 * branches, so rebinding the same view with another ad resets what the previous ad showed.
 */
package olx.com.delorean.view.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.Spell;
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode;

import adapters.details.ListingsAdapterBase;

import olx.com.delorean.domain.Constants;
import olx.com.delorean.domain.utils.ResolvePriceAndCurrency;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.utils.AdItemViewHelper;
import olx.com.delorean.utils.DateResourcesImpl;

public class CarouselAdView extends BaseAdItemView {

    /**
     * Set once by the constructor and passed to bindTags on every bind; there is no setter, so
     * they hold for the view's whole life.
     */
    private boolean inspectionEnabled;
    private boolean verificationEnabled;
    private ListingsAdapterBase.TagsClickListener tagListener;
    ImageView adImage;
    TextView txtAdTitle;
    TextView txtAdPrice;
    TextView txtAdHeader;
    AdFavView adFavView;
    TextView txtAdLocation;
    TextView textAdPostedDate;
    TextView categoryNameView;
    TextView spellNameView;
    TextView statusText;
    View spellView;
    ImageView inspectedTag;
    ImageView ivVerifiedUser;

    public CarouselAdView(Context context, boolean inspectionEnabled, boolean userVerificationEnabled, ListingsAdapterBase.TagsClickListener tagsClickListener) {
        super(context);
        this.inspectionEnabled = inspectionEnabled;
        this.verificationEnabled = userVerificationEnabled;
        this.tagListener = tagsClickListener;
        initView();
    }

    private void setCreatedDate(final AdItem item) {
        // The posted-date view is optional in the layout and may be null.
        if (textAdPostedDate != null) {
            // The text comes from getTodayOrShortDate, applied to the ad's creation time in
            // milliseconds.
            String dateText = new DateResourcesImpl(getContext()).getTodayOrShortDate(item.getCreationDateMillis());
            textAdPostedDate.setText(dateText);
            textAdPostedDate.setVisibility(VISIBLE);
        }
    }

    private void setHeader(final AdItem item) {
        String header = item.getMainInfo();
        // Only a null main info hides the header; an empty string still shows the row, with no
        // text.
        if (header != null) {
            txtAdHeader.setVisibility(View.VISIBLE);
            txtAdHeader.setText(header);
        } else {
            txtAdHeader.setVisibility(View.GONE);
        }
    }

    private void setLocation(String location) {
        txtAdLocation.setText(location);
    }

    /**
     * Any non-null view count hides the favourite button; an ad without one shows it again.
     */
    private void setMyAdsProfile(AdItem ad) {
        if (ad.getViews() != null) {
            adFavView.setVisibility(GONE);

        } else {
            adFavView.setVisibility(VISIBLE);
        }
    }

    private void setStatus(AdItem ad) {
        // Only the status "sold" shows the overlay; any other status hides it.
        if (ad.statusIs("sold")) {
            statusText.setVisibility(View.VISIBLE);
        } else {
            statusText.setVisibility(View.GONE);
        }
    }

    protected void initView() {
        // Inflation must come before ButterKnife.bind, which looks the views up in this hierarchy;
        // after it, every required field is non-null.
        inflate(getContext(), R.layout.view_ad_carousel, this);
        ButterKnife.bind(this);
    }

    /**
     * Fills the text and tag views only; the image, spell row, status and category are set by bind
     * around this call.
     */
    public void bindDetails(final AdItem ad, final ListingsAdapterBase.ItemActionListener adActionListener, int categoryId) {
        txtAdTitle.setText(ad.getTitle());
        txtAdPrice.setText(ResolvePriceAndCurrency.getPriceForSelectedCurrency(ad));
        setHeader(ad);
        bindTags(ad, inspectionEnabled, verificationEnabled);
        setCreatedDate(ad);

        setMyAdsProfile(ad);
        setLocation(ad.getLocationString());

        adFavView.bind(ad, adActionListener, categoryId);
    }

    @Override
    public void bind(AdItem ad, ListingsAdapterBase.ItemActionListener itemActionListener, int categoryId) {
        // The cast requires the view's context to be an Activity; any other context throws
        // ClassCastException here.
        AdItemViewHelper.loadAdItemImageWithAspect(null, adImage, ad, VisualizationMode.NONE, (Activity) getContext());
        bindDetails(ad, itemActionListener, categoryId);
        // The spell row follows a stored preference flag, not anything on the ad.
        spellView.setVisibility(AppPreferences.getSpellHiddenFeatureStatus() ? View.VISIBLE : View.GONE);
        Spell spell = ad.getSpell();
        setStatus(ad);
        // Clearing the text when the ad has no spell stops a previous ad's spell from staying
        // visible after a rebind.
        if (spell != null) {
            spellNameView.setText(spell.toString());
        } else {
            spellNameView.setText(null);
        }
        categoryNameView.setText(ad.getCategoryId());
    }

    protected void bindTags(final AdItem ad, boolean inspectionEnabled, boolean verificationEnabled) {
        // The tag is optional in the layout, so nothing is bound when it is absent. The click
        // listener is attached even while the tag is hidden, but a GONE view receives no clicks.
        if (inspectedTag != null) {
            if (ad.isInspectionInfoAvailable() && inspectionEnabled) {
                inspectedTag.setVisibility(View.VISIBLE);
            } else {
                inspectedTag.setVisibility(View.GONE);
            }
            inspectedTag.setOnClickListener(v -> tagListener.OnTagsClicked(Constants.InspectionAndVerifiedTagsType.INSPECTED, ad));
        }
        bindVerifiedTag(verificationEnabled, ad);
    }

    /**
     * Same pattern as the inspected tag: the badge shows only when the ad reports a verified user
     * and the flag passed in is on.
     */
    private void bindVerifiedTag(boolean verificationEnabled, AdItem ad) {
        if (ivVerifiedUser != null) {
            if (ad.isUserVerified() && verificationEnabled) {
                ivVerifiedUser.setVisibility(View.VISIBLE);
            } else {
                ivVerifiedUser.setVisibility(View.GONE);
            }
            ivVerifiedUser.setOnClickListener(v -> tagListener.OnTagsClicked(Constants.InspectionAndVerifiedTagsType.VERIFIED, ad));
        }
    }
}
