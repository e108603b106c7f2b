/*
 * Two-line text block with a heading and a description. initView inflates the layout and binds
 * both TextViews. setHeadingAndDescription writes the given strings as they are, with no special
 * handling for empty text, and never changes either view's visibility.
 */
package olx.com.delorean.view.realestateprojects.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;

public class RealEstateProjectHeadingDescriptionSeperatorView extends FrameLayout {

    TextView heading;

    TextView description;

    public RealEstateProjectHeadingDescriptionSeperatorView(Context context) {
        super(context);
        initView();
    }

    public RealEstateProjectHeadingDescriptionSeperatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RealEstateProjectHeadingDescriptionSeperatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Inflation must run before bind so the required lookups find both ids.
     */
    private void initView() {
        inflate(getContext(), R.layout.view_real_estate_heading_description_seperator, this);
        ButterKnife.bind(this);
    }

    public void setHeadingAndDescription(String headingString, String descriptionString) {
        heading.setText(headingString);
        description.setText(descriptionString);
    }
}
