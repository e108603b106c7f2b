/*
 * Fills one list row that heads a listing feed with a count-and-location summary and an optional
 * no-results notice. bind stores the listing type, wires the header container's click to the given
 * listener, then sets texts and visibility from a LocationHeaderModel. A listing type of
 * "realEstate" switches every string to its projects wording; any other value, including null or
 * empty, uses the ads wording. The view fields are attached through ButterKnife in the
 * constructor.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.location.entity.LocationHeaderModel;

import app.realestate.projects.ListingAdapter.LocationHeaderListener;

import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.utils.TextStyleUtils;

public class LocationHeaderHolder extends RecyclerView.ViewHolder {

    AppCompatTextView locationHeaderText;
    AppCompatTextView emptyLocationHeaderText;
    LinearLayout locationHeaderContainer;
    ImageView locationArrow;
    LinearLayout locationContainer;
    private String listingType;

    public LocationHeaderHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(LocationHeaderModel locationHeaderModel, LocationHeaderListener locationHeaderListener, String listingType) {
        // Stored before bindLocation runs, because the text-choosing helpers read this field
        // rather than a parameter.
        this.listingType = listingType;

        setHeaderClickListener(locationHeaderListener);
        bindLocation(locationHeaderModel);
    }

    private void setHeaderClickListener(LocationHeaderListener listener) {
        locationHeaderContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onLocationHeaderClick();
            }
        });
    }

    private void bindLocation(LocationHeaderModel locationHeaderModel) {

        // Made visible on every bind, whatever the model holds; only the inner views change
        // visibility below.
        locationContainer.setVisibility(View.VISIBLE);

        // An empty model hides the count line and the arrow, while the no-results line further
        // down is decided separately.
        if (locationHeaderModel.isEmpty) {
            locationHeaderText.setVisibility(View.GONE);
            locationArrow.setVisibility(View.GONE);
        } else {
            locationHeaderText.setVisibility(View.VISIBLE);
            locationArrow.setVisibility(View.VISIBLE);

            // The int count is boxed to Long for the formatter; the raw int is still passed on so
            // the plural form can be chosen from it.
            String totalAdCount = TextStyleUtils.formatNumber(Long.valueOf(locationHeaderModel.totalItemCount));
            String locationName = locationHeaderModel.locationName;

            // With a location name the count and name are combined in one sentence; without one,
            // only the formatted count fills the x_projects or x_ads string.
            if (!TextUtils.isEmpty(locationName)) {
                setLocationText(locationHeaderText, totalAdCount, locationHeaderModel.totalItemCount, locationName);
            }
            else {
                if (!android.text.TextUtils.isEmpty(listingType) && listingType.equals("realEstate")) {
                    locationHeaderText.setText(itemView.getContext().getString(R.string.x_projects, totalAdCount));
                } else {
                    locationHeaderText.setText(itemView.getContext().getString(R.string.x_ads, totalAdCount));
                }
            }
        }

        // Checked independently of isEmpty, so the count line and the no-results line can both
        // show at once.
        if (locationHeaderModel.hasEmptyLocationName()) {
            emptyLocationHeaderText.setVisibility(View.VISIBLE);
            setEmptyLocationText(emptyLocationHeaderText, locationHeaderModel.emptyLocationName);
        } else {
            emptyLocationHeaderText.setVisibility(View.GONE);
        }

    }

    private void setEmptyLocationText(AppCompatTextView locationHeaderText, String emptyLocationName) {
        Context context = itemView.getContext();
        String emptyLocationText;
        if (!android.text.TextUtils.isEmpty(listingType) && listingType.equals("realEstate")) {
            emptyLocationText = context.getString(R.string.no_projects_in_location, emptyLocationName);
        } else {
            emptyLocationText = context.getString(R.string.no_ads_in_location, emptyLocationName);
        }

        // The name is passed along with the full sentence so boldSuffix can style it within that
        // text.
        locationHeaderText.setText(TextStyleUtils.boldSuffix(emptyLocationName, emptyLocationText));
    }

    private void setLocationText(AppCompatTextView locationHeaderText, String totalAdCount, int count, String locationName) {
        Context context = itemView.getContext();
        String totalAdsSuffix;

        if (!android.text.TextUtils.isEmpty(listingType) && listingType.equals("realEstate")) {
            // getQuantityString picks the plural form from the raw count, e.g. 1 versus 25, while
            // the formatted count and the location name fill the placeholders; the ads wording
            // uses a single string for every count.
            totalAdsSuffix = context.getResources().getQuantityString(R.plurals.x_projects_in_location, count, totalAdCount, locationName);
        } else {
            totalAdsSuffix = context.getString(R.string.x_ads_in_location, totalAdCount, locationName);
        }

        // Both the formatted count and the location name are handed to boldMatches as the
        // substrings to emphasise.
        locationHeaderText.setText(TextStyleUtils.boldMatches(totalAdsSuffix, new String[]{totalAdCount, locationName}));
    }
}
