/*
 * Resolves a layout resource id and its inflated root view to the app's binding Impl class. It
 * also answers the two reverse lookups a data binding mapper offers: a layout id from a root tag,
 * and a variable name from a BR id. getDataBinder works in two steps: it narrows an R.layout id to
 * a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then switches on that constant to check the
 * root's tag before constructing the Impl. All tables are static, filled once during class
 * initialization and not changed afterwards. collectDependencies names one further mapper, which
 * the merged mapper consults beside this one.
 */
package com.daldevel.daily;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldevel.daily.databinding.ActivityContentBindingImpl;
import com.daldevel.daily.databinding.ActivityMainBindingImpl;
import com.daldevel.daily.databinding.ActivityMindBindingImpl;
import com.daldevel.daily.databinding.ActivityWeatherBindingImpl;
import com.daldevel.daily.databinding.ActivityZenBindingImpl;
import com.daldevel.daily.databinding.DailyItemLayoutBindingImpl;
import com.daldevel.daily.databinding.DailyItemListModeLayoutBindingImpl;
import com.daldevel.daily.databinding.DayItemLayoutBindingImpl;
import com.daldevel.daily.databinding.FragmentDailyBindingImpl;
import com.daldevel.daily.databinding.FragmentHomeBindingImpl;
import com.daldevel.daily.databinding.FragmentMemoryBindingImpl;
import com.daldevel.daily.databinding.Mind2ItemLayoutBindingImpl;
import com.daldevel.daily.databinding.Mind3ItemLayoutBindingImpl;
import com.daldevel.daily.databinding.MindItemLayoutBindingImpl;
import com.daldevel.daily.databinding.MonthItemLayoutBindingImpl;
import com.daldevel.daily.databinding.SceneryItemLayoutBindingImpl;
import com.daldevel.daily.databinding.TimeMachineLayoutBindingImpl;
import com.daldevel.daily.databinding.Weather2ItemLayoutBindingImpl;
import com.daldevel.daily.databinding.WeatherItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's binding layouts to their Impl classes. A layout's root must carry the tag
 * "layout/<name>_0"; layouts not listed here return null and are left to the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 19 without gaps. They must stay positive and distinct, because
   * getDataBinder reads 0 from INTERNAL_LAYOUT_ID_LOOKUP as the sign of a layout this mapper does
   * not own. Adding a layout takes four entries: a new constant here, a put in the static block, a
   * matching switch case, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCONTENT = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMIND = 3;

  private static final int LAYOUT_ACTIVITYWEATHER = 4;

  private static final int LAYOUT_ACTIVITYZEN = 5;

  private static final int LAYOUT_DAILYITEMLAYOUT = 6;

  private static final int LAYOUT_DAILYITEMLISTMODELAYOUT = 7;

  private static final int LAYOUT_DAYITEMLAYOUT = 8;

  private static final int LAYOUT_FRAGMENTDAILY = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTMEMORY = 11;

  private static final int LAYOUT_MIND2ITEMLAYOUT = 12;

  private static final int LAYOUT_MIND3ITEMLAYOUT = 13;

  private static final int LAYOUT_MINDITEMLAYOUT = 14;

  private static final int LAYOUT_MONTHITEMLAYOUT = 15;

  private static final int LAYOUT_SCENERYITEMLAYOUT = 16;

  private static final int LAYOUT_TIMEMACHINELAYOUT = 17;

  private static final int LAYOUT_WEATHER2ITEMLAYOUT = 18;

  private static final int LAYOUT_WEATHERITEMLAYOUT = 19;

  /**
   * Keyed by R.layout id and valued by the local constants above. The initial capacity of 19
   * equals the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each R.layout id is entered once, so each binding layout gets one local constant. A second
    // put for the same id would silently replace the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.daily.R.layout.activity_content, LAYOUT_ACTIVITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.daily.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.daily.R.layout.activity_mind, LAYOUT_ACTIVITYMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.daily.R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.daily.R.layout.activity_zen, LAYOUT_ACTIVITYZEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.daily.R.layout.daily_item_layout, LAYOUT_DAILYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.daily.R.layout.daily_item_list_mode_layout, LAYOUT_DAILYITEMLISTMODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.daily.R.layout.day_item_layout, LAYOUT_DAYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.daily.R.layout.fragment_daily, LAYOUT_FRAGMENTDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.daily.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.daily.R.layout.fragment_memory, LAYOUT_FRAGMENTMEMORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.daily.R.layout.mind2_item_layout, LAYOUT_MIND2ITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.daily.R.layout.mind3_item_layout, LAYOUT_MIND3ITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.daily.R.layout.mind_item_layout, LAYOUT_MINDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.daily.R.layout.month_item_layout, LAYOUT_MONTHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.daily.R.layout.scenery_item_layout, LAYOUT_SCENERYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.daily.R.layout.time_machine_layout, LAYOUT_TIMEMACHINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.daily.R.layout.weather2_item_layout, LAYOUT_WEATHER2ITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.daldevel.daily.R.layout.weather_item_layout, LAYOUT_WEATHERITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id from another module yields 0
    // here instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: layoutId R.layout.activity_weather gives 4, so case LAYOUT_ACTIVITYWEATHER runs,
    // and a root tagged "layout/activity_weather_0" yields a new ActivityWeatherBindingImpl.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout id is known to be one of this app's, a missing tag counts as an error
      // rather than a miss. The call throws instead of returning null for other mappers to try.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows one pattern: the literal's equals is called with the tag, so a tag of
        // another type or for another layout fails the test. The case then throws
        // IllegalArgumentException naming the tag it received. No case falls through to the next.
        case  LAYOUT_ACTIVITYCONTENT: {
          if ("layout/activity_content_0".equals(tag)) {
            return new ActivityContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIND: {
          if ("layout/activity_mind_0".equals(tag)) {
            return new ActivityMindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHER: {
          if ("layout/activity_weather_0".equals(tag)) {
            return new ActivityWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZEN: {
          if ("layout/activity_zen_0".equals(tag)) {
            return new ActivityZenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zen is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYITEMLAYOUT: {
          if ("layout/daily_item_layout_0".equals(tag)) {
            return new DailyItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILYITEMLISTMODELAYOUT: {
          if ("layout/daily_item_list_mode_layout_0".equals(tag)) {
            return new DailyItemListModeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_item_list_mode_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DAYITEMLAYOUT: {
          if ("layout/day_item_layout_0".equals(tag)) {
            return new DayItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for day_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILY: {
          if ("layout/fragment_daily_0".equals(tag)) {
            return new FragmentDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMORY: {
          if ("layout/fragment_memory_0".equals(tag)) {
            return new FragmentMemoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memory is invalid. Received: " + tag);
        }
        case  LAYOUT_MIND2ITEMLAYOUT: {
          if ("layout/mind2_item_layout_0".equals(tag)) {
            return new Mind2ItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mind2_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MIND3ITEMLAYOUT: {
          if ("layout/mind3_item_layout_0".equals(tag)) {
            return new Mind3ItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mind3_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MINDITEMLAYOUT: {
          if ("layout/mind_item_layout_0".equals(tag)) {
            return new MindItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mind_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MONTHITEMLAYOUT: {
          if ("layout/month_item_layout_0".equals(tag)) {
            return new MonthItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for month_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENERYITEMLAYOUT: {
          if ("layout/scenery_item_layout_0".equals(tag)) {
            return new SceneryItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenery_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMEMACHINELAYOUT: {
          if ("layout/time_machine_layout_0".equals(tag)) {
            return new TimeMachineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for time_machine_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WEATHER2ITEMLAYOUT: {
          if ("layout/weather2_item_layout_0".equals(tag)) {
            return new Weather2ItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weather2_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WEATHERITEMLAYOUT: {
          if ("layout/weather_item_layout_0".equals(tag)) {
            return new WeatherItemLayoutBindingImpl(component, view);
          }
          // The message quotes the received tag, which helps spot a root that was inflated from a
          // different layout.
          throw new IllegalArgumentException("The tag for weather_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0: the switch covers every value from 1 to 19, and each
    // case either returns or throws.
    return null;
  }

  /**
   * Only merge-rooted layouts bind several views; none of the app's layouts is one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same answer as for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first call here initializes InnerLayoutIdLookup and fills its map. A tag not in the map
    // gives null, which is checked before unboxing so no NullPointerException arises.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids absent from InnerBrLookup, such as 19 or any negative id, return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and a new mapper instance are built on each call; the capacity of 1 fits the
    // single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This class never calls the dependency itself; it only hands it over in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids and names of com.zenronix.commonlib.BR.
   */
  private static class InnerBrLookup {
    /**
     * Holds 19 entries, one for each id from 0 to 18, with 0 named _all. The puts are not in id
     * order, which does not matter because SparseArray keeps its keys sorted.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(18, "bgName");
      sKeys.put(9, "content");
      sKeys.put(5, "count");
      sKeys.put(13, "daily");
      sKeys.put(1, "date");
      sKeys.put(11, "dayBean");
      sKeys.put(10, "exist");
      sKeys.put(7, "isNew");
      sKeys.put(2, "isPictureMode");
      sKeys.put(17, "location");
      sKeys.put(3, "mind");
      sKeys.put(12, "month");
      sKeys.put(8, "monthBean");
      sKeys.put(14, "name");
      sKeys.put(6, "sceneryBean");
      sKeys.put(16, "viewModel");
      sKeys.put(15, "weather");
      sKeys.put(4, "weather2");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder. Each key is the exact tag literal that the matching
   * switch case compares against, and each value is that layout's R.layout id. So
   * getLayoutId(tag), followed by getDataBinder with the result, reaches the case that accepts the
   * same tag. Nesting the map in its own class means it is filled only on the first getLayoutId
   * call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_content_0", com.daldevel.daily.R.layout.activity_content);
      sKeys.put("layout/activity_main_0", com.daldevel.daily.R.layout.activity_main);
      sKeys.put("layout/activity_mind_0", com.daldevel.daily.R.layout.activity_mind);
      sKeys.put("layout/activity_weather_0", com.daldevel.daily.R.layout.activity_weather);
      sKeys.put("layout/activity_zen_0", com.daldevel.daily.R.layout.activity_zen);
      sKeys.put("layout/daily_item_layout_0", com.daldevel.daily.R.layout.daily_item_layout);
      sKeys.put("layout/daily_item_list_mode_layout_0", com.daldevel.daily.R.layout.daily_item_list_mode_layout);
      sKeys.put("layout/day_item_layout_0", com.daldevel.daily.R.layout.day_item_layout);
      sKeys.put("layout/fragment_daily_0", com.daldevel.daily.R.layout.fragment_daily);
      sKeys.put("layout/fragment_home_0", com.daldevel.daily.R.layout.fragment_home);
      sKeys.put("layout/fragment_memory_0", com.daldevel.daily.R.layout.fragment_memory);
      sKeys.put("layout/mind2_item_layout_0", com.daldevel.daily.R.layout.mind2_item_layout);
      sKeys.put("layout/mind3_item_layout_0", com.daldevel.daily.R.layout.mind3_item_layout);
      sKeys.put("layout/mind_item_layout_0", com.daldevel.daily.R.layout.mind_item_layout);
      sKeys.put("layout/month_item_layout_0", com.daldevel.daily.R.layout.month_item_layout);
      sKeys.put("layout/scenery_item_layout_0", com.daldevel.daily.R.layout.scenery_item_layout);
      sKeys.put("layout/time_machine_layout_0", com.daldevel.daily.R.layout.time_machine_layout);
      sKeys.put("layout/weather2_item_layout_0", com.daldevel.daily.R.layout.weather2_item_layout);
      sKeys.put("layout/weather_item_layout_0", com.daldevel.daily.R.layout.weather_item_layout);
    }
  }
}
