/*
 * Serves two kinds of rows from one layout. bind takes a generic list item and shows its left
 * icon. The populate overloads, dispatched from FilterFieldHolder per filter type, all go through
 * bindField. bindField turns the field's current choice into the subtitle and wires the tap.
 * setSubtitle is shared by both paths.
 */
package olx.com.delorean.adapters.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.CategoryFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.FilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.LocationFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.RangeFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SelectFilterField;
import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SelectFilterFieldV2;

import olx.com.delorean.domain.entity.IListItem;
import olx.com.delorean.domain.entity.category.Value;
import olx.com.delorean.view.filter.list.FilterFieldHolder;

/**
 * A row of a simple list: the item's icon, title and subtitle; an empty subtitle or a 0 icon is
 * hidden. As a filter row (category, location, range, select) the subtitle is the field's current
 * choice, and a tap hands the field to the selectable filter.
 */
public class ListItemHolder extends FilterFieldHolder {

    private final TextView title;
    private final TextView subtitle;
    private final ImageView icon;
    /**
     * The arrow shown only on filter rows.
     */
    private final ImageView rightIcon;

    public ListItemHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.item_preference_title);
        subtitle = itemView.findViewById(R.id.item_preference_subtitle);
        icon = itemView.findViewById(R.id.item_preference_image);
        rightIcon = itemView.findViewById(R.id.right_icon);
    }

    public void bind(IListItem item) {
        title.setText(item.getTitle());
        setSubtitle(item.getSubtitle());
        // Android uses resource id 0 for "no resource", so 0 hides the icon instead of loading it.
        if (item.getItemIcon() != 0) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(item.getItemIcon());
        } else {
            icon.setVisibility(View.GONE);
        }
    }

    @Override
    public void populate(CategoryFilterField field) {
        // The category field builds its own subtitle, using the "all categories" string as its
        // fallback text.
        bindField(field, field.getSubtitle(itemView.getContext().getString(R.string.filters_all_categories)));
    }

    @Override
    public void populate(LocationFilterField field) {
        // A location row shows the field's data directly as the subtitle.
        bindField(field, field.getData());
    }

    @Override
    public void populate(RangeFilterField field) {
        // The range field formats its subtitle from localized min and max labels.
        bindField(field, field.getSubtitle(itemView.getContext().getString(R.string.filters_range_min),
                itemView.getContext().getString(R.string.filters_range_max)));
    }

    @Override
    public void populate(SelectFilterField field) {
        // With no selection the subtitle is null, so setSubtitle hides it. For example, an
        // untouched select filter shows only its title.
        bindField(field, field.getData() == null ? null : field.getData().getName());
    }

    @Override
    public void populate(SelectFilterFieldV2 field) {
        // The V2 select field's selected Value is reduced to its name, or null when nothing is
        // selected.
        bindField(field, valueName(field.getData()));
    }

    /**
     * Shared by every populate overload: sets the title, the subtitle and the icons, and replaces
     * the tap listener so it captures this bind's field.
     */
    private void bindField(final FilterField<?> field, String selection) {
        title.setText(field.getTitle());
        setSubtitle(selection);
        icon.setVisibility(View.GONE);
        rightIcon.setVisibility(View.VISIBLE);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectableFilter is inherited from FilterFieldHolder, and the field itself
                // decides how to open its selection.
                field.onSelected(selectableFilter);
            }
        });
    }

    private void setSubtitle(String text) {
        // TextUtils.isEmpty is true for both null and "", so either hides the line. The text is
        // still set.
        subtitle.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        subtitle.setText(text);
    }

    /**
     * Null-safe read of the Value's name field.
     */
    private static String valueName(Value value) {
        return value == null ? null : value.name;
    }
}
