/*
 * Renders one ad as a listing card. bind loads the image, then bindBasicInfo fills the title,
 * price, header, posting date and location, sets the favourite button's visibility and binds it.
 * After that, bind shows or hides the spell row from a stored preference, shows the sold label and
 * writes the spell and category texts. bindBasicInfo is public and touches no image, so it can
 * refresh the text fields alone.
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
import com.syletia.panamera.domain.buyers.common.entity.ad.Spell;
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode;

import adapters.details.ListingsAdapterBase;

import olx.com.delorean.domain.utils.ResolvePriceAndCurrency;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.utils.AdItemViewHelper;
import olx.com.delorean.utils.DateResourcesImpl;

public class AdView extends BaseAdItemView {

    ImageView adImage;
    TextView  txtAdTitle;
    TextView  txtAdPrice;
    TextView  txtAdHeader;
    AdFavView adFavView;
    TextView txtAdLocation;
    /**
     * Bound as optional, so it may be null when the layout lacks that view.
     */
    TextView textAdPostedDate;
    TextView categoryNameView;
    TextView spellNameView;
    TextView statusText;
    View spellView;


    public AdView(Context context) {
        super(context);
        init();
    }

    private void setCreatedDate(AdItem entity) {

        // The null check is needed because the binding allows this view to be absent; when it is,
        // the date is silently skipped.
        if (textAdPostedDate != null) {

            // Built per call from the view's context; it supplies the text for the creation time.
            DateResourcesImpl resources = new DateResourcesImpl(getContext());

            String displayDate = resources.getTodayOrShortDate(entity.getCreationDateMillis());

            textAdPostedDate.setText(displayDate);
            textAdPostedDate.setVisibility(View.VISIBLE);
        }
    }

    private void setHeader(AdItem entity) {
        String mainInfo = entity.getMainInfo();

        // A null main info hides the header, so no blank line takes up space.
        if(mainInfo != null){
            txtAdHeader.setVisibility(View.VISIBLE);
            txtAdHeader.setText(mainInfo);
        }else {
            txtAdHeader.setVisibility(View.GONE);
        }
    }

    private void setLocation(String locationData){
        txtAdLocation.setText(locationData);

    }

    private void setMyAdsProfile(AdItem entity) {

        String views = entity.getViews();
        // Any non-null views value hides the favourite button; a null one shows it.
        if(views != null){
            adFavView.setVisibility(View.GONE);
        } else {
            adFavView.setVisibility(View.VISIBLE);
        }
    }

    private void setStatus(AdItem ad) {
        // Only the status "sold" shows the label; every other status hides it.
        if (ad.statusIs("sold")) {
            statusText.setVisibility(View.VISIBLE);
        } else {
            statusText.setVisibility(View.GONE);
        }
    }

    protected void init(){
        // The static View.inflate, reached through FrameLayout, attaches the layout to this view
        // before ButterKnife looks up its children.
        FrameLayout.inflate(getContext(), R.layout.view_ad, this);
        ButterKnife.bind(this);
    }

    public void bindBasicInfo(AdItem entity, ListingsAdapterBase.ItemActionListener itemActionListener, int itemPosition){
        txtAdTitle.setText(entity.getTitle());

        String price = ResolvePriceAndCurrency.getPriceForSelectedCurrency(entity);
        txtAdPrice.setText(price);
        setHeader(entity);
        setCreatedDate(entity);
        setMyAdsProfile(entity);
        setLocation(entity.getLocationString());
        // Run last, so the favourite view gets the ad id, listener and position after its
        // visibility is set.
        adFavView.bind(entity, itemActionListener, itemPosition);
    }

    @Override
    public void bind(AdItem item, ListingsAdapterBase.ItemActionListener itemActionListener, int itemPosition) {
        // The cast throws ClassCastException unless the view was built with an Activity context.
        AdItemViewHelper.loadAdItemImageWithAspect(null, adImage, item, VisualizationMode.NONE, (Activity) getContext());
        bindBasicInfo(item, itemActionListener, itemPosition);
        // Decided on each bind from a stored app preference, not from the item.
        spellView.setVisibility(AppPreferences.getSpellHiddenFeatureStatus() ? VISIBLE : GONE);
        Spell spell = item.getSpell();
        setStatus(item);
        // With no spell, the label is cleared.
        if(spell != null){
            spellNameView.setText(spell.toString());
        } else {
            spellNameView.setText("");
        }
        // Shows the raw category id string as it stands.
        categoryNameView.setText(item.getCategoryId());
    }
}
