/*
 * Holder for a category row in a select dialog. It shows the name, optionally with the parent's
 * name before it, and an icon or no image. A right arrow appears when there are subcategories. The
 * country and language codes given to the constructor are used only to build icon URLs for parent
 * categories.
 */
package olx.com.delorean.adapters.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.util.images.PanameraImageLoader;

import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.entity.category.ICategorization;
import olx.com.delorean.utils.ImageUtils2;

public class SelectViewDialogHolder extends ClickableViewHolder {

    TextView mName;

    ImageView mImage;

    ImageView arrow;

    private String countryCode;
    private String languageCode;

    public SelectViewDialogHolder(View itemView, String countryCode, String languageCode) {
        super(itemView);
        this.countryCode = countryCode;
        this.languageCode = languageCode;
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    /**
     * The image is made visible again here because a recycled holder may have been hidden by an
     * earlier bind.
     */
    private void loadImage(String url) {
        mImage.setVisibility(View.VISIBLE);
        PanameraImageLoader.Companion.getLoader().loadPlaceholderWithOptions(url, mImage,
                ImageUtils2.buildImageOptions(R.drawable.ic_category_placeholder));
    }

    public void bind(ICategorization category, boolean showFullName) {
        // Example: showFullName true, parent "Vehicles", name "Cars" gives "Vehicles / Cars". A
        // parent whose id is "-1" is treated like no parent, and only the name is shown.
        if (showFullName && category.getParent() != null && !category.getParent().getId().equals("-1")) {
            mName.setText(category.getParent().getName() + " / " + category.getName());
        } else {
            mName.setText(category.getName());
        }

        // Image order: the category's own icon first. Next, for a parent Category, a URL built
        // from country, language and id. Otherwise the image is GONE.
        if (category.hasIcon()) {
            loadImage(category.getIcon());
        } else if (category instanceof Category && ((Category) category).isParentCategory()) {
            loadImage(ImageUtils2.getCategoryIconUrl(countryCode, languageCode, category.getId()));
        } else {
            hideImage();
        }

        // Show right arrow in case there are more subcategories
        arrow.setVisibility(category.getChildren().size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        int position = getLayoutPosition();
        if (position == RecyclerView.NO_POSITION) return;

        if (itemClickListener != null) {
            itemClickListener.onClickListener(v, position);
        }
    }

    private void hideImage() {
        mImage.setVisibility(View.GONE);
    }
}
