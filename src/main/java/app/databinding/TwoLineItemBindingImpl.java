/*
 * Binds a CalendarEntity's date and day into two TextViews and sends clicks on the root
 * LinearLayout to a CalendarEntityListener. It uses the same dirty-flag scheme as the detail row:
 * 0x1 for the item, 0x2 for the handler, 0x4 for a full invalidate. executeBindings takes and
 * clears these bits under the lock. Text is rewritten when 0x1 or 0x4 is set, and the click
 * listener is attached only on 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bindings.BindingVariables;
import app.calendar.listener.CalendarEntityListener;
import app.calendar.model.CalendarEntity;
import app.ui.click.ItemClickListener;

public class TwoLineItemBindingImpl extends TwoLineItemBinding implements ItemClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root LinearLayout from slot 0, kept private because TwoLineItemBinding has no field for
     * it. It is the view that receives the click listener.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public TwoLineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is titleText and 2 is subtitleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TwoLineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone matches both masks below (0x4 & 0x5 and 0x4 & 0x4 are nonzero), so every
            // view and the listener are rebound.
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
     * 0x2 matches neither 0x5 nor 0x4, so setting the handler rebinds no view. A click reads
     * mHandler at that moment instead.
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
        // The flags are read and zeroed together, so a bit set by a concurrent setter waits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarEntity Item = mItem;
        java.lang.String DataDate = null;
        java.lang.String DataDay = null;
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves both strings null, and they are still written. Day goes to
                // subtitleText and date to titleText, the reverse of DetailItemBindingImpl, which
                // puts the date in subtitleText.
                if (Item != null) {
                    DataDate = Item.getDate();
                    DataDay = Item.getDay();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, DataDay);
            TextViewBindingAdapter.setText(this.titleText, DataDate);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    /**
     * Ignores sourceId and the view. Calls the handler only if one is set, passing the current
     * item even when it is null.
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
