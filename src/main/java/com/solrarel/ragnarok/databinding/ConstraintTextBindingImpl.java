/*
 * Fills three text views from a CalendarEntity and forwards clicks on the container to a
 * CalendarClickListener. Setters store a variable and set a dirty bit. executeBindings later takes
 * and clears the bits under a lock, then updates only the views those bits cover. The click
 * listener is attached on the first full pass and reads the current item and listener at click
 * time, so a later setListener needs no rebind.
 */
package com.solrarel.ragnarok.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrarel.ragnarok.BR;
import com.solrarel.ragnarok.clicks.PositionClickListener;

public class ConstraintTextBindingImpl extends ConstraintTextBinding implements PositionClickListener.Callback {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // listeners
  private final android.view.View.OnClickListener mCallback1;

  // long, -1 will denote the dirty flag
  private long mDirtyFlags = -1L;

  public ConstraintTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings collects the four tagged views of the layout into an array indexed by binding
    // tag, and the private constructor unpacks that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ConstraintTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 0 is the container, 1 the third text, 2 the subtitle and 3 the title; the super
    // constructor takes them in a different order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the tags that mapBindings used to find these views.
    this.subtitleView.setTag(null);
    this.thirdTextView.setTag(null);
    this.titleView.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.solrarel.ragnarok.clicks.PositionClickListener(this, 1);
    // Sets bit 0x4, which lies in both masks of executeBindings, so the first pass writes the
    // texts and attaches the click listener.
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
            // Bit 0x2 is in neither mask of executeBindings, so a new listener changes no view;
            // the click callback reads mListener when the container is clicked.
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
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.String itemDate = null;
    com.solrarel.ragnarok.ui.widgets.calendar.model.CalendarEntity item = mItem;
    java.lang.String itemDay = null;
    java.lang.String itemMonth = null;

    // Mask 0x5 covers the item (0x1) and full invalidation (0x4); with a null item all three texts
    // are set to null.
    if ((dirtyFlags & 0x5L) != 0) {


      if (item != null) {
        // read item.date
        itemDate = item.getDate();
        // read item.day
        itemDay = item.getDay();
        // read item.month
        itemMonth = item.getMonth();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemDate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, itemDay);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemMonth);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.container.setOnClickListener(mCallback1);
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
