/*
 * A reusable row view that inflates view_list_item into itself and binds an arrow, a title and a
 * description. Each constructor funnels into init, and setContent fills the row afterwards.
 */
package olx.com.delorean.view.my.account;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norravia.pk.R;

public class ListItem extends LinearLayout {

    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.description)
    TextView description;

    public ListItem(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflation has to come before bind, because the binding looks up the arrow, title and
        // description by id as required views, and they exist only after inflation.
        inflate(getContext(), getLayoutResource(), this);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
    }

    public ListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setContent(boolean showArrow, String title, String description) {
        // GONE rather than INVISIBLE, so a row without an arrow reserves no space for it.
        arrow.setVisibility(showArrow ? View.VISIBLE : View.GONE);
        this.title.setText(title);
        // A non-null description is shown. A null one leaves that view's visibility as the layout
        // or an earlier call set it.
        if (description != null) {
            this.description.setVisibility(View.VISIBLE);
            this.description.setText(description);
        }
    }

    @LayoutRes
    private int getLayoutResource() {
        return R.layout.view_list_item;
    }
}
