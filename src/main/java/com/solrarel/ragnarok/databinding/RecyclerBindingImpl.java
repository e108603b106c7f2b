/*
 * Binds a CalendarAdapter into the RecyclerView of a layout given as an array of root views, and
 * the first of these roots serves as the binding root. setAdapter stores the adapter and sets a
 * dirty bit. executeBindings takes and clears the bits under a lock and hands the adapter to the
 * RecyclerView when any bit is set. The image and text views are only held and are not updated
 * here.
 */
package com.solrarel.ragnarok.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrarel.ragnarok.BR;

public class RecyclerBindingImpl extends RecyclerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags = -1L;

  public RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View[] roots) {
    // mapBindings gathers the four tagged views across all roots into one array indexed by binding
    // tag.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds
    ));
  }
  private RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Index 0 is iconView, 1 emptyView, 2 avatarView and 3 recyclerView.
    super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
    );
    this.avatarView.setTag(null);
    this.iconView.setTag(null);
    this.recyclerView.setTag(null);
    this.emptyView.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full rebind; together with the adapter bit 0x1 it forms mask 0x3 in
        // executeBindings.
        mDirtyFlags = 0x2L;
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
    if (BR.adapter == variableId) {
      setAdapter((com.solrarel.ragnarok.ui.widgets.calendar.adapter.CalendarAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setAdapter(com.solrarel.ragnarok.ui.widgets.calendar.adapter.CalendarAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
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
    com.solrarel.ragnarok.ui.widgets.calendar.adapter.CalendarAdapter adapter = mAdapter;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null adapter is passed through as is.
      this.recyclerView.setAdapter(adapter);
    }
  }
}
