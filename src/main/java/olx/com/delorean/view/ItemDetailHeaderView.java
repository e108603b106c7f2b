/*
 * Fills the header of an ad detail screen from an AdItem: title, price, status, location, date,
 * subtitle and favourite button. bind is the entry point and calls each setter in turn. The date
 * shows an expiration text for the logged-in user's own ads with an expiration date, and a short
 * posting date otherwise. The bound views come from view_item_details_header through ButterKnife.
 * The subtitle view may be missing from that layout.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.buyers.common.entity.ad.StatusAd;

import olx.com.delorean.domain.utils.ResolvePriceAndCurrency;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.utils.AdExpirationFormatter;
import olx.com.delorean.utils.AdItemViewHelper;
import olx.com.delorean.utils.DateResourcesImpl;
import olx.com.delorean.view.ad.AdDetailsFavView;
import olx.com.delorean.view.ad.details.FavouriteView;

public class ItemDetailHeaderView extends LinearLayout {

	TextView txtAdTitle;
	TextView txtAdPrice;
	TextView txtAdSubtitle;
	TextView txtAdDate;
	TextView statusText;
	TextView txtAdLocation;
	ImageView locationPin;
	AdDetailsFavView adFavView;

	public ItemDetailHeaderView(Context context) {
		super(context);
		initView();
	}

	public ItemDetailHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public ItemDetailHeaderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	/**
	 * All three constructors go through here, so the views are always bound before bind can be
	 * called.
	 */
	private void initView() {
		inflate(getContext(), R.layout.view_item_details_header, this);
		ButterKnife.bind(this);
	}

	/**
	 * setDate calls this only when hasExpiration is false, so from there it always takes the
	 * display-date branch.
	 */
	private String getDateText(AdItem item) {
		return hasExpiration(item) ? new AdExpirationFormatter().formatExpirationDate(item.getExpirationDate(),
				getContext()) : new DateResourcesImpl(getContext()).getTodayOrShortDate(item.getDisplayDateInMillis());
	}

	private String getExpirationText(AdItem item) {
		return new AdExpirationFormatter().formatExpirationDate(item.getExpirationDate(),
				getContext());
	}

	private void setPrice(AdItem item) {
		txtAdPrice.setVisibility(VISIBLE);
		txtAdPrice.setText(ResolvePriceAndCurrency.getPriceForSelectedCurrency(item));
	}

	/**
	 * True only when the ad belongs to the logged-in user and its expiration date is non-null and
	 * non-empty.
	 */
	private boolean hasExpiration(AdItem item) {
		return item.isMyAd(AppPreferences.getUserIdLogged())
				&& item.getExpirationDate() != null && !item.getExpirationDate().isEmpty();
	}

	/**
	 * A featured ad always hides the status, even when needToShowStatusOnView is true. The status
	 * text color comes from a resource id chosen per ad by AdItemViewHelper.
	 */
	private void setStatus(AdItem item) {
		if (item == null) {
			statusText.setVisibility(GONE);
			return;
		}
		final StatusAd status = item.getStatus();
		if (item.isFeatured()) {
			statusText.setVisibility(GONE);
		} else if (item.needToShowStatusOnView()) {
			statusText.setText(status.getDisplayStatus());
			statusText.setTextColor(getResources().getColor(AdItemViewHelper.getStatusColor(item)));
			statusText.setVisibility(VISIBLE);
		} else {
			statusText.setVisibility(GONE);
		}
	}

	/**
	 * The pin is set to INVISIBLE, not GONE, so it keeps its space in the layout. The location
	 * text is set only when the pin stays.
	 */
	protected void setLocation(AdItem item, boolean disablePin) {
		if (disablePin || TextUtils.isEmpty(item.getLocationString()) || txtAdLocation == null) {
			locationPin.setVisibility(INVISIBLE);
		} else {
			txtAdLocation.setText(item.getLocationString());
		}
	}

	/**
	 * txtAdSubtitle is bound as optional, so layouts without it skip this. A null main info hides
	 * the view, but an empty string still shows it.
	 */
	private void setSubTitle(AdItem item) {
		String subTitle = item.getMainInfo();
		if(txtAdSubtitle != null) {
			if(subTitle != null) {
				txtAdSubtitle.setVisibility(VISIBLE);
				txtAdSubtitle.setText(subTitle);
			} else {
				txtAdSubtitle.setVisibility(GONE);
			}
		}
	}

	/**
	 * item must not be null, because its title is read before setStatus runs its own null check.
	 */
	public void bind(AdItem item, boolean disablePinLocation, FavouriteView.OnFavouriteClickListener onFavouriteClickListener) {
		txtAdTitle.setText(item.getTitle());
		setPrice(item);
		setStatus(item);
		setLocation(item, disablePinLocation);
		setDate(item);
		setSubTitle(item);
		adFavView.bind(item.getId(), onFavouriteClickListener);
	}

	/**
	 * When the chosen text is empty, the old text is left in place but the view is hidden.
	 */
	private void setDate(AdItem item) {
		String dateText = hasExpiration(item) ? getExpirationText(item) : getDateText(item);
		boolean hasData = !android.text.TextUtils.isEmpty(dateText);

		if (hasData) {
			txtAdDate.setText(dateText);
		}
		setAdDateVisibility(hasData);
	}

	public void setAdDateVisibility(boolean visible) {
		txtAdDate.setVisibility(visible ? VISIBLE : GONE);
	}

	/**
	 * Passes visible on to the favourite view's icon setter. A null adFavView is tolerated here.
	 */
	public void setFavouriteVisible(boolean visible) {
		if(adFavView != null) {
			adFavView.setFavouriteIcon(visible);
		}
	}

	public void hideStatus() {
		statusText.setVisibility(GONE);
	}
}
