/*
 * Declares the binding for one top-category carousel item. It holds the item's
 * CustomButtonCategory view and offers inflate helpers that build the item from the
 * item_top_categories_carousel layout, while a subclass implements setCategory.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.common.entity.TopCategory;

import olx.com.delorean.home.CustomButtonCategory;

public abstract class TopCategoriesCarouselBinding extends ViewDataBinding {

    @NonNull
    public final CustomButtonCategory ivCategory;

    protected TopCategoriesCarouselBinding(Object obj, View view, int localFieldCount, CustomButtonCategory customButtonCategory) {
        super(obj, view, localFieldCount);
        this.ivCategory = customButtonCategory;
    }

    @NonNull
    public static TopCategoriesCarouselBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopCategoriesCarouselBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // The cast relies on this layout resource producing this binding type; the item is
        // attached to viewGroup only when attachToParent is true.
        return (TopCategoriesCarouselBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_top_categories_carousel, viewGroup, attachToParent, component);
    }

    public abstract void setCategory(@Nullable TopCategory category);
}
