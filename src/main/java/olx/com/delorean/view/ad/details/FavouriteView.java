/*
 * An image view that starts with the unfilled favourite icon and forwards each tap to at most one
 * listener. It registers itself as its own click listener at construction, so a later outside call
 * to setOnClickListener replaces the forwarding.
 */
package olx.com.delorean.view.ad.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.norravia.pk.R;

import olx.com.delorean.utils.DrawableUtils;

public class FavouriteView extends AppCompatImageView implements View.OnClickListener {

	// region Listeners
	private OnFavouriteClickListener onFavouriteClickListener;
	// endregion

	public FavouriteView(Context context) {
		super(context);
		initialize();
	}

	public FavouriteView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public FavouriteView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initialize();
	}

	private void initialize() {
		DrawableUtils.setImageFromResource(this, R.drawable.ic_favorite_unfill);
		// The same medium padding on all four sides keeps the icon centred in a larger tap area.
		final int padding = getResources().getDimensionPixelSize(R.dimen.module_medium);
		setPadding(padding, padding, padding, padding);
		setOnClickListener(this);
	}

	@Override
	public void onClick(final View v) {
		// Taps with no listener set, or after it was set to null, are ignored.
		if (onFavouriteClickListener != null) {
			onFavouriteClickListener.onActionFavourite();
		}
	}

	/**
	 * Only one listener is kept, and a later call replaces the earlier one.
	 */
	public void setOnFavouriteClickListener(final OnFavouriteClickListener onFavouriteClickListener) {
		this.onFavouriteClickListener = onFavouriteClickListener;
	}

	public interface OnFavouriteClickListener {

		void onActionFavourite();
	}
}
