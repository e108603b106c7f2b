/*
 * Maps binding variable ids to names from a static table filled once when the class loads. The
 * base adapters mapper is its single dependency. Layout lookups answer with nothing.
 */
package com.norravia.polaris;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The data-binding mapper of the self-inspection module. None of the module's binding layouts is
 * in this build, so it owns no layout (every lookup gives null or 0); it names the module's
 * binding variables by their BR ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by BR id and written only in the static block.
   */
  private static final SparseArray<String> brIdMap = new SparseArray<>();

  static {
    // Id 0 is "_all", the name data binding uses to mean every variable at once.
    brIdMap.put(0, "_all");
    brIdMap.put(1, "calendarEntity");
    brIdMap.put(2, "calendarViewAdapter");
    brIdMap.put(3, "itemClickListener");
    brIdMap.put(4, "valuePropositionViewModel");
    brIdMap.put(5, "valuePropositionQuestionViewAdapter");
    brIdMap.put(6, "carAttributeViewModel");
    brIdMap.put(7, "summaryViewModel");
    brIdMap.put(8, "questionOptionEntity");
    brIdMap.put(9, "carAttributeStepItemEntity");
    brIdMap.put(10, "captureScreenViewModel");
    brIdMap.put(11, "clickListener");
    brIdMap.put(12, "questionRadioEntity");
    brIdMap.put(13, "data");
    brIdMap.put(14, "listener");
    brIdMap.put(15, "categoryRenderer");
    brIdMap.put(16, "isSearching");
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1, because exactly one dependency is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 16 give null; 17, for example, has no entry.
    return brIdMap.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 stands for no layout, for every tag.
    return 0;
  }
}
