/*
 * Search card with a map icon whose id matches the auto-locate case in the parent's onClick, so a
 * tap on it resets the text and asks for automatic location.
 */
package olx.com.delorean.view.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.norravia.pk.R;

public class SearchByNameView extends SearchByNameDefaultView {

    /**
     * Must keep no initializer: it is bound while the superclass constructor runs initView, and an
     * initializer would run afterwards and wipe it.
     */
    ImageView mapIcon;

    public SearchByNameView(Context context) {
        super(context);
    }

    public SearchByNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchByNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getDefaultView() {
        return R.layout.view_search_by_name;
    }

    @Override
    protected void initView() {
        super.initView();

        mapIcon.setOnClickListener(this);
    }
}
