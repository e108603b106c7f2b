/*
 * Declares the binding for a filter row, which holds the row's root, icon and title views and
 * offers inflate helpers that build the row from its layout resource.
 * RowFilterSelectionBindingImpl supplies setFilter, which stores the entity in mFilter and
 * schedules the views to be refreshed from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norravia.pk.R;

import olx.com.delorean.view.filter.base.SelectableEntity;

public abstract class RowFilterSelectionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    /**
     * Entity currently bound to the row; it is null until setFilter is called and may be set back
     * to null.
     */
    protected SelectableEntity mFilter;

    protected RowFilterSelectionBinding(Object obj, View view, int localFieldCount, ImageView imageView, TextView textView, ConstraintLayout constraintLayout) {
        super(obj, view, localFieldCount);
        this.ivIcon = imageView;
        this.tvTitle = textView;
        this.root = constraintLayout;
    }

    /**
     * Delegates to the four-argument form with the default binding component; with attachToParent
     * true the inflated row is added to viewGroup.
     */
    public static RowFilterSelectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowFilterSelectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (RowFilterSelectionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_filter_selection, viewGroup, attachToParent, component);
    }

    public abstract void setFilter(@Nullable SelectableEntity selectableEntity);
}
