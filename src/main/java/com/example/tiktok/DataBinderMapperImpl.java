/*
 * Lets the data binding runtime create binding objects for the app's 24 bound layouts. A layout
 * resource id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag must then equal the one string expected for that layout before the matching binding
 * class is built. getLayoutId does the reverse lookup from a tag to a resource id through
 * LayoutIdLookup, and convertBrIdToString names binding variable ids through BrIdLookup. Layouts
 * this mapper does not know yield null or 0.
 */
package com.example.tiktok;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.tiktok.databinding.ActivityImagePreviewBindingImpl;
import com.example.tiktok.databinding.ActivityMainBindingImpl;
import com.example.tiktok.databinding.ActivityPlayerBindingImpl;
import com.example.tiktok.databinding.ActivitySplashBindingImpl;
import com.example.tiktok.databinding.BrowserLayoutNoInternetBindingImpl;
import com.example.tiktok.databinding.ConfirmDialogBindingImpl;
import com.example.tiktok.databinding.DialogBottomSheetBindingImpl;
import com.example.tiktok.databinding.FragmentAudioBindingImpl;
import com.example.tiktok.databinding.FragmentDownloadBindingImpl;
import com.example.tiktok.databinding.FragmentHomeBindingImpl;
import com.example.tiktok.databinding.FragmentImageBindingImpl;
import com.example.tiktok.databinding.FragmentMainBindingImpl;
import com.example.tiktok.databinding.FragmentPlayerDetailBindingImpl;
import com.example.tiktok.databinding.FragmentPopupCatcherBindingImpl;
import com.example.tiktok.databinding.FragmentShareAudioBindingImpl;
import com.example.tiktok.databinding.FragmentShareVideoBindingImpl;
import com.example.tiktok.databinding.FragmentVideoBindingImpl;
import com.example.tiktok.databinding.HomeAudioItemBindingImpl;
import com.example.tiktok.databinding.HomeHeaderItemBindingImpl;
import com.example.tiktok.databinding.HomeStateItemBindingImpl;
import com.example.tiktok.databinding.HomeTutorialItemBindingImpl;
import com.example.tiktok.databinding.HomeVideoItemBindingImpl;
import com.example.tiktok.databinding.HomeVideoViewGroupLayoutBindingImpl;
import com.example.tiktok.databinding.SettingPopupWindowBindingImpl;
import com.tiktokdownloader.downloadnotwatermark.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 24 and none may be 0. SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as "not one of this mapper's layouts".
   */
  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPLAYER = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_BROWSERLAYOUTNOINTERNET = 5;

  private static final int LAYOUT_CONFIRMDIALOG = 6;

  private static final int LAYOUT_DIALOGBOTTOMSHEET = 7;

  private static final int LAYOUT_FRAGMENTAUDIO = 8;

  private static final int LAYOUT_FRAGMENTDOWNLOAD = 9;

  private static final int LAYOUT_FRAGMENTHOME = 10;

  private static final int LAYOUT_FRAGMENTIMAGE = 11;

  private static final int LAYOUT_FRAGMENTMAIN = 12;

  private static final int LAYOUT_FRAGMENTPLAYERDETAIL = 13;

  private static final int LAYOUT_FRAGMENTPOPUPCATCHER = 14;

  private static final int LAYOUT_FRAGMENTSHAREAUDIO = 15;

  private static final int LAYOUT_FRAGMENTSHAREVIDEO = 16;

  private static final int LAYOUT_FRAGMENTVIDEO = 17;

  private static final int LAYOUT_HOMEAUDIOITEM = 18;

  private static final int LAYOUT_HOMEHEADERITEM = 19;

  private static final int LAYOUT_HOMESTATEITEM = 20;

  private static final int LAYOUT_HOMETUTORIALITEM = 21;

  private static final int LAYOUT_HOMEVIDEOITEM = 22;

  private static final int LAYOUT_HOMEVIDEOVIEWGROUPLAYOUT = 23;

  private static final int LAYOUT_SETTINGPOPUPWINDOW = 24;

  /**
   * The initial capacity matches the 24 entries added in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each layout added here needs a matching case in getDataBinder and a matching tag in
    // LayoutIdLookup. If a layout is added in only one of these places, the trip from resource id
    // to binding no longer lines up.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browser_layout_no_internet, LAYOUT_BROWSERLAYOUTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_dialog, LAYOUT_CONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet, LAYOUT_DIALOGBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio, LAYOUT_FRAGMENTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download, LAYOUT_FRAGMENTDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_detail, LAYOUT_FRAGMENTPLAYERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_popup_catcher, LAYOUT_FRAGMENTPOPUPCATCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_audio, LAYOUT_FRAGMENTSHAREAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share_video, LAYOUT_FRAGMENTSHAREVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_audio_item, LAYOUT_HOMEAUDIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_header_item, LAYOUT_HOMEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_state_item, LAYOUT_HOMESTATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_tutorial_item, LAYOUT_HOMETUTORIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_video_item, LAYOUT_HOMEVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_video_view_group_layout, LAYOUT_HOMEVIDEOVIEWGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_popup_window, LAYOUT_SETTINGPOPUPWINDOW);
  }

  /**
   * Returns exactly one dependency, a new instance of the data binding library's base adapters
   * mapper, on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 8 have names. Any other id yields null, because SparseArray.get returns null for a
    // missing key.
    return BrIdLookup.brNamesById.get(localId);
  }

  /**
   * Returns null for a layout id missing from the table. It throws RuntimeException if the root
   * view has no tag, and IllegalArgumentException if the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home maps to 10, so the LAYOUT_FRAGMENTHOME case is taken. An
    // unknown resource id maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is checked before the switch, so an untagged view fails the same way for every
        // known layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          // With the tag "layout/activity_image_preview_0" an ActivityImagePreviewBindingImpl is
          // built. Any other tag, even one that names another known layout, reaches the throw
          // below.
          if("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_BROWSERLAYOUTNOINTERNET: {
          if("layout/browser_layout_no_internet_0".equals(tag)) {
            return new BrowserLayoutNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browser_layout_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMDIALOG: {
          if("layout/confirm_dialog_0".equals(tag)) {
            return new ConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEET: {
          if("layout/dialog_bottom_sheet_0".equals(tag)) {
            return new DialogBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIO: {
          if("layout/fragment_audio_0".equals(tag)) {
            return new FragmentAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOAD: {
          if("layout/fragment_download_0".equals(tag)) {
            return new FragmentDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          if("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERDETAIL: {
          if("layout/fragment_player_detail_0".equals(tag)) {
            return new FragmentPlayerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOPUPCATCHER: {
          if("layout/fragment_popup_catcher_0".equals(tag)) {
            return new FragmentPopupCatcherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_popup_catcher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREAUDIO: {
          if("layout/fragment_share_audio_0".equals(tag)) {
            return new FragmentShareAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREVIDEO: {
          if("layout/fragment_share_video_0".equals(tag)) {
            return new FragmentShareVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        // The item layouts follow the same exact-match rule. A tag that is not a String never
        // matches, because String.equals returns false for other types.
        case  LAYOUT_HOMEAUDIOITEM: {
          if("layout/home_audio_item_0".equals(tag)) {
            return new HomeAudioItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_audio_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEADERITEM: {
          if("layout/home_header_item_0".equals(tag)) {
            return new HomeHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESTATEITEM: {
          if("layout/home_state_item_0".equals(tag)) {
            return new HomeStateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_state_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETUTORIALITEM: {
          if("layout/home_tutorial_item_0".equals(tag)) {
            return new HomeTutorialItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_tutorial_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIDEOITEM: {
          if("layout/home_video_item_0".equals(tag)) {
            return new HomeVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIDEOVIEWGROUPLAYOUT: {
          if("layout/home_video_view_group_layout_0".equals(tag)) {
            return new HomeVideoViewGroupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_video_view_group_layout is invalid. Received: " + tag);
        }
        // This is the last case. There is no default, so a local id left out of the switch would
        // fall through to return null instead of throwing.
        case  LAYOUT_SETTINGPOPUPWINDOW: {
          if("layout/setting_popup_window_0".equals(tag)) {
            return new SettingPopupWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_popup_window is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id this mapper does not know.
    return null;
  }

  /**
   * For the array form, every path ends in null. Only the first view's tag is checked, and the
   * method throws only when that tag is missing on a known layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view form, with 0 meaning an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Example: "layout/activity_main_0" gives R.layout.activity_main. A null tag, an unknown tag, or
   * one that differs by a single character gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    // The null check keeps a missing key from throwing NullPointerException when the Integer is
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a tag to its layout resource id, the inverse of the tags tested in getDataBinder.
   */
  public static class LayoutIdLookup {
    /**
     * Public and mutable. Entries are added only in the static block below.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(24);

    static {
      // Each key is the same string that getDataBinder compares for that layout, so the two must
      // change together.
      layoutIdsByTag.put("layout/activity_image_preview_0", R.layout.activity_image_preview);
      layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdsByTag.put("layout/activity_player_0", R.layout.activity_player);
      layoutIdsByTag.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIdsByTag.put("layout/browser_layout_no_internet_0", R.layout.browser_layout_no_internet);
      layoutIdsByTag.put("layout/confirm_dialog_0", R.layout.confirm_dialog);
      layoutIdsByTag.put("layout/dialog_bottom_sheet_0", R.layout.dialog_bottom_sheet);
      layoutIdsByTag.put("layout/fragment_audio_0", R.layout.fragment_audio);
      layoutIdsByTag.put("layout/fragment_download_0", R.layout.fragment_download);
      layoutIdsByTag.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIdsByTag.put("layout/fragment_image_0", R.layout.fragment_image);
      layoutIdsByTag.put("layout/fragment_main_0", R.layout.fragment_main);
      layoutIdsByTag.put("layout/fragment_player_detail_0", R.layout.fragment_player_detail);
      layoutIdsByTag.put("layout/fragment_popup_catcher_0", R.layout.fragment_popup_catcher);
      layoutIdsByTag.put("layout/fragment_share_audio_0", R.layout.fragment_share_audio);
      layoutIdsByTag.put("layout/fragment_share_video_0", R.layout.fragment_share_video);
      layoutIdsByTag.put("layout/fragment_video_0", R.layout.fragment_video);
      layoutIdsByTag.put("layout/home_audio_item_0", R.layout.home_audio_item);
      layoutIdsByTag.put("layout/home_header_item_0", R.layout.home_header_item);
      layoutIdsByTag.put("layout/home_state_item_0", R.layout.home_state_item);
      layoutIdsByTag.put("layout/home_tutorial_item_0", R.layout.home_tutorial_item);
      layoutIdsByTag.put("layout/home_video_item_0", R.layout.home_video_item);
      layoutIdsByTag.put("layout/home_video_view_group_layout_0", R.layout.home_video_view_group_layout);
      layoutIdsByTag.put("layout/setting_popup_window_0", R.layout.setting_popup_window);
    }
  }

  /**
   * Maps binding variable ids to their names, read by convertBrIdToString.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> brNamesById = new SparseArray<String>(9);

    static {
      // Id 0 is "_all". The remaining names take ids 1 to 8 in alphabetical order.
      brNamesById.put(0, "_all");
      brNamesById.put(1, "audio");
      brNamesById.put(2, "isEmpty");
      brNamesById.put(3, "isHasTikTok");
      brNamesById.put(4, "isLoading");
      brNamesById.put(5, "isPlay");
      brNamesById.put(6, "isWaterMark");
      brNamesById.put(7, "state");
      // 8 is the highest id, so the capacity of 9 above covers ids 0 to 8 exactly.
      brNamesById.put(8, "video");
    }
  }
}
