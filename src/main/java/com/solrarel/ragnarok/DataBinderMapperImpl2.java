/*
 * Connects three layouts to their data-binding classes for the androidx data-binding runtime. A
 * layout resource id is first translated by layoutIds into a local number from 1 to 3. The root
 * view's tag is then checked against the expected "layout/..._0" string before the matching
 * binding implementation is built. getLayoutId does the reverse lookup from tag to layout id, and
 * convertBrIdToString turns a binding variable id into its name, using tables kept in two nested
 * holder classes.
 */
package com.solrarel.ragnarok;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl2 extends androidx.databinding.DataBinderMapper {

  /**
   * Keys are layout ids and values are the local case numbers used by the switch statements.
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled here.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(com.solrarel.ragnarok.R.layout.ragnarok_calendar_day_date_view, 1);
    layoutIds.put(com.solrarel.ragnarok.R.layout.ragnarok_calender_item_v2, 2);
    layoutIds.put(com.solrarel.ragnarok.R.layout.ragnarok_view_calendar, 3);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Lookups this mapper cannot answer are handed to the base-adapters mapper from the
    // data-binding library.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrString = null;
    // SparseArray.get yields null for an id with no entry, so unknown ids return null.
    tmpBrString = BrIdHolder.brIdMap.get(localId);
    return tmpBrString;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Layouts outside the three in layoutIds map to 0 and fall through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag is compared with equals, so a tag with a different suffix fails even when the
          // layout id matched.
          if ("layout/ragnarok_calendar_day_date_view_0".equals(tag)) {
            return new com.solrarel.ragnarok.databinding.TextPairBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ragnarok_calendar_day_date_view is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/ragnarok_calender_item_v2_0".equals(tag)) {
            return new com.solrarel.ragnarok.databinding.ConstraintTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ragnarok_calender_item_v2 is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/ragnarok_view_calendar_0".equals(tag)) {
            // This binding is built from an array of root views, so the single view is wrapped in
            // a one-element array.
            return new com.solrarel.ragnarok.databinding.RecyclerBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for ragnarok_view_calendar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Only the first view's tag is checked, and layouts 1 and 2 have no multi-root case, so they
    // return null here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  3: {
          if ("layout/ragnarok_view_calendar_0".equals(tag)) {
            return new com.solrarel.ragnarok.databinding.RecyclerBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for ragnarok_view_calendar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * As a nested static class, this holder builds its map only when getLayoutId first reads it.
   */
  private static class LayoutIdHolder {
      static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(3);
      static {
          layoutIdMap.put("layout/ragnarok_calendar_day_date_view_0", com.solrarel.ragnarok.R.layout.ragnarok_calendar_day_date_view);
          layoutIdMap.put("layout/ragnarok_calender_item_v2_0", com.solrarel.ragnarok.R.layout.ragnarok_calender_item_v2);
          layoutIdMap.put("layout/ragnarok_view_calendar_0", com.solrarel.ragnarok.R.layout.ragnarok_view_calendar);
      }
  }

  private static class BrIdHolder {
      static final SparseArray<String> brIdMap = new SparseArray<String>(5);
      static {
          brIdMap.put(0,"_all");
          brIdMap.put(1,"calendarEntity");
          brIdMap.put(2,"calendarViewAdapter");
          brIdMap.put(3,"itemClickListener");
      }
  }
}
