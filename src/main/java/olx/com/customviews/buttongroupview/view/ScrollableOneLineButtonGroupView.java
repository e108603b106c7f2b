/*
 * The same scrolling button group, but each button is inflated from the one-line layout. The only
 * change is getChildLayoutId, which the superclass reads while its constructor builds the adapter,
 * so every button uses this layout.
 */
package olx.com.customviews.buttongroupview.view;

import olx.com.customviews.R;

import android.content.Context;
import android.util.AttributeSet;


public class ScrollableOneLineButtonGroupView extends ScrollableButtonGroupView {

    public ScrollableOneLineButtonGroupView(Context context) {
        super(context);
    }

    public ScrollableOneLineButtonGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableOneLineButtonGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getChildLayoutId() {
        return R.layout.flat_scrollable_oneline_toggle_button_view;
    }
}
