/*
 * Tells RecyclableDrawable instances whether this view is showing them. setImageDrawable marks the
 * new drawable as displayed and the old one as not displayed, and detaching from the window clears
 * the image so its drawable is released the same way.
 */
package pl.velvolin.helpers.images;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RecyclingImageView extends ImageView {
	
	public RecyclingImageView(Context context) {
		super(context);
	}
	
	public RecyclingImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * Recurses through LayerDrawable layers, so nested recyclable drawables are flagged too. Null
	 * and other drawables are ignored.
	 */
	private static void setRecycleFlag(Drawable drawable, boolean flag) {
		if (drawable instanceof RecyclableDrawable) {
			((RecyclableDrawable) drawable).setDisplayed(flag);
		}
		else if (drawable instanceof LayerDrawable) {
			LayerDrawable ld = (LayerDrawable) drawable;
			int n = ld.getNumberOfLayers();
			for (int i = 0; i < n; i++) {
				setRecycleFlag(ld.getDrawable(i), flag);
			}
		}
	}
	
	@Override
	protected void onDetachedFromWindow() {
		// Clearing the image makes setImageDrawable mark the current drawable as no longer
		// displayed.
		setImageDrawable(null);
		super.onDetachedFromWindow();
	}
	
	@Override
	public void setImageDrawable(Drawable drawable) {
		// Taken before the call to super, which replaces it.
		Drawable oldDrawable = getDrawable();
		super.setImageDrawable(drawable);
		setRecycleFlag(drawable, true);
		setRecycleFlag(oldDrawable, false);
	}
}
