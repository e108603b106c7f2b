/*
 * Declares the bound views of a row with an icon, title, description, divider and switch, and
 * names view_list_two_line_switch_item as its layout. ListTwoLineSwitchItem_ViewBinding fills the
 * fields.
 */
package olx.com.delorean.view.my.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.norravia.pk.R;

public class ListTwoLineSwitchItem extends LinearLayout {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.switchItem)
    Switch switchItem;

    private int getLayoutResource() {
        return R.layout.view_list_two_line_switch_item;
    }

    protected ListTwoLineSwitchItem() {
        super(null);
    }
}
