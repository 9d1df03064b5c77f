/*
 * Data-binding mapper with no generated layouts of its own. Its tag and layout tables are empty,
 * so both getDataBinder overloads return null, getLayoutId gives 0 for every tag, and the only
 * binding id it names is 0. Other lookups are handed on through collectDependencies to the
 * base-adapters mapper.
 */
package com.example;

public class AppDataBinderMapper extends androidx.databinding.DataBinderMapper {
  /**
   * Created empty and never written here; SparseIntArray.get returns 0 for a missing key, so the
   * "> 0" tag checks below are false for every layoutId.
   */
  private static final android.util.SparseIntArray EMPTY_TAG_IDS = new android.util.SparseIntArray(0);
  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    if(EMPTY_TAG_IDS.get(layoutId) > 0 && view.getTag() == null)
      throw new RuntimeException("view must have a tag");
    return null;
  }
  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    // Null or empty arrays return before views[0] is read.
    if(views == null || views.length == 0)
      return null;
    if(EMPTY_TAG_IDS.get(layoutId) > 0 && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag");
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    if(tag == null)
      return 0;
    // layoutIds starts empty and nothing here fills it, so the lookup yields null and the method
    // returns 0.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    return BrIdMap.brIds.get(localId);
  }
  @Override
  public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
    java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  static class LayoutIdMap {
    static final java.util.HashMap<String, Integer> layoutIds = new java.util.HashMap<String, Integer>(0);
  }
  static class BrIdMap {
    static final android.util.SparseArray<String> brIds = new android.util.SparseArray<String>(2);
    static {
      // Id 0 is bound to "_all".
      brIds.put(0, "_all");
    }
  }
}
