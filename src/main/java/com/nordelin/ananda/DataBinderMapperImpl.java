/*
 * Turns a layout resource id plus an inflated root view into the generated binding object for that
 * layout, and answers the reverse lookups this module is asked for. getDataBinder maps the
 * resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 21, then checks that
 * the view's tag is "layout/<name>_0" for that same layout before building the matching
 * BindingImpl. getLayoutId goes from such a tag back to the resource id, and convertBrIdToString
 * maps BR ids to names. A new layout needs matching edits in the static table, the switch and the
 * tag map.
 */
package com.nordelin.ananda;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordelin.ananda.databinding.FragmentAlarmSettingBindingImpl;
import com.nordelin.ananda.databinding.FragmentBottomsheetMemoryOptionsBindingImpl;
import com.nordelin.ananda.databinding.FragmentCreateMemoryBindingImpl;
import com.nordelin.ananda.databinding.FragmentDashboardBindingImpl;
import com.nordelin.ananda.databinding.FragmentGratitudeDetailsBindingImpl;
import com.nordelin.ananda.databinding.FragmentHomeBindingImpl;
import com.nordelin.ananda.databinding.FragmentImageDisplayBindingImpl;
import com.nordelin.ananda.databinding.FragmentMemoriesOneBindingImpl;
import com.nordelin.ananda.databinding.FragmentMemoriesTwoBindingImpl;
import com.nordelin.ananda.databinding.FragmentMemoryEmojiBindingImpl;
import com.nordelin.ananda.databinding.FragmentMemorySubmitSucessBindingImpl;
import com.nordelin.ananda.databinding.FragmentPostMemoryBindingImpl;
import com.nordelin.ananda.databinding.FragmentSettingsBindingImpl;
import com.nordelin.ananda.databinding.FragmentSignInBindingImpl;
import com.nordelin.ananda.databinding.FragmentSubscriptionBindingImpl;
import com.nordelin.ananda.databinding.ItemAttachedImageBindingImpl;
import com.nordelin.ananda.databinding.ItemRecyclerviewMemoryBindingImpl;
import com.nordelin.ananda.databinding.ItemRecyclerviewMemoryTimelineBindingImpl;
import com.nordelin.ananda.databinding.ItemRecyclerviewTemplateBindingImpl;
import com.nordelin.ananda.databinding.ItemRecyclerviewTipsBindingImpl;
import com.nordelin.ananda.databinding.ItemUploadedImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads static tables built once when the class or its
 * nested holder classes are first used.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
   * to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_FRAGMENTALARMSETTING = 1;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETMEMORYOPTIONS = 2;

  private static final int LAYOUT_FRAGMENTCREATEMEMORY = 3;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 4;

  private static final int LAYOUT_FRAGMENTGRATITUDEDETAILS = 5;

  private static final int LAYOUT_FRAGMENTHOME = 6;

  private static final int LAYOUT_FRAGMENTIMAGEDISPLAY = 7;

  private static final int LAYOUT_FRAGMENTMEMORIESONE = 8;

  private static final int LAYOUT_FRAGMENTMEMORIESTWO = 9;

  private static final int LAYOUT_FRAGMENTMEMORYEMOJI = 10;

  private static final int LAYOUT_FRAGMENTMEMORYSUBMITSUCESS = 11;

  private static final int LAYOUT_FRAGMENTPOSTMEMORY = 12;

  private static final int LAYOUT_FRAGMENTSETTINGS = 13;

  private static final int LAYOUT_FRAGMENTSIGNIN = 14;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 15;

  private static final int LAYOUT_ITEMATTACHEDIMAGE = 16;

  private static final int LAYOUT_ITEMRECYCLERVIEWMEMORY = 17;

  private static final int LAYOUT_ITEMRECYCLERVIEWMEMORYTIMELINE = 18;

  private static final int LAYOUT_ITEMRECYCLERVIEWTEMPLATE = 19;

  private static final int LAYOUT_ITEMRECYCLERVIEWTIPS = 20;

  private static final int LAYOUT_ITEMUPLOADEDIMAGE = 21;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above; the initial capacity of 21
   * equals the number of entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // For example, get(R.layout.fragment_alarm_setting) returns 1, which later selects the first
    // case of the switch in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarm_setting, LAYOUT_FRAGMENTALARMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottomsheet_memory_options, LAYOUT_FRAGMENTBOTTOMSHEETMEMORYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_memory, LAYOUT_FRAGMENTCREATEMEMORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gratitude_details, LAYOUT_FRAGMENTGRATITUDEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_display, LAYOUT_FRAGMENTIMAGEDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memories_one, LAYOUT_FRAGMENTMEMORIESONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memories_two, LAYOUT_FRAGMENTMEMORIESTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory_emoji, LAYOUT_FRAGMENTMEMORYEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memory_submit_sucess, LAYOUT_FRAGMENTMEMORYSUBMITSUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_memory, LAYOUT_FRAGMENTPOSTMEMORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attached_image, LAYOUT_ITEMATTACHEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recyclerview_memory, LAYOUT_ITEMRECYCLERVIEWMEMORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recyclerview_memory_timeline, LAYOUT_ITEMRECYCLERVIEWMEMORYTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recyclerview_template, LAYOUT_ITEMRECYCLERVIEWTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recyclerview_tips, LAYOUT_ITEMRECYCLERVIEWTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uploaded_image, LAYOUT_ITEMUPLOADEDIMAGE);
  }

  /**
   * Returns a new binding for a single-root layout, null for a layout id this module does not
   * know, and throws when the root view's tag is missing or names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table, such as one from a library module, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids that are not this module's skip straight to the final return null, so the tag is never
    // read for them.
    if(localizedLayoutId > 0) {
      // The tag carries the layout name and configuration suffix, which is what lets a known
      // layout id be checked against the view actually passed in.
      final Object tag = view.getTag();
      // A known layout with an untagged view is treated as an error rather than as "no binding",
      // so the caller gets an exception instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below follows one pattern: an exact string compare of the tag, then
      // construction of the matching BindingImpl with the same component and view, else an
      // IllegalArgumentException that quotes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTALARMSETTING: {
          // With layoutId R.layout.fragment_alarm_setting and a view tagged
          // "layout/fragment_alarm_setting_0", the local number is 1 and a
          // FragmentAlarmSettingBindingImpl is returned; any other tag, including another
          // layout's, throws below.
          if("layout/fragment_alarm_setting_0".equals(tag)) {
            return new FragmentAlarmSettingBindingImpl(component, view);
          }
          // The message includes the received tag so a view inflated from the wrong layout can be
          // identified from the log.
          throw new IllegalArgumentException("The tag for fragment_alarm_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETMEMORYOPTIONS: {
          if("layout/fragment_bottomsheet_memory_options_0".equals(tag)) {
            return new FragmentBottomsheetMemoryOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottomsheet_memory_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEMEMORY: {
          if("layout/fragment_create_memory_0".equals(tag)) {
            return new FragmentCreateMemoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_memory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRATITUDEDETAILS: {
          if("layout/fragment_gratitude_details_0".equals(tag)) {
            return new FragmentGratitudeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gratitude_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEDISPLAY: {
          if("layout/fragment_image_display_0".equals(tag)) {
            return new FragmentImageDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_display is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMORIESONE: {
          if("layout/fragment_memories_one_0".equals(tag)) {
            return new FragmentMemoriesOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memories_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMORIESTWO: {
          if("layout/fragment_memories_two_0".equals(tag)) {
            return new FragmentMemoriesTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memories_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMORYEMOJI: {
          if("layout/fragment_memory_emoji_0".equals(tag)) {
            return new FragmentMemoryEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memory_emoji is invalid. Received: " + tag);
        }
        // The tag string is compared exactly, so it must keep the same spelling as the layout name
        // in R.layout and in the tag map below.
        case  LAYOUT_FRAGMENTMEMORYSUBMITSUCESS: {
          if("layout/fragment_memory_submit_sucess_0".equals(tag)) {
            return new FragmentMemorySubmitSucessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memory_submit_sucess is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTMEMORY: {
          if("layout/fragment_post_memory_0".equals(tag)) {
            return new FragmentPostMemoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_memory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNIN: {
          if("layout/fragment_sign_in_0".equals(tag)) {
            return new FragmentSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTION: {
          if("layout/fragment_subscription_0".equals(tag)) {
            return new FragmentSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
        }
        // Item layouts from here on are handled the same way as the fragment layouts above; only
        // the tag string and the class built differ.
        case  LAYOUT_ITEMATTACHEDIMAGE: {
          if("layout/item_attached_image_0".equals(tag)) {
            return new ItemAttachedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attached_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERVIEWMEMORY: {
          if("layout/item_recyclerview_memory_0".equals(tag)) {
            return new ItemRecyclerviewMemoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recyclerview_memory is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERVIEWMEMORYTIMELINE: {
          if("layout/item_recyclerview_memory_timeline_0".equals(tag)) {
            return new ItemRecyclerviewMemoryTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recyclerview_memory_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERVIEWTEMPLATE: {
          if("layout/item_recyclerview_template_0".equals(tag)) {
            return new ItemRecyclerviewTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recyclerview_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLERVIEWTIPS: {
          if("layout/item_recyclerview_tips_0".equals(tag)) {
            return new ItemRecyclerviewTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recyclerview_tips is invalid. Received: " + tag);
        }
        // Last of the 21 cases; a local number with no case here would fall out of the switch and
        // return null.
        case  LAYOUT_ITEMUPLOADEDIMAGE: {
          if("layout/item_uploaded_image_0".equals(tag)) {
            return new ItemUploadedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_uploaded_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case of the
    // switch either returns or throws.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the 21 layouts has a case in this switch, so once the tag check passes every path
      // ends at the return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag such as "layout/fragment_home_0" into
   * R.layout.fragment_home.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 instead of reaching the HashMap lookup.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is what first initializes that nested class and fills
    // its map.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer, which is turned into 0 rather than unboxed, so it
    // cannot throw a NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Looks the id up in InnerBrLookup: 1 gives "Modelvar", 0 gives "_all", and any other id gives
   * null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a fresh one-element list each call, holding a new instance of the data-binding base
   * adapters mapper, so lookups this mapper cannot answer can be tried there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is filled only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // These pairs must match the constants in BR: Modelvar is 1 and _all is 0.
      sKeys.put(1, "Modelvar");
      sKeys.put(0, "_all");
    }
  }

  /**
   * A nested holder class, so its map is filled only when getLayoutId first reads it; it holds the
   * same 21 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each key is the same string the matching switch case in getDataBinder compares against, so
      // the two must change together.
      sKeys.put("layout/fragment_alarm_setting_0", R.layout.fragment_alarm_setting);
      sKeys.put("layout/fragment_bottomsheet_memory_options_0", R.layout.fragment_bottomsheet_memory_options);
      sKeys.put("layout/fragment_create_memory_0", R.layout.fragment_create_memory);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_gratitude_details_0", R.layout.fragment_gratitude_details);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_image_display_0", R.layout.fragment_image_display);
      sKeys.put("layout/fragment_memories_one_0", R.layout.fragment_memories_one);
      sKeys.put("layout/fragment_memories_two_0", R.layout.fragment_memories_two);
      sKeys.put("layout/fragment_memory_emoji_0", R.layout.fragment_memory_emoji);
      sKeys.put("layout/fragment_memory_submit_sucess_0", R.layout.fragment_memory_submit_sucess);
      sKeys.put("layout/fragment_post_memory_0", R.layout.fragment_post_memory);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_subscription_0", R.layout.fragment_subscription);
      sKeys.put("layout/item_attached_image_0", R.layout.item_attached_image);
      sKeys.put("layout/item_recyclerview_memory_0", R.layout.item_recyclerview_memory);
      sKeys.put("layout/item_recyclerview_memory_timeline_0", R.layout.item_recyclerview_memory_timeline);
      sKeys.put("layout/item_recyclerview_template_0", R.layout.item_recyclerview_template);
      sKeys.put("layout/item_recyclerview_tips_0", R.layout.item_recyclerview_tips);
      // Last of the 21 entries, matching the last row of INTERNAL_LAYOUT_ID_LOOKUP and the last
      // case of the switch.
      sKeys.put("layout/item_uploaded_image_0", R.layout.item_uploaded_image);
    }
  }
}
