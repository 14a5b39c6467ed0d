/*
 * Maps five layouts to their binding classes, in both directions. getDataBinder turns an Android
 * layout resource id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root
 * view's tag is the expected "layout/<name>_0" string, and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a resource id. convertBrIdToString turns
 * binding variable ids into names. collectDependencies adds the base adapters' mapper next to this
 * one.
 */
package com.ellatia.svideo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import databinding.ActivityWebviewBinding;
import databinding.FragmentSplashAdBinding;
import databinding.FragmentSplashBinding;
import databinding.FragmentSplashPrivacyBinding;
import databinding.ActivitySplashBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can stand for "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 2;

  private static final int LAYOUT_FRAGMENTSPLASH = 3;

  private static final int LAYOUT_FRAGMENTSPLASHAD = 4;

  private static final int LAYOUT_FRAGMENTSPLASHPRIVACY = 5;

  /**
   * Keys are layout resource ids and values are the local constants above. Each layout added here
   * also needs a tag entry in InnerLayoutIdLookup and a case in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_ad, LAYOUT_FRAGMENTSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_privacy, LAYOUT_FRAGMENTSPLASHPRIVACY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id this mapper does not know yields 0, which skips the switch and returns null at
    // the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag fails here, before the tag is compared.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          // The tag is compared with equals against a literal, so a tag that is not this exact
          // string, including a non-String tag, throws IllegalArgumentException. For example,
          // activity_splash with tag "layout/activity_splash_0" returns an ActivitySplashBinding.
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASHAD: {
          if("layout/fragment_splash_ad_0".equals(tag)) {
            return new FragmentSplashAdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASHPRIVACY: {
          if("layout/fragment_splash_privacy_0".equals(tag)) {
            return new FragmentSplashPrivacyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_privacy is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no first view to read a tag from.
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
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check on the boxed value is needed because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0, 1 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Binding variable ids mapped to their names. Id 0 is "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag strings mapped to layout resource ids. These tags are the same strings that
     * getDataBinder checks, so a change to either place must be made in both.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_splash_ad_0", R.layout.fragment_splash_ad);
      sKeys.put("layout/fragment_splash_privacy_0", R.layout.fragment_splash_privacy);
    }
  }
}
