/*
 * Maps layout ids and view tags to binding objects for three layouts, and also converts tag
 * strings back to layout ids and small ints to variable names. A caller's layout id is first
 * turned into a local constant 1–3 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must
 * then equal that layout's exact tag string before a binding is built. getLayoutId works the other
 * way through InnerLayoutIdLookup, whose tag strings must stay identical to those tested in both
 * getDataBinder methods.
 */
package app.bindings;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CalendarDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_CALENDARDAYDATEVIEW = 1;

  private static final int LAYOUT_CALENDEARITEMV2 = 2;

  private static final int LAYOUT_VIEWCALENDAR = 3;

  /**
   * Keys are values from LayoutIds. SparseIntArray.get yields 0 for a missing key, which is why
   * the local constants start at 1 and the callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.calendar_day_date_view, LAYOUT_CALENDARDAYDATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.calender_item_v2, LAYOUT_CALENDEARITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_calendar, LAYOUT_VIEWCALENDAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id gives 0, so the method returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view carries no tag is a hard error, unlike an unknown layout, which
      // only yields null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CALENDARDAYDATEVIEW: {
          if("layout/calendar_day_date_view_0".equals(tag)) {
            return new app.databinding.TwoLineItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calendar_day_date_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDEARITEMV2: {
          if("layout/calender_item_v2_0".equals(tag)) {
            return new app.databinding.DetailItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for calender_item_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCALENDAR: {
          if("layout/view_calendar_0".equals(tag)) {
            // The single view is wrapped in a one-element array, the same form the array overload
            // of getDataBinder passes for this layout.
            return new app.databinding.ViewCalendarBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_calendar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unrecognised tags both yield 0. For example, "layout/view_calendar" without the _0
    // suffix is not a key and returns 0.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id outside 0–3.
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies(
          ) {
    // Each call builds a new list holding one dependency mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only view_calendar is built here. The other two known layouts fall through the switch and
   * return null, and only the tag of views[0] is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWCALENDAR: {
          if("layout/view_calendar_0".equals(tag)) {
            return new app.databinding.ViewCalendarBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_calendar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * The table sits in a nested class, so it is filled when the class is first used, by normal Java
   * class initialisation.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "calendarEntity");
      sKeys.put(2, "calendarViewAdapter");
      sKeys.put(3, "itemClickListener");
    }
  }

  /**
   * Example round trip: "layout/view_calendar_0" gives LayoutIds.view_calendar, which
   * getDataBinder maps to 3 and then to ViewCalendarBindingImpl.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/calendar_day_date_view_0", LayoutIds.calendar_day_date_view);
      sKeys.put("layout/calender_item_v2_0", LayoutIds.calender_item_v2);
      sKeys.put("layout/view_calendar_0", LayoutIds.view_calendar);
    }
  }
}
