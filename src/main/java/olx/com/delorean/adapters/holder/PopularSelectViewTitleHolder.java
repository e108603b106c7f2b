/*
 * Holder for a title row in a popular-items select list, with the root row clickable through the
 * base class.
 */
package olx.com.delorean.adapters.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class PopularSelectViewTitleHolder extends ClickableViewHolder {

    TextView mTitle;

    public PopularSelectViewTitleHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(String title) {
        mTitle.setText(title);
    }

}
