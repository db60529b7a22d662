/*
 * Maps inflated layout resources to their binding classes for the Android data binding library. A
 * layout resource id is first turned into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag string then decides which binding class is built,
 * so a layout that has a layout-v26 variant gets the matching class. InnerLayoutIdLookup runs the
 * reverse path, from a tag string back to a layout resource id, and InnerBrLookup turns bindable
 * property ids into their names. All three tables are filled once in static initializers and are
 * only read afterwards.
 */
package com.braterex.app;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.braterex.app.databinding.ActivityHomeBindingImpl;
import com.braterex.app.databinding.ActivityLabelBindingImpl;
import com.braterex.app.databinding.ActivityLauncherBindingImpl;
import com.braterex.app.databinding.ActivityMainBindingImpl;
import com.braterex.app.databinding.ActivityMainOldBindingImpl;
import com.braterex.app.databinding.ActivityMaterialsBindingImpl;
import com.braterex.app.databinding.ActivityOriginPackageBindingImpl;
import com.braterex.app.databinding.ActivitySettingsBindingImpl;
import com.braterex.app.databinding.ActivityTemplatePrintBindingImpl;
import com.braterex.app.databinding.ActivityTestPrintBindingImpl;
import com.braterex.app.databinding.DialogMaterialFilterBindingImpl;
import com.braterex.app.databinding.DialogPickerBindingImpl;
import com.braterex.app.databinding.DialogPrinterBindingImpl;
import com.braterex.app.databinding.DialogPrinterThreeBindingImpl;
import com.braterex.app.databinding.DialogPrinterTwoBindingImpl;
import com.braterex.app.databinding.Layout5sBindingImpl;
import com.braterex.app.databinding.LayoutLabelItemBindingImpl;
import com.braterex.app.databinding.LayoutMaterialClassifyBindingImpl;
import com.braterex.app.databinding.LayoutMaterialClassifyBindingV26Impl;
import com.braterex.app.databinding.LayoutMaterialFilterBindingImpl;
import com.braterex.app.databinding.LayoutMaterialItemBindingImpl;
import com.braterex.app.databinding.LayoutMaterialItemBindingV26Impl;
import com.braterex.app.databinding.LayoutOriginPackageBindingImpl;
import com.braterex.app.databinding.LayoutOriginPackageBindingV26Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method overrides DataBinderMapper, and all of them read from the static tables
 * declared in this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYLABEL = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMAINOLD = 5;

  private static final int LAYOUT_ACTIVITYMATERIALS = 6;

  private static final int LAYOUT_ACTIVITYORIGINPACKAGE = 7;

  private static final int LAYOUT_ACTIVITYSETTINGS = 8;

  private static final int LAYOUT_ACTIVITYTEMPLATEPRINT = 9;

  private static final int LAYOUT_ACTIVITYTESTPRINT = 10;

  private static final int LAYOUT_DIALOGMATERIALFILTER = 11;

  private static final int LAYOUT_DIALOGPICKER = 12;

  private static final int LAYOUT_DIALOGPRINTER = 13;

  private static final int LAYOUT_DIALOGPRINTERTHREE = 14;

  private static final int LAYOUT_DIALOGPRINTERTWO = 15;

  private static final int LAYOUT_LAYOUT5S = 16;

  private static final int LAYOUT_LAYOUTLABELITEM = 17;

  private static final int LAYOUT_LAYOUTMATERIALCLASSIFY = 18;

  private static final int LAYOUT_LAYOUTMATERIALFILTER = 19;

  private static final int LAYOUT_LAYOUTMATERIALITEM = 20;

  private static final int LAYOUT_LAYOUTORIGINPACKAGE = 21;

  /**
   * Keys are R.layout ids and values are the internal numbers above; the capacity of 21 matches
   * the 21 layouts put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Adding a layout takes an entry here, a constant above, a case in getDataBinder and its tag
    // in InnerLayoutIdLookup; if any of these is missing, lookups return null or 0, or the method
    // throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label, LAYOUT_ACTIVITYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_old, LAYOUT_ACTIVITYMAINOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_materials, LAYOUT_ACTIVITYMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_origin_package, LAYOUT_ACTIVITYORIGINPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_print, LAYOUT_ACTIVITYTEMPLATEPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_print, LAYOUT_ACTIVITYTESTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_material_filter, LAYOUT_DIALOGMATERIALFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picker, LAYOUT_DIALOGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_printer, LAYOUT_DIALOGPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_printer_three, LAYOUT_DIALOGPRINTERTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_printer_two, LAYOUT_DIALOGPRINTERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_5s, LAYOUT_LAYOUT5S);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_label_item, LAYOUT_LAYOUTLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_material_classify, LAYOUT_LAYOUTMATERIALCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_material_filter, LAYOUT_LAYOUTMATERIALFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_material_item, LAYOUT_LAYOUTMATERIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_origin_package, LAYOUT_LAYOUTORIGINPACKAGE);
  }

  /**
   * Builds the binding for a single root view. Example: R.layout.activity_home looks up to 1, the
   * tag equals "layout/activity_home_0", and an ActivityHomeBindingImpl is returned. A layout id
   * that is not in the table looks up to 0, and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the resource directory and layout file the view was inflated from;
      // without a tag the view cannot be matched, so a RuntimeException is thrown rather than a
      // null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case checks the tag before it constructs anything, so a binding class is only built
      // over a view whose tag names that class's own layout file.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          // If a layout is known but its tag does not match, the method throws
          // IllegalArgumentException with the received tag instead of returning null.
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLABEL: {
          if("layout/activity_label_0".equals(tag)) {
            return new ActivityLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINOLD: {
          if("layout/activity_main_old_0".equals(tag)) {
            return new ActivityMainOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATERIALS: {
          if("layout/activity_materials_0".equals(tag)) {
            return new ActivityMaterialsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_materials is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORIGINPACKAGE: {
          if("layout/activity_origin_package_0".equals(tag)) {
            return new ActivityOriginPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_origin_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATEPRINT: {
          if("layout/activity_template_print_0".equals(tag)) {
            return new ActivityTemplatePrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_print is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTPRINT: {
          if("layout/activity_test_print_0".equals(tag)) {
            return new ActivityTestPrintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_print is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMATERIALFILTER: {
          if("layout/dialog_material_filter_0".equals(tag)) {
            return new DialogMaterialFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_material_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKER: {
          if("layout/dialog_picker_0".equals(tag)) {
            return new DialogPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRINTER: {
          if("layout/dialog_printer_0".equals(tag)) {
            return new DialogPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRINTERTHREE: {
          if("layout/dialog_printer_three_0".equals(tag)) {
            return new DialogPrinterThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_printer_three is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRINTERTWO: {
          if("layout/dialog_printer_two_0".equals(tag)) {
            return new DialogPrinterTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_printer_two is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT5S: {
          if("layout/layout_5s_0".equals(tag)) {
            return new Layout5sBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_5s is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLABELITEM: {
          if("layout/layout_label_item_0".equals(tag)) {
            return new LayoutLabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_label_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMATERIALCLASSIFY: {
          // The layout-v26 tag is tested first, and that variant gets its own binding class; the
          // tag from the default layout directory selects the plain class, and any other tag
          // throws.
          if("layout-v26/layout_material_classify_0".equals(tag)) {
            return new LayoutMaterialClassifyBindingV26Impl(component, view);
          }
          if("layout/layout_material_classify_0".equals(tag)) {
            return new LayoutMaterialClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_material_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMATERIALFILTER: {
          if("layout/layout_material_filter_0".equals(tag)) {
            return new LayoutMaterialFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_material_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMATERIALITEM: {
          // Same two-variant choice as layout_material_classify: the v26 tag first, then the
          // default tag.
          if("layout-v26/layout_material_item_0".equals(tag)) {
            return new LayoutMaterialItemBindingV26Impl(component, view);
          }
          if("layout/layout_material_item_0".equals(tag)) {
            return new LayoutMaterialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_material_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORIGINPACKAGE: {
          // Same two-variant choice again: the v26 tag selects the V26 binding class, and the
          // default tag selects the plain one.
          if("layout-v26/layout_origin_package_0".equals(tag)) {
            return new LayoutOriginPackageBindingV26Impl(component, view);
          }
          if("layout/layout_origin_package_0".equals(tag)) {
            return new LayoutOriginPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_origin_package is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because all 21 known ids
    // have a case that either returns a binding or throws.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array yields null, and for a known layout only the first
   * view's tag is checked for presence.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout is handled here as a multi-root binding, so once the tag check passes every path
    // ends in null.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag string maps to its R.layout id, and a null or
   * unknown tag yields 0. Both tags of a two-variant layout give the same id; for example,
   * "layout-v26/layout_material_item_0" and "layout/layout_material_item_0" both give
   * R.layout.layout_material_item.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss comes back from the HashMap as a null Integer, and unboxing it would throw
    // NullPointerException, so it is turned into 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a bindable property id; for example, 9 gives "label". An id outside 0 to
   * 22 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the base adapters mapper from the data binding library, so
   * that mapper can be consulted alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Property id to name table; ids 1 to 22 follow the names in alphabetical order, with "_all" at
   * 0.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 23 fits the ids 0 through 22 put into it below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 is the data binding library's catch-all property id, standing for every property at
      // once.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bindStatus");
      sKeys.put(3, "chooser");
      sKeys.put(4, "classify");
      sKeys.put(5, "code");
      sKeys.put(6, "connect");
      sKeys.put(7, "inputSn");
      sKeys.put(8, "installTts");
      sKeys.put(9, "label");
      sKeys.put(10, "layoutManager");
      sKeys.put(11, "listener");
      sKeys.put(12, "localAddress");
      sKeys.put(13, "material");
      sKeys.put(14, "printTime");
      sKeys.put(15, "remindTime");
      sKeys.put(16, "seconds");
      sKeys.put(17, "shopName");
      sKeys.put(18, "text");
      sKeys.put(19, "textSize");
      sKeys.put(20, "title");
      sKeys.put(21, "typeName");
      sKeys.put(22, "warnNum");
    }
  }

  /**
   * Tag string to layout resource id, read only by getLayoutId; it holds 24 tags for 21 layouts
   * because three layouts also have a layout-v26 variant.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact strings that getDataBinder compares tags against, so a tag changed in one
     * place must change in the other too.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/activity_home_0", com.braterex.app.R.layout.activity_home);
      sKeys.put("layout/activity_label_0", com.braterex.app.R.layout.activity_label);
      sKeys.put("layout/activity_launcher_0", com.braterex.app.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.braterex.app.R.layout.activity_main);
      sKeys.put("layout/activity_main_old_0", com.braterex.app.R.layout.activity_main_old);
      sKeys.put("layout/activity_materials_0", com.braterex.app.R.layout.activity_materials);
      sKeys.put("layout/activity_origin_package_0", com.braterex.app.R.layout.activity_origin_package);
      sKeys.put("layout/activity_settings_0", com.braterex.app.R.layout.activity_settings);
      sKeys.put("layout/activity_template_print_0", com.braterex.app.R.layout.activity_template_print);
      sKeys.put("layout/activity_test_print_0", com.braterex.app.R.layout.activity_test_print);
      sKeys.put("layout/dialog_material_filter_0", com.braterex.app.R.layout.dialog_material_filter);
      sKeys.put("layout/dialog_picker_0", com.braterex.app.R.layout.dialog_picker);
      sKeys.put("layout/dialog_printer_0", com.braterex.app.R.layout.dialog_printer);
      sKeys.put("layout/dialog_printer_three_0", com.braterex.app.R.layout.dialog_printer_three);
      sKeys.put("layout/dialog_printer_two_0", com.braterex.app.R.layout.dialog_printer_two);
      sKeys.put("layout/layout_5s_0", com.braterex.app.R.layout.layout_5s);
      sKeys.put("layout/layout_label_item_0", com.braterex.app.R.layout.layout_label_item);
      sKeys.put("layout-v26/layout_material_classify_0", com.braterex.app.R.layout.layout_material_classify);
      sKeys.put("layout/layout_material_classify_0", com.braterex.app.R.layout.layout_material_classify);
      sKeys.put("layout/layout_material_filter_0", com.braterex.app.R.layout.layout_material_filter);
      sKeys.put("layout-v26/layout_material_item_0", com.braterex.app.R.layout.layout_material_item);
      sKeys.put("layout/layout_material_item_0", com.braterex.app.R.layout.layout_material_item);
      sKeys.put("layout-v26/layout_origin_package_0", com.braterex.app.R.layout.layout_origin_package);
      sKeys.put("layout/layout_origin_package_0", com.braterex.app.R.layout.layout_origin_package);
    }
  }
}
