/*
 * Maps this module's layouts to their binding classes for the data binding library, and maps
 * binding ids back to their names. getDataBinder turns a resource layout id into a local code from
 * 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the matching binding. getLayoutId goes the other
 * way, from a tag string to a resource layout id, using InnerLayoutIdLookup. The two tables and
 * the switch cases must list the same nine layouts with the same tag strings.
 */
package com.kevin.ai.chatgpt.chat.prompts;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kevin.ai.chatgpt.chat.prompts.databinding.ActivityChatgptWebBindingImpl;
import com.kevin.ai.chatgpt.chat.prompts.databinding.ActivityEditExampleBindingImpl;
import com.kevin.ai.chatgpt.chat.prompts.databinding.ActivityEditPromptBindingImpl;
import com.kevin.ai.chatgpt.chat.prompts.databinding.ActivityLauncherBindingImpl;
import com.kevin.ai.chatgpt.chat.prompts.databinding.ActivityMainBindingImpl;
import com.kevin.ai.chatgpt.chat.prompts.databinding.ActivityPromptDetailBindingImpl;
import com.kevin.ai.chatgpt.chat.prompts.databinding.ActivitySearchBindingImpl;
import com.kevin.ai.chatgpt.chat.prompts.databinding.ActivityWebBindingImpl;
import com.kevin.ai.chatgpt.chat.prompts.databinding.DialogLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYCHATGPTWEB = 1;

  private static final int LAYOUT_ACTIVITYEDITEXAMPLE = 2;

  private static final int LAYOUT_ACTIVITYEDITPROMPT = 3;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYPROMPTDETAIL = 6;

  private static final int LAYOUT_ACTIVITYSEARCH = 7;

  private static final int LAYOUT_ACTIVITYWEB = 8;

  private static final int LAYOUT_DIALOGLOADING = 9;

  /**
   * Keys are R.layout ids and values are local codes; the initial capacity of 9 matches the nine
   * layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Each entry links a resource id to its local code; for example, R.layout.activity_main maps
    // to 5, which selects the LAYOUT_ACTIVITYMAIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kevin.ai.chatgpt.chat.prompts.R.layout.activity_chatgpt_web, LAYOUT_ACTIVITYCHATGPTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kevin.ai.chatgpt.chat.prompts.R.layout.activity_edit_example, LAYOUT_ACTIVITYEDITEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kevin.ai.chatgpt.chat.prompts.R.layout.activity_edit_prompt, LAYOUT_ACTIVITYEDITPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kevin.ai.chatgpt.chat.prompts.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kevin.ai.chatgpt.chat.prompts.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kevin.ai.chatgpt.chat.prompts.R.layout.activity_prompt_detail, LAYOUT_ACTIVITYPROMPTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kevin.ai.chatgpt.chat.prompts.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kevin.ai.chatgpt.chat.prompts.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kevin.ai.chatgpt.chat.prompts.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
  }

  /**
   * Example: for R.layout.activity_search the lookup gives 7, and a root tagged
   * "layout/activity_search_0" yields an ActivitySearchBindingImpl. Any other tag throws
   * IllegalArgumentException, and an unregistered layout such as item_prompts returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and null-checked before the switch, so an untagged root throws for every
      // known layout before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHATGPTWEB: {
          // equals is called on the literal, so a tag of another type or text fails the match and
          // falls through to the throw.
          if ("layout/activity_chatgpt_web_0".equals(tag)) {
            return new ActivityChatgptWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chatgpt_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITEXAMPLE: {
          if ("layout/activity_edit_example_0".equals(tag)) {
            return new ActivityEditExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_example is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROMPT: {
          if ("layout/activity_edit_prompt_0".equals(tag)) {
            return new ActivityEditPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMPTDETAIL: {
          if ("layout/activity_prompt_detail_0".equals(tag)) {
            return new ActivityPromptDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prompt_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the lookup returned 0, that is, when the layout id is not one of
    // the nine registered.
    return null;
  }

  /**
   * For several root views, a null or empty array returns null at once. Only the first view's tag
   * is checked for null. The switch has no cases, so a known layout still ends in null.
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
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check; "layout/dialog_loading_0" returns R.layout.dialog_loading, while a
   * null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing; without it an unknown tag would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns "_all" for id 0 and null for any other id, because SparseArray.get yields null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the base adapters mapper, so the library also consults that
   * mapper when looking up bindings.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested holder class, its table is initialised only on first access from
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 matches BR._all, the only binding id defined.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Each key must be exactly the tag string compared in getDataBinder. A new layout needs an entry
   * here, an entry in INTERNAL_LAYOUT_ID_LOOKUP and a switch case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_chatgpt_web_0", com.kevin.ai.chatgpt.chat.prompts.R.layout.activity_chatgpt_web);
      sKeys.put("layout/activity_edit_example_0", com.kevin.ai.chatgpt.chat.prompts.R.layout.activity_edit_example);
      sKeys.put("layout/activity_edit_prompt_0", com.kevin.ai.chatgpt.chat.prompts.R.layout.activity_edit_prompt);
      sKeys.put("layout/activity_launcher_0", com.kevin.ai.chatgpt.chat.prompts.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.kevin.ai.chatgpt.chat.prompts.R.layout.activity_main);
      sKeys.put("layout/activity_prompt_detail_0", com.kevin.ai.chatgpt.chat.prompts.R.layout.activity_prompt_detail);
      sKeys.put("layout/activity_search_0", com.kevin.ai.chatgpt.chat.prompts.R.layout.activity_search);
      sKeys.put("layout/activity_web_0", com.kevin.ai.chatgpt.chat.prompts.R.layout.activity_web);
      sKeys.put("layout/dialog_loading_0", com.kevin.ai.chatgpt.chat.prompts.R.layout.dialog_loading);
    }
  }
}
