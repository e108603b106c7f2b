/*
 * Separator row that shows the separator item's name and reports a tap on that name as an item
 * click at its position; it leaves other item kinds unchanged.
 */
package olx.com.delorean.view.location.holders;

import android.view.View;
import android.widget.TextView;

import com.syletia.panamera.domain.buyers.location.entity.SeparatorItem;

public class LocationSeparatorHolder extends LocationBaseHolder {

    TextView text;

    public LocationSeparatorHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void accept(SeparatorItem separatorItem) {
        this.text.setText(separatorItem.getName());
    }

    public void onClick(View view) {
        listener.onItemClick(getAdapterPosition());
    }
}
