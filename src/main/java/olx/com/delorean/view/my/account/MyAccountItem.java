/*
 * Menu row used by MyAccountFragment. It inflates my_account_list_item into itself and binds an
 * icon, title, description and divider, then is filled through setContent. All three constructors
 * go through init, which inflates before binding.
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

public class MyAccountItem extends LinearLayout {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.divider)
    View divider;

    public MyAccountItem(Context context) {
        super(context);
        init();
    }

    private void init() {
        inflate(getContext(), getLayoutResource(), this);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
    }

    public MyAccountItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyAccountItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * icon is a drawable resource id, set straight on the image view.
     */
    public void setContent(int icon, String title, String description) {
        this.icon.setImageResource(icon);
        this.title.setText(title);
        // A non-null description is made visible. A null one, such as a null countryText from
        // setLanguageMenuItemText, leaves the description as the layout or an earlier call set it.
        if (description != null) {
            this.description.setVisibility(View.VISIBLE);
            this.description.setText(description);
        }
    }

    @LayoutRes
    private int getLayoutResource() {
        return R.layout.my_account_list_item;
    }
}
