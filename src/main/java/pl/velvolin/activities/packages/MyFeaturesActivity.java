/*
 * Lets the user choose one of their ads and then a feature to apply to it. The select button
 * launches SelectMyAdActivity for a result. When an ad comes back, it is passed to the
 * FeatureListFragment and drawn into a row that reuses the ad list item views. The action-bar
 * apply button forwards to the fragment's applySelectedFeature. Images load through the shared
 * ImageLoader with AccountHelper's display options, both set up at the end of onCreate.
 */
package pl.velvolin.activities.packages;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.app.ActionBar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.norravia.pk.R;

import pl.velvolin.activities.BaseActivity;
import pl.velvolin.activities.myadslists.SelectMyAdActivity;
import pl.velvolin.data.MyAccountAd;
import pl.velvolin.fragments.packages.FeatureListFragment;
import pl.velvolin.helpers.AccountHelper;

public class MyFeaturesActivity extends BaseActivity {

    private Button selectAdButton;
    /**
     * Set only from a successful selection result; it is held in a plain field and not saved in
     * instance state.
     */
    private MyAccountAd selectedAd;

    /**
     * Assigned at the end of onCreate; showSelectedAd uses it together with displayOptions.
     */
    protected ImageLoader imageLoader;
    protected DisplayImageOptions displayOptions;

    /**
     * Action view of the apply menu item, looked up again each time the menu is built.
     */
    private TextView applyButton;
    private LinearLayout adItemLayout;

    /**
     * Tag under which the fragment is added, so it can be found again after recreation and when a
     * selection result arrives.
     */
    private final String featureListTag = "FEATURE_LIST_FRAGMENT";
    /**
     * Assigned when onCreate adds the fragment or finds it by tag. The apply click checks it for null.
     */
    private FeatureListFragment featureListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_features);
        adItemLayout = (LinearLayout)findViewById(R.id.my_ad_item_layout);
        selectAdButton = (Button)findViewById(R.id.button_ad_select);

        // On a new instance selectedAd is still null here, so the ad row starts hidden and only
        // the select button shows.
        if (selectedAd == null) {
            adItemLayout.setVisibility(View.GONE);
            selectAdButton.setVisibility(View.VISIBLE);
        }

        selectAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSelectAd();
            }
        });

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(R.string.my_features);

        // Adding only on a fresh start avoids a duplicate, since the manager restores the tagged
        // fragment after recreation.
        if (savedInstanceState == null) {
            featureListFragment = FeatureListFragment.newInstance();
            FragmentManager fm = this.getSupportFragmentManager();
            fm.beginTransaction()
                    .add(R.id.my_feature_container, featureListFragment, featureListTag)
                    .commit();
        } else {
            featureListFragment = (FeatureListFragment) getSupportFragmentManager().findFragmentByTag(featureListTag);
        }

        // AccountHelper is initialised before its display options are read.
        AccountHelper.init(this);
        displayOptions = AccountHelper.getDisplayOptions();
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    public void openSelectAd()
    {
        SelectMyAdActivity.launch(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK answer to SelectMyAdActivity's request code is handled; a cancel leaves
        // the screen unchanged.
        if (requestCode == SelectMyAdActivity.requestCode && resultCode == RESULT_OK) {
            // The chosen ad arrives as a Parcelable extra under "selected_ad"; if it is missing,
            // the result is null and is ignored.
            MyAccountAd selected = (MyAccountAd) data.getParcelableExtra("selected_ad");
            if (selected != null) {
                // The fragment is looked up by tag here rather than through featureListFragment.
                // The select button is then swapped for the filled ad row.
                selectedAd = selected;
                ((FeatureListFragment) getSupportFragmentManager().findFragmentByTag(featureListTag)).setSelectedAd(selected);
                selectAdButton.setVisibility(View.GONE);
                adItemLayout.setVisibility(View.VISIBLE);
                showSelectedAd();
            }
        }
    }

    /**
     * Fills the ad row from selectedAd, which must be non-null; it is called only after a
     * selection has set it. Views that serve other uses of the shared item layout are hidden: the
     * overflow menu, selection radio, video icon and OTP container.
     */
    public void showSelectedAd() {
        final ImageView adImage = (ImageView) findViewById(R.id.ad_image);
        final ImageView noImage = (ImageView)findViewById(R.id.ad_no_image);
        ImageView videoIcon = (ImageView)findViewById(R.id.ad_video_icon);
        TextView adStatus = (TextView)findViewById(R.id.adStatus);
        TextView adTitle = (TextView)findViewById(R.id.adTitle);
        TextView adPrice = (TextView)findViewById(R.id.item_price);
        TextView adCityValid = (TextView)findViewById(R.id.postDate);
        View emptyViewMargin = findViewById(R.id.empty_view_margin);
        View verifyOtpContainer = (View)findViewById(R.id.verify_otp_container);
        ImageView adOverflow = (ImageView)findViewById(R.id.item_overflow);
        ImageView highlighted = (ImageView) findViewById(R.id.highlighted);
        RadioButton selectionRadio = (RadioButton)findViewById(R.id.ad_selection_radio);


        // Only an empty photoUri shows the placeholder. Any pending load for the view is cancelled
        // first, so an earlier request does not fill it later.
        if ("".equals(selectedAd.photoUri)) {
            imageLoader.cancelDisplayTask(adImage);
            adImage.setVisibility(View.GONE);
            noImage.setVisibility(View.VISIBLE);
        }
        else {
            adImage.setVisibility(View.VISIBLE);
            noImage.setVisibility(View.GONE);
            adImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A failed load falls back to the placeholder; the other callbacks do nothing.
            imageLoader.displayImage(selectedAd.photoUri, adImage, displayOptions, new com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    adImage.setVisibility(View.GONE);
                    noImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                }
            });
        }

        // The status is fixed to the uppercased active label in green, matching the Active list
        // that SelectMyAdActivity shows.
        adStatus.setText(getResources().getString(R.string.tag_active).toUpperCase());
        adStatus.setTextColor(getResources().getColor(R.color.olx_green));
        // An empty title leaves whatever text the view already holds.
        if (!TextUtils.isEmpty(selectedAd.title)) {
            adTitle.setText(selectedAd.title);
        }
        // With no price, INVISIBLE rather than GONE keeps the price's space in the row.
        if (!TextUtils.isEmpty(selectedAd.price)) {
            adPrice.setText(selectedAd.price);
            adPrice.setVisibility(View.VISIBLE);
        } else
            adPrice.setVisibility(View.INVISIBLE);

        emptyViewMargin.setVisibility(View.VISIBLE);
        verifyOtpContainer.setVisibility(View.GONE);

        // Produces "V in C", "V" alone, "in C", or hides the line when both are empty. For
        // example, valid_to "V" with cityLabel "C" gives "V in C". Visibility is set in every
        // branch.
        if (!TextUtils.isEmpty(selectedAd.valid_to)) {
            adCityValid.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(selectedAd.cityLabel))
                adCityValid.setText(selectedAd.valid_to.concat(" in ").concat(selectedAd.cityLabel));
            else
                adCityValid.setText(selectedAd.valid_to);
        } else if (!TextUtils.isEmpty(selectedAd.cityLabel)){
            adCityValid.setText("in ".concat(selectedAd.cityLabel));
            adCityValid.setVisibility(View.VISIBLE);
        } else {
            adCityValid.setText("");
            adCityValid.setVisibility(View.GONE);
        }

        adOverflow.setVisibility(View.GONE);
        // The highlight badge shows only for promoted ads.
        highlighted.setVisibility(selectedAd.isPromoted ? View.VISIBLE : View.GONE);
        selectionRadio.setVisibility(View.GONE);
        videoIcon.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_apply_feature, menu);
        MenuItem menuItemApplyFeature = menu.findItem(R.id.action_apply_feature);
        // Clicks are wired on the button inside the item's custom action view rather than on the
        // menu item itself.
        applyButton = (TextView) MenuItemCompat.getActionView(menuItemApplyFeature).findViewById(R.id.action_bar_button);
        applyButton.setText(R.string.apply_feature);
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field is null only if the tagged fragment was not found after recreation; in
                // that case the click does nothing.
                if (featureListFragment != null) {
                    featureListFragment.applySelectedFeature();
                }
            }
        });

        return super.onCreateOptionsMenu(menu);
    }
}
