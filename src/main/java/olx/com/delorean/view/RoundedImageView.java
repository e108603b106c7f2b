/*
 * Image view that clips its content to a rounded rectangle covering the view's bounds before the
 * normal image drawing runs. The Path is rebuilt on every draw from the current size and the
 * shared radius.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {

	private static final String TAG = RoundedImageView.class.getSimpleName();

	/**
	 * Static and public: a change affects every instance at its next draw. The value is in canvas
	 * pixels, not dp.
	 */
	public static float cornerRadius = 6;

	public RoundedImageView(Context context) {
		super(context);
	}

	public RoundedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Path path = new Path();
		path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadius, cornerRadius, Path.Direction.CW);

		// Below API 18, clipPath is not supported on hardware-accelerated canvases, so the view
		// switches to a software layer.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
			setLayerType(LAYER_TYPE_SOFTWARE, null);
		}

		// If clipping is still unsupported, the error is logged and the image is drawn with square
		// corners.
		try {
			canvas.clipPath(path);
		} catch (UnsupportedOperationException e) {
			Log.e(TAG, "clipPath() not supported");
		}

		super.onDraw(canvas);
	}
}
