/*
 * A read-only status row. It inflates view_list_switch_item and binds a title, a subtitle, a
 * switch and a divider. Callers set the text, the switch state and whether the divider shows. The
 * only constructor takes attributes, so the view is created from layout XML.
 */
package olx.com.delorean.view.my.account;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norravia.pk.R;

public class ListSwitchItem extends LinearLayout {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sub_title)
    TextView subTitle;
    @BindView(R.id.status)
    Switch verified;
    @BindView(R.id.divider)
    View divider;

    public ListSwitchItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), getLayoutResource(), this);
        setOrientation(VERTICAL);
        ButterKnife.bind(this);
    }

    public void setContent(String title, boolean isVerified, boolean showDivider) {
        // The switch is made non-clickable so the user cannot flip it; its state changes only
        // through the isVerified argument here.
        verified.setClickable(false);
        this.title.setText(title);
        verified.setChecked(isVerified);
        divider.setVisibility(showDivider ? VISIBLE : GONE);
    }

    /**
     * setContent does not touch subTitle, so rows filled with plain setContent keep whatever
     * subtitle the layout defines.
     */
    public void setContentWithSubtitle(String title, String subTitle, boolean isVerified, boolean showDivider) {
        setContent(title, isVerified, showDivider);
        this.subTitle.setText(subTitle);
    }

    public boolean isVerified() {
        return verified.isChecked();
    }

    @LayoutRes
    private int getLayoutResource() {
        return R.layout.view_list_switch_item;
    }
}
