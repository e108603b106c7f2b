/*
 * A NestedScrollView whose measured height is capped by a value set through setMaxHeight.
 * NO_MAX_HEIGHT, the default, means no cap. The cap is applied on each measure pass by rewriting
 * the height spec before the normal scroll view measurement runs.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class MaxHeightNestedScrollView extends NestedScrollView {

    public static int NO_MAX_HEIGHT = -1;

    private int maxHeight = NO_MAX_HEIGHT;

    public MaxHeightNestedScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // Example: with a cap of 400 and an offered height of 900, the view is measured
            // against 400. An offer of 300 is kept as 300.
            if (maxHeight != NO_MAX_HEIGHT && height > maxHeight) {
                height = maxHeight;
            }
            // The mode always becomes AT_MOST, so even an exact height from the parent only bounds
            // the view from above.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
            // This throws if no layout params are attached yet. The catch swallows that, and the
            // finally still measures with the spec already rewritten above.
            getLayoutParams().height = height;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Only stored here, so the new cap takes effect on the next measure pass.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }


    public MaxHeightNestedScrollView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
