/*
 * Fills a detail row from a CalendarEntity and passes row clicks to a CalendarEntityListener. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates only what they cover. 0x1 marks
 * the item, 0x2 the handler and 0x4 a full invalidate, which is the only case that installs the
 * click listener on rootLayout. ItemClickListener is built with this object as its ClickCallback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.BindingVariables;
import app.calendar.listener.CalendarEntityListener;
import app.calendar.model.CalendarEntity;
import app.ui.click.ItemClickListener;

public class DetailItemBindingImpl extends DetailItemBinding implements ItemClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;

    public DetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                );
        this.detailText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first pass sees 0x4 and installs a listener
        // that is not null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x4 alone passes both tests in executeBindings, since 0x4 &
            // 0x5 = 0x4 and 0x4 & 0x4 = 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((CalendarEntity) variable);
        }
        else if (BindingVariables.handler == variableId) {
            setHandler((CalendarEntityListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CalendarEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    /**
     * 0x2 lies outside both masks in executeBindings (0x2 & 0x5 = 0, 0x2 & 0x4 = 0), so a new
     * handler rebinds no view. Clicks still use it, because they read mHandler when they happen.
     */
    public void setHandler(@Nullable CalendarEntityListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarEntity Item = mItem;
        java.lang.String DataDate = null;
        java.lang.String DataDay = null;
        java.lang.String DataMonth = null;
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item all three strings stay null and are still written. Day goes to
                // detailText, date to subtitleText and month to titleText.
                if (Item != null) {
                    DataDay = Item.getDay();
                    DataDate = Item.getDate();
                    DataMonth = Item.getMonth();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, DataDay);
            TextViewBindingAdapter.setText(this.subtitleText, DataDate);
            TextViewBindingAdapter.setText(this.titleText, DataMonth);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId and the clicked view are not used. With no handler the click does nothing, and a
     * null item is passed on as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        CalendarEntity Item = mItem;
        boolean DataHandlerJavaLangObjectNull = false;
        CalendarEntityListener Handler = mHandler;


        DataHandlerJavaLangObjectNull = (Handler) != (null);
        if (DataHandlerJavaLangObjectNull) {
            Handler.onEntrySelected(Item);
        }
    }
}
