package olx.com.delorean.adapters.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norravia.pk.R;

import olx.com.delorean.domain.entity.IListItem;

/**
 * A row of a simple list: the item's icon, title and subtitle; an empty subtitle or a 0 icon is
 * hidden.
 */
public class ListItemHolder extends ClickableViewHolder {

    private final TextView title;
    private final TextView subtitle;
    private final ImageView icon;

    public ListItemHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.item_preference_title);
        subtitle = itemView.findViewById(R.id.item_preference_subtitle);
        icon = itemView.findViewById(R.id.item_preference_image);
    }

    public void bind(IListItem item) {
        title.setText(item.getTitle());
        String text = item.getSubtitle();
        subtitle.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        subtitle.setText(text);
        if (item.getItemIcon() != 0) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(item.getItemIcon());
        } else {
            icon.setVisibility(View.GONE);
        }
    }
}
