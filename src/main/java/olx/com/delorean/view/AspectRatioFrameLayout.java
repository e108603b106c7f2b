package olx.com.delorean.view;

import android.widget.FrameLayout;

/**
 * When enabled, one side is derived from the other so that width divided by height equals
 * aspectRatio. aspectRatio starts at 0 and should be set before enabling.
 */
public class AspectRatioFrameLayout extends FrameLayout {

    private float aspectRatio;
    private boolean enableAspectRatio;

    public float getAspectRatio() {
        return aspectRatio;
    }

    public boolean getEnableAspectRatio() {
        return enableAspectRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (enableAspectRatio) {
            int wMode = MeasureSpec.getMode(widthMeasureSpec);
            int hMode = MeasureSpec.getMode(heightMeasureSpec);
            int widthSize  = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int width;
            int height;
            boolean matchHeightEdge = true;

            // An exact nonzero width wins over an exact height. An exact height alone drives the
            // width.
            if (hMode == MeasureSpec.EXACTLY) {
                if (wMode == MeasureSpec.EXACTLY && widthSize != 0) {
                    // Width and height of layout have been specifically set by user, we may not
                    // requires changing this width
                    matchHeightEdge = false;
                }
            } else if (wMode != MeasureSpec.EXACTLY) {
                // We do not know the final size of the view, let the super class handle it
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            } else {
                matchHeightEdge = false;
            }
            if (matchHeightEdge) {
                // Height has been specifically set by user, we can only change its width
                height = heightSize;
                // Example with ratio 1.5: height 200 gives width 300. Below, width 300 gives
                // height 200.
                width = (int) (heightSize * aspectRatio);
            } else {
                // Width has been specifically set by user, we can only change its height
                width = widthSize;
                height = (int) (widthSize / aspectRatio);
            }
            // Regenerate the widthMeasureSpec and heightMeasureSpec with the new width & height
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        // Both setters request layout so the new ratio takes effect on the next measure.
        requestLayout();
    }

    public void setEnableAspectRatio(boolean enableAspectRatio) {
        this.enableAspectRatio = enableAspectRatio;
        requestLayout();
    }

    protected AspectRatioFrameLayout() {
        super(null);
    }
}
