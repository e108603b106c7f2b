/*
 * Shows a CalendarEntity's day and date in two text views and forwards clicks on the root
 * LinearLayout to a CalendarClickListener. Setters store a variable and set a dirty bit.
 * executeBindings takes and clears the bits under a lock, then updates only the views those bits
 * cover. The click listener is attached on the first full pass and reads the current item and
 * listener when clicked.
 */
package com.solrarel.ragnarok.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrarel.ragnarok.BR;
import com.solrarel.ragnarok.clicks.PositionClickListener;

public class TextPairBindingImpl extends TextPairBinding implements PositionClickListener.Callback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // views
  private final android.widget.LinearLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback1;

  // long, -1 will denote the dirty flag
  private long mDirtyFlags = -1L;

  public TextPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers the three tagged views into an array indexed by binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TextPairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 0 is the root, 1 the title and 2 the subtitle.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.solrarel.ragnarok.clicks.PositionClickListener(this, 1);
    // Bit 0x4 falls within both masks of executeBindings, so the first pass writes the texts and
    // attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((com.solrarel.ragnarok.ui.widgets.calendar.model.CalendarEntity) variable);
    }
    else if (BR.listener == variableId) {
      setListener((com.solrarel.ragnarok.ui.widgets.calendar.listener.CalendarClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    public void setItem(com.solrarel.ragnarok.ui.widgets.calendar.model.CalendarEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(com.solrarel.ragnarok.ui.widgets.calendar.listener.CalendarClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in neither mask, so a new listener updates no view; it takes effect at
            // the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Because the bits are cleared under the lock, a setter that runs during this pass sets its
      // bit afresh and schedules another pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.String itemDate = null;
    com.solrarel.ragnarok.ui.widgets.calendar.model.CalendarEntity item = mItem;
    java.lang.String itemDay = null;

    // Example: setItem sets 0x1, and 0x1 & 0x5 is nonzero, so the title gets item.getDay() and the
    // subtitle gets item.getDate(); a null item clears both.
    if ((dirtyFlags & 0x5L) != 0) {


      if (item != null) {
        // read item.date
        itemDate = item.getDate();
        // read item.day
        itemDay = item.getDay();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemDay);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.mboundView0.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // item
    com.solrarel.ragnarok.ui.widgets.calendar.model.CalendarEntity item = mItem;
    // listener != null
    boolean listenerJavaLangObjectNull = false;
    // listener
    com.solrarel.ragnarok.ui.widgets.calendar.listener.CalendarClickListener listener = mListener;



    // A null item is still passed on; only a null listener stops the call.
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {




      listener.onDateSelected(item);
    }
  }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
