/*
 * Shows a full-width header with up to nine category shortcuts, or a retry state when the list is
 * empty. Slot i takes entry i of the TopCategories list, with the nearby slot at index 0. Each
 * filled slot loads its icon from a URL built from the CDN host and path and reports a
 * CATEGORY_SEARCH action carrying the category id. The see-all and retry taps send their own
 * action types with position -1.
 */
package olx.com.delorean.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import app.imageloading.ImageLoader;
import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.TopCategories;
import com.syletia.panamera.domain.buyers.common.entity.TopCategory;
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener;
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget;
import com.syletia.panamera.util.images.PanameraImageLoader;

import olx.com.delorean.utils.ImageUtils2;

public class CategoriesHeaderViewHolder extends BaseSearchExperienceViewHolder {

    /**
     * Every category slot is optional, so layouts with fewer buttons still bind; setCategory
     * ignores null slots.
     */
    @Nullable
    CustomButtonCategory nearby;
    View seeAll;
    View retryContainer;
    View categoriesContainer;
    @Nullable
    CustomButtonCategory firstCategory;
    @Nullable
    CustomButtonCategory secondCategory;
    @Nullable
    CustomButtonCategory thirdCategory;
    @Nullable
    CustomButtonCategory fourthCategory;
    @Nullable
    CustomButtonCategory fifthCategory;
    @Nullable
    CustomButtonCategory sixthCategory;
    @Nullable
    CustomButtonCategory seventhCategory;
    @Nullable
    CustomButtonCategory lastCategory;

    /**
     * Prefixes for the icon URLs built in setCategory.
     */
    private String cdnHost;
    private String cdnPath;

    public CategoriesHeaderViewHolder(View itemView, WidgetActionListener listener, String cdnHost, String cdnPath) {
        super(itemView, listener);
        this.cdnHost = cdnHost;
        this.cdnPath = cdnPath;
        ButterKnife.bind(this, itemView);

        // Set once here because it doesn't depend on the bound item.
        seeAll.setOnClickListener(
                view -> actionListener.onWidgetAction(WidgetActionListener.Type.CATEGORY_LIST, null, -1));
    }

    @Override
    public void bind(SearchExperienceWidget item, int position) {
        // The item must be a TopCategories, or this cast throws ClassCastException.
        TopCategories topCategories = (TopCategories) item;
        retryContainer.setOnClickListener(
                view -> actionListener.onWidgetAction(WidgetActionListener.Type.RETRY_CATEGORIES, null, -1));

        // Example with three categories: nearby, first and second are filled. The later slots get
        // null from categoryAt and are left as they were.
        if (topCategories.getTopCategories().isEmpty()) {
            showRetryState();
        } else {
            showCategoriesState();

            setCategory(nearby, categoryAt(topCategories, 0));
            setCategory(firstCategory, categoryAt(topCategories, 1));
            setCategory(secondCategory, categoryAt(topCategories, 2));
            setCategory(thirdCategory, categoryAt(topCategories, 3));
            setCategory(fourthCategory, categoryAt(topCategories, 4));
            setCategory(fifthCategory, categoryAt(topCategories, 5));
            setCategory(sixthCategory, categoryAt(topCategories, 6));
            setCategory(seventhCategory, categoryAt(topCategories, 7));
            setCategory(lastCategory, categoryAt(topCategories, 8));
        }

    }

    /**
     * INVISIBLE keeps the header's height, so switching between the retry and category states
     * doesn't shift the list.
     */
    private void showRetryState() {
        retryContainer.setVisibility(View.VISIBLE);
        categoriesContainer.setVisibility(View.INVISIBLE);
    }

    private void showCategoriesState() {
        retryContainer.setVisibility(View.INVISIBLE);
        categoriesContainer.setVisibility(View.VISIBLE);
    }

    public static View inflateCategories(ViewGroup parent) {
        int layout = R.layout.top_categories_layout;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).setFullSpan(true);
        return view;
    }

    /**
     * Example: host "h", path "p" and id 5 give "h/p/category_icons/v4/category_5_2x.webp". The
     * placeholder drawable shows while the icon loads. A null slot or category returns early and
     * changes nothing.
     */
    public void setCategory(CustomButtonCategory categoryWrapper, TopCategory topCategory) {
        if (categoryWrapper == null || topCategory == null) {
            return;
        }
        ImageLoader loader = PanameraImageLoader.Companion.getLoader();
        loader.loadImageWithOptions(String.format("%1$s/%2$s/category_icons/v4/category_%3$s_2x.webp", cdnHost, cdnPath, topCategory.getId()), categoryWrapper.getIcon(), ImageUtils2.buildImageOptions(R.drawable.ic_category_placeholder));

        categoryWrapper.setLabel(topCategory.getName());
        categoryWrapper.setOnClickListener(
                view -> actionListener.onWidgetAction(WidgetActionListener.Type.CATEGORY_SEARCH, String.valueOf(topCategory.getId()), -1));
    }

    @Nullable
    private TopCategory categoryAt(TopCategories categories, int index) {
        // Bounds check, so a short list yields null instead of an index error.
        return index < categories.getTopCategories().size() ? categories.get(index) : null;
    }



}
