/*
 * Resolves Android data binding objects for this app's layouts: given a layout resource id and an
 * inflated root view, getDataBinder picks the matching binding class, and getLayoutId turns a
 * view's tag string back into a layout resource id. Two static tables drive it.
 * INTERNAL_LAYOUT_ID_LOOKUP maps each R.layout id to a small code from 1 to 28, and the switch
 * dispatches on that code. InnerLayoutIdLookup.sKeys maps each tag string to its R.layout id.
 * Every layout appears in both tables and in the switch, so adding or removing a layout means
 * editing all three in step.
 */
package com.milavel.xsection;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldadex.xsection.R;
import com.milavel.xsection.binding.AboutUsFragmentBindingImpl;
import com.milavel.xsection.binding.AppThemeFragmentBindingImpl;
import com.milavel.xsection.binding.AppThemeItemBindingImpl;
import com.milavel.xsection.binding.FragmentLanguageBindingImpl;
import com.milavel.xsection.binding.GameFragmentBindingImpl;
import com.milavel.xsection.binding.GlossaryFragmentBindingImpl;
import com.milavel.xsection.binding.HeaderItemViewBindingImpl;
import com.milavel.xsection.binding.ImageTutorialElemetViewBindingImpl;
import com.milavel.xsection.binding.InfoFragmentBindingImpl;
import com.milavel.xsection.binding.InfoListItemBindingImpl;
import com.milavel.xsection.binding.LanguageItemBindingImpl;
import com.milavel.xsection.binding.LevelItemBinding;
import com.milavel.xsection.binding.LevelListBinding;
import com.milavel.xsection.binding.MainActivityBindingImpl;
import com.milavel.xsection.binding.ModalBindingImpl;
import com.milavel.xsection.binding.NextLevelNotificationBindingImpl;
import com.milavel.xsection.binding.PackAwardFragmentBindingImpl;
import com.milavel.xsection.binding.PackAwardIconBindingImpl;
import com.milavel.xsection.binding.PackItemBindingImpl;
import com.milavel.xsection.binding.PackListBindingImpl;
import com.milavel.xsection.binding.RulesFragmentBindingImpl;
import com.milavel.xsection.binding.RulesItemBindingImpl;
import com.milavel.xsection.binding.SettingFragmentBindingImpl;
import com.milavel.xsection.binding.StartFragmentBindingImpl;
import com.milavel.xsection.binding.TextTutorialElementBindingImpl;
import com.milavel.xsection.binding.TutorialLayoutBindingImpl;
import com.milavel.xsection.binding.TutorialItemBindingImpl;
import com.milavel.xsection.binding.UnlockDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, which leaves 0 free
   * to mean the layout id is not one of these 28. Each code must stay unique and must match its
   * case label in the switch.
   */
  private static final int LAYOUT_ABOUTUSFRAGMENT = 1;

  private static final int LAYOUT_APPTHEMEFRAGMENT = 2;

  private static final int LAYOUT_APPTHEMEITEM = 3;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 4;

  private static final int LAYOUT_GAMEFRAGMENT = 5;

  private static final int LAYOUT_GLOSSARYFRAGMENT = 6;

  private static final int LAYOUT_HEADERITEMVIEW = 7;

  private static final int LAYOUT_IMAGETUTORIALELEMETVIEW = 8;

  private static final int LAYOUT_INFOFRAGMENT = 9;

  private static final int LAYOUT_INFOLISTITEM = 10;

  private static final int LAYOUT_LANGUAGEITEM = 11;

  private static final int LAYOUT_LEVELITEMVIEW = 12;

  private static final int LAYOUT_LEVELLISTFRAGMENT = 13;

  private static final int LAYOUT_MAINACTIVITY = 14;

  private static final int LAYOUT_MODALCONTAINER = 15;

  private static final int LAYOUT_NEXTLEVELNOTIFICATIONVIEW = 16;

  private static final int LAYOUT_PACKAWARDFRAGMENT = 17;

  private static final int LAYOUT_PACKAWARDICONVIEW = 18;

  private static final int LAYOUT_PACKITEMVIEW = 19;

  private static final int LAYOUT_PACKLISTFRAGMENT = 20;

  private static final int LAYOUT_RULESFRAGMENT = 21;

  private static final int LAYOUT_RULESITEM = 22;

  private static final int LAYOUT_SETTINGFRAGMENT = 23;

  private static final int LAYOUT_STARTFRAGMENT = 24;

  private static final int LAYOUT_TEXTTUTORIALELEMETVIEW = 25;

  private static final int LAYOUT_TUTORIALFRAGMENT = 26;

  private static final int LAYOUT_TUTORIALITEMVIEW = 27;

  private static final int LAYOUT_UNLOCKDIALOG = 28;

  /**
   * Keyed by R.layout resource id and valued by the codes above. The initial capacity of 28 equals
   * the number of entries put in the static block below, and SparseIntArray stores the int keys
   * and values without boxing them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Filled once when the class is loaded and only read afterwards. Each line pairs a layout
    // resource with its code, and the order of the puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_us_fragment, LAYOUT_ABOUTUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_theme_fragment, LAYOUT_APPTHEMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_theme_item, LAYOUT_APPTHEMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment, LAYOUT_GAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.glossary_fragment, LAYOUT_GLOSSARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_item_view, LAYOUT_HEADERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_tutorial_elemet_view, LAYOUT_IMAGETUTORIALELEMETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_fragment, LAYOUT_INFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_list_item, LAYOUT_INFOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_item, LAYOUT_LANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_item_view, LAYOUT_LEVELITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_list_fragment, LAYOUT_LEVELLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_container, LAYOUT_MODALCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.next_level_notification_view, LAYOUT_NEXTLEVELNOTIFICATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pack_award_fragment, LAYOUT_PACKAWARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pack_award_icon_view, LAYOUT_PACKAWARDICONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pack_item_view, LAYOUT_PACKITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pack_list_fragment, LAYOUT_PACKLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rules_fragment, LAYOUT_RULESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rules_item, LAYOUT_RULESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_fragment, LAYOUT_STARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_tutorial_elemet_view, LAYOUT_TEXTTUTORIALELEMETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_fragment, LAYOUT_TUTORIALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_item_view, LAYOUT_TUTORIALITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unlock_dialog, LAYOUT_UNLOCKDIALOG);
  }

  /**
   * Builds the binding for a single root view: the layout id picks a case, and the view's tag must
   * equal the tag string expected for that layout before the binding object is constructed. For
   * example, layoutId R.layout.game_fragment looks up code 5, the tag must equal
   * "layout/game_fragment_0", and a GameFragmentBindingImpl is returned; any other tag throws an
   * IllegalArgumentException that names the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id that was not put in the table yields SparseIntArray's default of 0, which skips the
    // whole block and ends in the null return below, telling the caller this mapper does not
    // handle that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every known layout requires a tag. A null tag throws instead of returning null, so a
      // missing tag is not confused with an unhandled layout.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // One case per code, and each case either returns a new binding or throws, so no case falls
      // through to the next. Binding class names do not always follow the layout name:
      // level_item_view builds LevelItemBinding, modal_container builds ModalBindingImpl and
      // tutorial_fragment builds TutorialLayoutBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTUSFRAGMENT: {
          // The tag must match exactly, including the trailing _0, and the same strings are the
          // keys of InnerLayoutIdLookup.sKeys, so a tag accepted here also resolves in
          // getLayoutId. Putting the literal first makes a non-String tag compare false and reach
          // the throw rather than fail.
          if("layout/about_us_fragment_0".equals(tag)) {
            return new AboutUsFragmentBindingImpl(bindingComponent, view);
          }
          // Reached whenever the tag differs from the expected string; the message includes the
          // received tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for about_us_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPTHEMEFRAGMENT: {
          if("layout/app_theme_fragment_0".equals(tag)) {
            return new AppThemeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_theme_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_APPTHEMEITEM: {
          if("layout/app_theme_item_0".equals(tag)) {
            return new AppThemeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_theme_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENT: {
          if("layout/game_fragment_0".equals(tag)) {
            return new GameFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GLOSSARYFRAGMENT: {
          if("layout/glossary_fragment_0".equals(tag)) {
            return new GlossaryFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for glossary_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERITEMVIEW: {
          if("layout/header_item_view_0".equals(tag)) {
            return new HeaderItemViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for header_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGETUTORIALELEMETVIEW: {
          if("layout/image_tutorial_elemet_view_0".equals(tag)) {
            return new ImageTutorialElemetViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for image_tutorial_elemet_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOFRAGMENT: {
          if("layout/info_fragment_0".equals(tag)) {
            return new InfoFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOLISTITEM: {
          if("layout/info_list_item_0".equals(tag)) {
            return new InfoListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for info_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEITEM: {
          if("layout/language_item_0".equals(tag)) {
            return new LanguageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for language_item is invalid. Received: " + tag);
        }
        // This case and the next construct classes without the Impl suffix, LevelItemBinding and
        // LevelListBinding, which are the classes imported for these two layouts.
        case  LAYOUT_LEVELITEMVIEW: {
          if("layout/level_item_view_0".equals(tag)) {
            return new LevelItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for level_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LEVELLISTFRAGMENT: {
          if("layout/level_list_fragment_0".equals(tag)) {
            return new LevelListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for level_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MODALCONTAINER: {
          if("layout/modal_container_0".equals(tag)) {
            return new ModalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for modal_container is invalid. Received: " + tag);
        }
        case  LAYOUT_NEXTLEVELNOTIFICATIONVIEW: {
          if("layout/next_level_notification_view_0".equals(tag)) {
            return new NextLevelNotificationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for next_level_notification_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKAWARDFRAGMENT: {
          if("layout/pack_award_fragment_0".equals(tag)) {
            return new PackAwardFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pack_award_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKAWARDICONVIEW: {
          if("layout/pack_award_icon_view_0".equals(tag)) {
            return new PackAwardIconBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pack_award_icon_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKITEMVIEW: {
          if("layout/pack_item_view_0".equals(tag)) {
            return new PackItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pack_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKLISTFRAGMENT: {
          if("layout/pack_list_fragment_0".equals(tag)) {
            return new PackListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pack_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RULESFRAGMENT: {
          if("layout/rules_fragment_0".equals(tag)) {
            return new RulesFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rules_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RULESITEM: {
          if("layout/rules_item_0".equals(tag)) {
            return new RulesItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rules_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGFRAGMENT: {
          if("layout/setting_fragment_0".equals(tag)) {
            return new SettingFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTFRAGMENT: {
          if("layout/start_fragment_0".equals(tag)) {
            return new StartFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for start_fragment is invalid. Received: " + tag);
        }
        // Layout text_tutorial_elemet_view is bound by TextTutorialElementBindingImpl, whose name
        // is not formed from the layout name. The tag must still use the layout name.
        case  LAYOUT_TEXTTUTORIALELEMETVIEW: {
          if("layout/text_tutorial_elemet_view_0".equals(tag)) {
            return new TextTutorialElementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for text_tutorial_elemet_view is invalid. Received: " + tag);
        }
        // tutorial_fragment is bound by TutorialLayoutBindingImpl, so renaming either side means
        // updating this case and its import.
        case  LAYOUT_TUTORIALFRAGMENT: {
          if("layout/tutorial_fragment_0".equals(tag)) {
            return new TutorialLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TUTORIALITEMVIEW: {
          if("layout/tutorial_item_view_0".equals(tag)) {
            return new TutorialItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tutorial_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UNLOCKDIALOG: {
          if("layout/unlock_dialog_0".equals(tag)) {
            return new UnlockDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for unlock_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown (code 0), because every known code either returns
    // or throws inside the switch.
    return null;
  }

  /**
   * Variant for roots made of several views. It only checks that a layout in the table has a tag
   * on the first view, then returns null in every case. Callers therefore get null for an empty
   * array, an unknown id and a known id alike.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a view tag such as "layout/main_activity_0" into R.layout.main_activity. A null tag and
   * a tag not in sKeys both give 0, so callers treat 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, so Java initializes that nested
    // class and fills its map at this point rather than when the outer class loads. The Integer
    // result is unboxed only after the null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Bindings call notifyPropertyChanged with literal ids and there is no BR class to name them.
    return null;
  }

  /**
   * Returns a fresh list on each call holding one other mapper, the one from the data binding
   * library's base adapters, so the caller can resolve what that mapper covers as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the tag-to-layout map in its own nested class so the map is built only when getLayoutId
   * first needs it. It holds the same 28 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string
   * instead of layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key ends in _0 and must equal the string tested in the matching switch case of
      // getDataBinder. A tag with no key here makes getLayoutId return 0.
      sKeys.put("layout/about_us_fragment_0", R.layout.about_us_fragment);
      sKeys.put("layout/app_theme_fragment_0", R.layout.app_theme_fragment);
      sKeys.put("layout/app_theme_item_0", R.layout.app_theme_item);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/game_fragment_0", R.layout.game_fragment);
      sKeys.put("layout/glossary_fragment_0", R.layout.glossary_fragment);
      sKeys.put("layout/header_item_view_0", R.layout.header_item_view);
      sKeys.put("layout/image_tutorial_elemet_view_0", R.layout.image_tutorial_elemet_view);
      sKeys.put("layout/info_fragment_0", R.layout.info_fragment);
      sKeys.put("layout/info_list_item_0", R.layout.info_list_item);
      sKeys.put("layout/language_item_0", R.layout.language_item);
      sKeys.put("layout/level_item_view_0", R.layout.level_item_view);
      sKeys.put("layout/level_list_fragment_0", R.layout.level_list_fragment);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/modal_container_0", R.layout.modal_container);
      sKeys.put("layout/next_level_notification_view_0", R.layout.next_level_notification_view);
      sKeys.put("layout/pack_award_fragment_0", R.layout.pack_award_fragment);
      sKeys.put("layout/pack_award_icon_view_0", R.layout.pack_award_icon_view);
      sKeys.put("layout/pack_item_view_0", R.layout.pack_item_view);
      sKeys.put("layout/pack_list_fragment_0", R.layout.pack_list_fragment);
      sKeys.put("layout/rules_fragment_0", R.layout.rules_fragment);
      sKeys.put("layout/rules_item_0", R.layout.rules_item);
      sKeys.put("layout/setting_fragment_0", R.layout.setting_fragment);
      sKeys.put("layout/start_fragment_0", R.layout.start_fragment);
      sKeys.put("layout/text_tutorial_elemet_view_0", R.layout.text_tutorial_elemet_view);
      sKeys.put("layout/tutorial_fragment_0", R.layout.tutorial_fragment);
      sKeys.put("layout/tutorial_item_view_0", R.layout.tutorial_item_view);
      sKeys.put("layout/unlock_dialog_0", R.layout.unlock_dialog);
    }
  }
}
