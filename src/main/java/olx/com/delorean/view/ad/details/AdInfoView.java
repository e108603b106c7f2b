/*
 * Shows an ad's title and, when given the full item, its attributes and description. setData sets
 * only the title. setDataWithFullItem also shows the attributes block when the ad has fields for
 * details, and the description block when its text is non-empty. The description's separator is
 * turned on only when both blocks are shown. Neither method sets a block back to GONE.
 */
package olx.com.delorean.view.ad.details;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;

public class AdInfoView extends FrameLayout {

	// region Fields
	TextView txtAdTitle;
	AdAttributesView adAttributesView;
	DescriptionView descriptionView;
	// endregion

	// region Constructors
	public AdInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	public AdInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public AdInfoView(Context context) {
		super(context);
		initView();
	}
	// endregion

	private void initView() {
		inflate(getContext(), getLayoutId(), this);
		ButterKnife.bind(this);
	}

	public void setData(final AdItem adItem) {
		txtAdTitle.setText(adItem.getTitle());
	}

	public void setDataWithFullItem(final AdItem adItem) {
		txtAdTitle.setText(adItem.getTitle());
		// With a non-empty fields map but no field marked for details, this is false and the
		// attribute block is left as it is.
		final boolean shouldShowAdAttributes = hasAttributesToShow(adItem);
		if (shouldShowAdAttributes) {
			adAttributesView.setVisibility(VISIBLE);
			adAttributesView.setData(adItem);
		}
		// The description is checked whatever the attribute result, so it can appear on its own.
		boolean isDescriptionVisible = showDescription(adItem.getDescription());
		// The separator divides the two blocks, so it is only needed when both are on screen.
		if (shouldShowAdAttributes && isDescriptionVisible) {
			descriptionView.setSeparatorVisible(true);
		}
	}

	/**
	 * show description and return true if it is visible, otherwise returns false
	 */
	private boolean showDescription(final String description) {
		if (!TextUtils.isEmpty(description)) {
			descriptionView.setVisibility(VISIBLE);
			descriptionView.setData(description);
			return true;
		}
		return false;
	}

	private boolean hasAttributesToShow(final AdItem adItem) {
		// The null check comes first, and && short-circuits, so isEmpty is never called on a null
		// map.
		return (adItem.getFields() != null)
				&& !adItem.getFields().isEmpty() && adItem.hasFieldsToShowOnDetails();
	}

	protected int getLayoutId() {
		return R.layout.view_item_details_ad_info;
	}
}
