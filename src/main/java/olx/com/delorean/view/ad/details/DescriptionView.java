/*
 * Shows an ad's description text under a fixed label, with a separator that a parent can show or
 * hide. initView inflates the layout and binds the three views, and setData and
 * setSeparatorVisible rely on that.
 */
package olx.com.delorean.view.ad.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

public class DescriptionView extends FrameLayout {

	// region Fields
	View separator;
	TextView descriptionLabel;
	TextView txtAdDescription;
	// endregion

	// region Constructors
	public DescriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	public DescriptionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public DescriptionView(Context context) {
		super(context);
		initView();
	}
	// endregion

	private void initView() {
		inflate(getContext(), getLayoutId(), this);
		ButterKnife.bind(this);
	}

	public void setData(final String description) {
		txtAdDescription.setText(description);
		// The label is set again on every call, along with the text.
		descriptionLabel.setText(R.string.description);
	}

	public void setSeparatorVisible(final boolean isVisible) {
		// Hiding uses GONE rather than INVISIBLE, so the separator also gives up its space.
		separator.setVisibility((isVisible ? VISIBLE : GONE));
	}

	protected int getLayoutId() {
		return R.layout.view_item_details_ad_description;
	}
}
