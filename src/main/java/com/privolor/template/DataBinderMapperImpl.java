/*
 * Maps Android layout resources to their data binding classes. A static SparseIntArray turns each
 * R.layout id from com.privolor.wavesome.ai.image.generator.R into a dense local id from 1 to 59.
 * getDataBinder switches on that local id, checks the root view's tag against the one string
 * expected for that layout, and constructs the matching binding from the given component and view.
 * getLayoutId works the other way, from a tag string through InnerLayoutIdLookup back to an
 * R.layout id, and convertBrIdToString names binding variable ids through InnerBrLookup. All three
 * tables are filled in static initializers, and the methods here only read them.
 */
package com.privolor.template;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privolor.template.databinding.ActivityMainBindingImpl;
import com.privolor.template.databinding.BannerTaskInProgressBindingImpl;
import com.privolor.template.databinding.BottomSheetAskCameraPermissionBindingImpl;
import com.privolor.template.databinding.BottomSheetAskNotificationPermissionBindingImpl;
import com.privolor.template.databinding.BottomSheetDeleteTaskBindingImpl;
import com.privolor.template.databinding.BottomSheetGenerateVideoBindingImpl;
import com.privolor.template.databinding.BottomSheetGeneratedWithErrorBindingImpl;
import com.privolor.template.databinding.BottomSheetMenuBindingImpl;
import com.privolor.template.databinding.BottomSheetMyDataBindingImpl;
import com.privolor.template.databinding.BottomSheetNoInternetBindingImpl;
import com.privolor.template.databinding.BottomSheetRateUsBindingImpl;
import com.privolor.template.databinding.BottomSheetReportImageBindingImpl;
import com.privolor.template.databinding.BottomSheetSmallImageWarningBindingImpl;
import com.privolor.template.databinding.BottomSheetVideoStyleDetailsBindingImpl;
import com.privolor.template.databinding.FragmentChangeProfileImageBindingImpl;
import com.privolor.template.databinding.FragmentCoinStoreBindingImpl;
import com.privolor.template.databinding.FragmentCropImageBindingImpl;
import com.privolor.template.databinding.FragmentCropSelectedImageBindingImpl;
import com.privolor.template.databinding.FragmentCustomizingBindingImpl;
import com.privolor.template.databinding.FragmentDebugBindingImpl;
import com.privolor.template.databinding.FragmentGeneratedImagePackDetailsBindingImpl;
import com.privolor.template.databinding.FragmentHomeGalleryBindingImpl;
import com.privolor.template.databinding.FragmentImageItemDetailBindingImpl;
import com.privolor.template.databinding.FragmentMyDataBindingImpl;
import com.privolor.template.databinding.FragmentMyGalleryBindingImpl;
import com.privolor.template.databinding.FragmentPickProfileImageBindingImpl;
import com.privolor.template.databinding.FragmentPrivacyBindingImpl;
import com.privolor.template.databinding.FragmentProfileSettingsBindingImpl;
import com.privolor.template.databinding.FragmentSelectGenderBindingImpl;
import com.privolor.template.databinding.FragmentSelectImageDescriptionBindingImpl;
import com.privolor.template.databinding.FragmentSelectInterestBindingImpl;
import com.privolor.template.databinding.FragmentSplashBindingImpl;
import com.privolor.template.databinding.FragmentStepBindingImpl;
import com.privolor.template.databinding.FragmentStepsContainerBindingImpl;
import com.privolor.template.databinding.FragmentStyleDetailsBindingImpl;
import com.privolor.template.databinding.FragmentSubscriptionBindingImpl;
import com.privolor.template.databinding.FragmentSubscriptionPurchasedBindingImpl;
import com.privolor.template.databinding.FragmentTranscationsHistoryBindingImpl;
import com.privolor.template.databinding.FragmentVideoItemDetailBindingImpl;
import com.privolor.template.databinding.FragmentWelcomeBindingImpl;
import com.privolor.template.databinding.ItemCoinsBindingImpl;
import com.privolor.template.databinding.ItemCoinsProductBindingImpl;
import com.privolor.template.databinding.ItemHomeAiStyleBindingImpl;
import com.privolor.template.databinding.ItemHomeAiStyleCategoryBindingImpl;
import com.privolor.template.databinding.ItemHomePromoBindingImpl;
import com.privolor.template.databinding.ItemHomePromoCarouselItemBindingImpl;
import com.privolor.template.databinding.ItemMyGalleryGeneratedBindingImpl;
import com.privolor.template.databinding.ItemMyGalleryGenerationErrorBindingImpl;
import com.privolor.template.databinding.ItemMyGalleryInProgressBindingImpl;
import com.privolor.template.databinding.ItemMyGalleryInQueueBindingImpl;
import com.privolor.template.databinding.ItemMyGallerySuggestedBindingImpl;
import com.privolor.template.databinding.ItemMyGalleryTitleBindingImpl;
import com.privolor.template.databinding.ItemStyleBindingImpl;
import com.privolor.template.databinding.ItemTitleBindingImpl;
import com.privolor.template.databinding.ItemTranscationBindingImpl;
import com.privolor.template.databinding.ItemUserInfoBindingImpl;
import com.privolor.template.databinding.MyGalleryPreviewImageDoubleBindingImpl;
import com.privolor.template.databinding.MyGalleryPreviewImageSingleBindingImpl;
import com.privolor.template.databinding.MyGalleryPreviewImageTripleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps no instance state, so every instance gives the same answers and all lookups go
 * through the static tables. An unknown layout id or tag yields null or 0 rather than an
 * exception. The only exception raised is for a layout that is known but whose root view carries a
 * missing or wrong tag.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * No constant is 0, and that matters: SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder reads 0 as "not one of these layouts". A new constant must not reuse a number,
   * since two layouts sharing one would both reach the same switch case and its single expected
   * tag.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_BANNERTASKINPROGRESS = 2;

  private static final int LAYOUT_BOTTOMSHEETASKCAMERAPERMISSION = 3;

  private static final int LAYOUT_BOTTOMSHEETASKNOTIFICATIONPERMISSION = 4;

  private static final int LAYOUT_BOTTOMSHEETDELETETASK = 5;

  private static final int LAYOUT_BOTTOMSHEETGENERATEVIDEO = 6;

  private static final int LAYOUT_BOTTOMSHEETGENERATEDWITHERROR = 7;

  private static final int LAYOUT_BOTTOMSHEETMENU = 8;

  private static final int LAYOUT_BOTTOMSHEETMYDATA = 9;

  private static final int LAYOUT_BOTTOMSHEETNOINTERNET = 10;

  private static final int LAYOUT_BOTTOMSHEETRATEUS = 11;

  private static final int LAYOUT_BOTTOMSHEETREPORTIMAGE = 12;

  private static final int LAYOUT_BOTTOMSHEETSMALLIMAGEWARNING = 13;

  /**
   * Ids follow the alphabetical order of the layout names, so bottom sheets take 3 to 14 and
   * fragments continue at 15. The switch depends only on each number being unique, not on this
   * grouping.
   */
  private static final int LAYOUT_BOTTOMSHEETVIDEOSTYLEDETAILS = 14;

  private static final int LAYOUT_FRAGMENTCHANGEPROFILEIMAGE = 15;

  private static final int LAYOUT_FRAGMENTCOINSTORE = 16;

  private static final int LAYOUT_FRAGMENTCROPIMAGE = 17;

  private static final int LAYOUT_FRAGMENTCROPSELECTEDIMAGE = 18;

  private static final int LAYOUT_FRAGMENTCUSTOMIZING = 19;

  private static final int LAYOUT_FRAGMENTDEBUG = 20;

  private static final int LAYOUT_FRAGMENTGENERATEDIMAGEPACKDETAILS = 21;

  private static final int LAYOUT_FRAGMENTHOMEGALLERY = 22;

  private static final int LAYOUT_FRAGMENTIMAGEITEMDETAIL = 23;

  private static final int LAYOUT_FRAGMENTMYDATA = 24;

  private static final int LAYOUT_FRAGMENTMYGALLERY = 25;

  private static final int LAYOUT_FRAGMENTPICKPROFILEIMAGE = 26;

  private static final int LAYOUT_FRAGMENTPRIVACY = 27;

  private static final int LAYOUT_FRAGMENTPROFILESETTINGS = 28;

  private static final int LAYOUT_FRAGMENTSELECTGENDER = 29;

  private static final int LAYOUT_FRAGMENTSELECTIMAGEDESCRIPTION = 30;

  private static final int LAYOUT_FRAGMENTSELECTINTEREST = 31;

  private static final int LAYOUT_FRAGMENTSPLASH = 32;

  private static final int LAYOUT_FRAGMENTSTEP = 33;

  private static final int LAYOUT_FRAGMENTSTEPSCONTAINER = 34;

  private static final int LAYOUT_FRAGMENTSTYLEDETAILS = 35;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTION = 36;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONPURCHASED = 37;

  private static final int LAYOUT_FRAGMENTTRANSCATIONSHISTORY = 38;

  private static final int LAYOUT_FRAGMENTVIDEOITEMDETAIL = 39;

  /**
   * Fragment ids end at 40 and item layouts start at 41. The split between the two switches in
   * getDataBinder falls later, after 50.
   */
  private static final int LAYOUT_FRAGMENTWELCOME = 40;

  private static final int LAYOUT_ITEMCOINS = 41;

  private static final int LAYOUT_ITEMCOINSPRODUCT = 42;

  private static final int LAYOUT_ITEMHOMEAISTYLE = 43;

  private static final int LAYOUT_ITEMHOMEAISTYLECATEGORY = 44;

  private static final int LAYOUT_ITEMHOMEPROMO = 45;

  private static final int LAYOUT_ITEMHOMEPROMOCAROUSELITEM = 46;

  private static final int LAYOUT_ITEMMYGALLERYGENERATED = 47;

  private static final int LAYOUT_ITEMMYGALLERYGENERATIONERROR = 48;

  private static final int LAYOUT_ITEMMYGALLERYINPROGRESS = 49;

  /**
   * 50 is the highest id handled by the first switch in getDataBinder. Higher ids reach the second
   * switch, which sits behind the localizedLayoutId > 50 test.
   */
  private static final int LAYOUT_ITEMMYGALLERYINQUEUE = 50;

  /**
   * 51 is the first id served by the second switch. If renumbering moves a layout whose case sits
   * in the second switch down to 50 or below, the first switch finds no case and the > 50 test
   * fails. The method then returns null for that layout unless its case moves too.
   */
  private static final int LAYOUT_ITEMMYGALLERYSUGGESTED = 51;

  private static final int LAYOUT_ITEMMYGALLERYTITLE = 52;

  private static final int LAYOUT_ITEMSTYLE = 53;

  private static final int LAYOUT_ITEMTITLE = 54;

  private static final int LAYOUT_ITEMTRANSCATION = 55;

  private static final int LAYOUT_ITEMUSERINFO = 56;

  private static final int LAYOUT_MYGALLERYPREVIEWIMAGEDOUBLE = 57;

  private static final int LAYOUT_MYGALLERYPREVIEWIMAGESINGLE = 58;

  /**
   * 59, the highest id, equals the number of layouts and the capacity hint passed to both lookup
   * tables.
   */
  private static final int LAYOUT_MYGALLERYPREVIEWIMAGETRIPLE = 59;

  /**
   * Maps R.layout ids to the local ids above, and is read by both getDataBinder overloads. The 59
   * passed to the constructor is an initial capacity, not a limit.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Keys are R.layout ids from com.privolor.wavesome.ai.image.generator.R, not from this class's
    // package. Every layout listed here also needs a key in InnerLayoutIdLookup and a case in
    // getDataBinder. Put order does not matter, since SparseIntArray keeps its keys sorted, and a
    // repeated key would overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // Each put pairs one resource with its own constant. Pairing a resource with another layout's
    // constant would make getDataBinder expect the other layout's tag, so every inflation of this
    // one would throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.banner_task_in_progress, LAYOUT_BANNERTASKINPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_ask_camera_permission, LAYOUT_BOTTOMSHEETASKCAMERAPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_ask_notification_permission, LAYOUT_BOTTOMSHEETASKNOTIFICATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_delete_task, LAYOUT_BOTTOMSHEETDELETETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_generate_video, LAYOUT_BOTTOMSHEETGENERATEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_generated_with_error, LAYOUT_BOTTOMSHEETGENERATEDWITHERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_menu, LAYOUT_BOTTOMSHEETMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_my_data, LAYOUT_BOTTOMSHEETMYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_no_internet, LAYOUT_BOTTOMSHEETNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_rate_us, LAYOUT_BOTTOMSHEETRATEUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_report_image, LAYOUT_BOTTOMSHEETREPORTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_small_image_warning, LAYOUT_BOTTOMSHEETSMALLIMAGEWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_video_style_details, LAYOUT_BOTTOMSHEETVIDEOSTYLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_change_profile_image, LAYOUT_FRAGMENTCHANGEPROFILEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_coin_store, LAYOUT_FRAGMENTCOINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_crop_image, LAYOUT_FRAGMENTCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_crop_selected_image, LAYOUT_FRAGMENTCROPSELECTEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_customizing, LAYOUT_FRAGMENTCUSTOMIZING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_debug, LAYOUT_FRAGMENTDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_generated_image_pack_details, LAYOUT_FRAGMENTGENERATEDIMAGEPACKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_home_gallery, LAYOUT_FRAGMENTHOMEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_image_item_detail, LAYOUT_FRAGMENTIMAGEITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_my_data, LAYOUT_FRAGMENTMYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_my_gallery, LAYOUT_FRAGMENTMYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_pick_profile_image, LAYOUT_FRAGMENTPICKPROFILEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_profile_settings, LAYOUT_FRAGMENTPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_select_gender, LAYOUT_FRAGMENTSELECTGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_select_image_description, LAYOUT_FRAGMENTSELECTIMAGEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_select_interest, LAYOUT_FRAGMENTSELECTINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_step, LAYOUT_FRAGMENTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_steps_container, LAYOUT_FRAGMENTSTEPSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_style_details, LAYOUT_FRAGMENTSTYLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_subscription, LAYOUT_FRAGMENTSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_subscription_purchased, LAYOUT_FRAGMENTSUBSCRIPTIONPURCHASED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_transcations_history, LAYOUT_FRAGMENTTRANSCATIONSHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_video_item_detail, LAYOUT_FRAGMENTVIDEOITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.item_coins, LAYOUT_ITEMCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.item_coins_product, LAYOUT_ITEMCOINSPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.item_home_ai_style, LAYOUT_ITEMHOMEAISTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.item_home_ai_style_category, LAYOUT_ITEMHOMEAISTYLECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.item_home_promo, LAYOUT_ITEMHOMEPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.item_home_promo_carousel_item, LAYOUT_ITEMHOMEPROMOCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.item_my_gallery_generated, LAYOUT_ITEMMYGALLERYGENERATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.item_my_gallery_generation_error, LAYOUT_ITEMMYGALLERYGENERATIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.item_my_gallery_in_progress, LAYOUT_ITEMMYGALLERYINPROGRESS);
    // item_my_gallery_in_queue gets 50, the last id whose case sits in the first switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.item_my_gallery_in_queue, LAYOUT_ITEMMYGALLERYINQUEUE);
    // From here on the local ids are 51 to 59. getDataBinder reaches these only after the first
    // switch finds no case and the > 50 test passes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.item_my_gallery_suggested, LAYOUT_ITEMMYGALLERYSUGGESTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.item_my_gallery_title, LAYOUT_ITEMMYGALLERYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.item_style, LAYOUT_ITEMSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.item_title, LAYOUT_ITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.item_transcation, LAYOUT_ITEMTRANSCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.item_user_info, LAYOUT_ITEMUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.my_gallery_preview_image_double, LAYOUT_MYGALLERYPREVIEWIMAGEDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.my_gallery_preview_image_single, LAYOUT_MYGALLERYPREVIEWIMAGESINGLE);
    // This is the last of the 59 pairs. InnerLayoutIdLookup lists the same 59 resources, keyed by
    // their tag strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.privolor.wavesome.ai.image.generator.R.layout.my_gallery_preview_image_triple, LAYOUT_MYGALLERYPREVIEWIMAGETRIPLE);
  }

  /**
   * Builds the binding object for a single inflated root view. The R.layout id is first turned
   * into a local id; 0 means the layout is not one of these, and the method returns null without
   * touching the view. For a known layout, the view must be non-null since getTag is called on it,
   * and its tag must be exactly that layout's string or an exception is thrown. On a match a new
   * binding is constructed on every call; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: R.layout.fragment_splash maps to 32. An id that no put registered gives the
    // SparseIntArray default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Stored local ids start at 1, so this test separates known layouts from the 0 default for a
    // missing key.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case below. Only equality with a string literal
      // is tested, so a tag that is not a String never matches and lands in the throwing branch of
      // its case.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails here, before any case runs. So a known layout without a tag raises
        // RuntimeException rather than the per-layout IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // This switch holds cases 1 to 50, and each case either returns or throws, so control passes
      // the switch only for ids above 50. Example: item_style gives 53, matches no case here, and
      // goes on to the guarded switch below.
      switch(localizedLayoutId) {
        // Every case keeps the same rule: the tag must equal "layout/" plus the layout name plus
        // "_0", with no trimming or case folding.
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, so any tag object can be passed, and only a String
          // with exactly these characters matches.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, which uses its toString. So a mismatched tag appears as text in the
          // exception.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERTASKINPROGRESS: {
          if ("layout/banner_task_in_progress_0".equals(tag)) {
            return new BannerTaskInProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_task_in_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETASKCAMERAPERMISSION: {
          if ("layout/bottom_sheet_ask_camera_permission_0".equals(tag)) {
            return new BottomSheetAskCameraPermissionBindingImpl(component, view);
          }
          // Example: a view tagged "layout/bottom_sheet_delete_task_0" but passed with the camera
          // permission layout id reaches case 3 and fails this comparison. It throws even though
          // that tag is valid for case 5.
          throw new IllegalArgumentException("The tag for bottom_sheet_ask_camera_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETASKNOTIFICATIONPERMISSION: {
          if ("layout/bottom_sheet_ask_notification_permission_0".equals(tag)) {
            return new BottomSheetAskNotificationPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_ask_notification_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDELETETASK: {
          if ("layout/bottom_sheet_delete_task_0".equals(tag)) {
            return new BottomSheetDeleteTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_delete_task is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGENERATEVIDEO: {
          if ("layout/bottom_sheet_generate_video_0".equals(tag)) {
            return new BottomSheetGenerateVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_generate_video is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETGENERATEDWITHERROR: {
          if ("layout/bottom_sheet_generated_with_error_0".equals(tag)) {
            return new BottomSheetGeneratedWithErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_generated_with_error is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMENU: {
          if ("layout/bottom_sheet_menu_0".equals(tag)) {
            return new BottomSheetMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMYDATA: {
          if ("layout/bottom_sheet_my_data_0".equals(tag)) {
            return new BottomSheetMyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_my_data is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETNOINTERNET: {
          if ("layout/bottom_sheet_no_internet_0".equals(tag)) {
            return new BottomSheetNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETRATEUS: {
          if ("layout/bottom_sheet_rate_us_0".equals(tag)) {
            return new BottomSheetRateUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_rate_us is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETREPORTIMAGE: {
          if ("layout/bottom_sheet_report_image_0".equals(tag)) {
            return new BottomSheetReportImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_report_image is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSMALLIMAGEWARNING: {
          if ("layout/bottom_sheet_small_image_warning_0".equals(tag)) {
            return new BottomSheetSmallImageWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_small_image_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETVIDEOSTYLEDETAILS: {
          if ("layout/bottom_sheet_video_style_details_0".equals(tag)) {
            return new BottomSheetVideoStyleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_video_style_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPROFILEIMAGE: {
          if ("layout/fragment_change_profile_image_0".equals(tag)) {
            return new FragmentChangeProfileImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_profile_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINSTORE: {
          if ("layout/fragment_coin_store_0".equals(tag)) {
            return new FragmentCoinStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROPIMAGE: {
          if ("layout/fragment_crop_image_0".equals(tag)) {
            return new FragmentCropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROPSELECTEDIMAGE: {
          if ("layout/fragment_crop_selected_image_0".equals(tag)) {
            return new FragmentCropSelectedImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop_selected_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMIZING: {
          if ("layout/fragment_customizing_0".equals(tag)) {
            return new FragmentCustomizingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customizing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEBUG: {
          if ("layout/fragment_debug_0".equals(tag)) {
            return new FragmentDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERATEDIMAGEPACKDETAILS: {
          if ("layout/fragment_generated_image_pack_details_0".equals(tag)) {
            return new FragmentGeneratedImagePackDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generated_image_pack_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEGALLERY: {
          if ("layout/fragment_home_gallery_0".equals(tag)) {
            return new FragmentHomeGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEITEMDETAIL: {
          if ("layout/fragment_image_item_detail_0".equals(tag)) {
            return new FragmentImageItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDATA: {
          if ("layout/fragment_my_data_0".equals(tag)) {
            return new FragmentMyDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGALLERY: {
          if ("layout/fragment_my_gallery_0".equals(tag)) {
            return new FragmentMyGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKPROFILEIMAGE: {
          if ("layout/fragment_pick_profile_image_0".equals(tag)) {
            return new FragmentPickProfileImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pick_profile_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACY: {
          if ("layout/fragment_privacy_0".equals(tag)) {
            return new FragmentPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILESETTINGS: {
          if ("layout/fragment_profile_settings_0".equals(tag)) {
            return new FragmentProfileSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTGENDER: {
          if ("layout/fragment_select_gender_0".equals(tag)) {
            return new FragmentSelectGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTIMAGEDESCRIPTION: {
          if ("layout/fragment_select_image_description_0".equals(tag)) {
            return new FragmentSelectImageDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_image_description is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTINTEREST: {
          if ("layout/fragment_select_interest_0".equals(tag)) {
            return new FragmentSelectInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEP: {
          if ("layout/fragment_step_0".equals(tag)) {
            return new FragmentStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step is invalid. Received: " + tag);
        }
        // fragment_step and fragment_steps_container have local ids 33 and 34 and different tags.
        // Because the comparison is exact, "layout/fragment_step_0" never matches this case.
        case  LAYOUT_FRAGMENTSTEPSCONTAINER: {
          if ("layout/fragment_steps_container_0".equals(tag)) {
            return new FragmentStepsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_steps_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTYLEDETAILS: {
          if ("layout/fragment_style_details_0".equals(tag)) {
            return new FragmentStyleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_style_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTION: {
          if ("layout/fragment_subscription_0".equals(tag)) {
            return new FragmentSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONPURCHASED: {
          if ("layout/fragment_subscription_purchased_0".equals(tag)) {
            return new FragmentSubscriptionPurchasedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_purchased is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSCATIONSHISTORY: {
          if ("layout/fragment_transcations_history_0".equals(tag)) {
            return new FragmentTranscationsHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transcations_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOITEMDETAIL: {
          if ("layout/fragment_video_item_detail_0".equals(tag)) {
            return new FragmentVideoItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINS: {
          if ("layout/item_coins_0".equals(tag)) {
            return new ItemCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coins is invalid. Received: " + tag);
        }
        // equals is not a prefix test: "layout/item_coins_0" is rejected here, even though
        // item_coins is a prefix of item_coins_product.
        case  LAYOUT_ITEMCOINSPRODUCT: {
          if ("layout/item_coins_product_0".equals(tag)) {
            return new ItemCoinsProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coins_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEAISTYLE: {
          if ("layout/item_home_ai_style_0".equals(tag)) {
            return new ItemHomeAiStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_ai_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEAISTYLECATEGORY: {
          if ("layout/item_home_ai_style_category_0".equals(tag)) {
            return new ItemHomeAiStyleCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_ai_style_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPROMO: {
          if ("layout/item_home_promo_0".equals(tag)) {
            return new ItemHomePromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPROMOCAROUSELITEM: {
          if ("layout/item_home_promo_carousel_item_0".equals(tag)) {
            return new ItemHomePromoCarouselItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_promo_carousel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYGALLERYGENERATED: {
          if ("layout/item_my_gallery_generated_0".equals(tag)) {
            return new ItemMyGalleryGeneratedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_gallery_generated is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYGALLERYGENERATIONERROR: {
          if ("layout/item_my_gallery_generation_error_0".equals(tag)) {
            return new ItemMyGalleryGenerationErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_gallery_generation_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYGALLERYINPROGRESS: {
          if ("layout/item_my_gallery_in_progress_0".equals(tag)) {
            return new ItemMyGalleryInProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_gallery_in_progress is invalid. Received: " + tag);
        }
        // Case 50 is the last one in this switch; ids 51 and above fall through to the guarded
        // second switch.
        case  LAYOUT_ITEMMYGALLERYINQUEUE: {
          if ("layout/item_my_gallery_in_queue_0".equals(tag)) {
            return new ItemMyGalleryInQueueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_gallery_in_queue is invalid. Received: " + tag);
        }
      }
      // Only ids 51 to 59 can arrive here, because every lower value with a case has already
      // returned or thrown in the first switch.
      if(localizedLayoutId > 50) {
        // The same exact-tag rule as the first switch applies to the last nine layouts.
        switch(localizedLayoutId) {
          case  LAYOUT_ITEMMYGALLERYSUGGESTED: {
            if ("layout/item_my_gallery_suggested_0".equals(tag)) {
              return new ItemMyGallerySuggestedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_gallery_suggested is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMYGALLERYTITLE: {
            if ("layout/item_my_gallery_title_0".equals(tag)) {
              return new ItemMyGalleryTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_my_gallery_title is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSTYLE: {
            if ("layout/item_style_0".equals(tag)) {
              return new ItemStyleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_style is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTITLE: {
            if ("layout/item_title_0".equals(tag)) {
              return new ItemTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMTRANSCATION: {
            if ("layout/item_transcation_0".equals(tag)) {
              return new ItemTranscationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_transcation is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMUSERINFO: {
            if ("layout/item_user_info_0".equals(tag)) {
              return new ItemUserInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_user_info is invalid. Received: " + tag);
          }
          // The three preview layouts take 57, 58 and 59 by alphabetical order of their suffix.
          // The order of cases plays no part in matching; only the local id chooses the branch.
          case  LAYOUT_MYGALLERYPREVIEWIMAGEDOUBLE: {
            if ("layout/my_gallery_preview_image_double_0".equals(tag)) {
              return new MyGalleryPreviewImageDoubleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for my_gallery_preview_image_double is invalid. Received: " + tag);
          }
          case  LAYOUT_MYGALLERYPREVIEWIMAGESINGLE: {
            if ("layout/my_gallery_preview_image_single_0".equals(tag)) {
              return new MyGalleryPreviewImageSingleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for my_gallery_preview_image_single is invalid. Received: " + tag);
          }
          case  LAYOUT_MYGALLERYPREVIEWIMAGETRIPLE: {
            if ("layout/my_gallery_preview_image_triple_0".equals(tag)) {
              return new MyGalleryPreviewImageTripleBindingImpl(component, view);
            }
            // This is the last case. Neither switch has a default branch, so an id without a case
            // leaves both switches and ends at the null return.
            throw new IllegalArgumentException("The tag for my_gallery_preview_image_triple is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached for layouts the lookup does not know, and for any positive local id without a case
    // in either switch. Callers get null as the answer "no binding from this mapper".
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. An empty array returns null before
   * any lookup, while a null array throws NullPointerException at views.length. For a known
   * layout, only views[0] is checked for a tag. There is no switch here, so after that check every
   * path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that the views[0] access below cannot go out of bounds.
    if(views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload, with 0 for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is consulted; the other views are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view path, so a known layout whose first
        // view has no tag fails the same way.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Unknown layouts and correctly tagged known layouts both end here with null.
    return null;
  }

  /**
   * Turns a root view tag string back into its R.layout id through InnerLayoutIdLookup. A null tag
   * and a tag that is not a key both give 0. Example: "layout/item_style_0" yields
   * R.layout.item_style. Passing that id to getDataBinder gives local id 53, and an
   * ItemStyleBindingImpl if the view carries the same tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also miss here and lead to 0, so this early return gives the same
    // answer without the lookup.
    if (tag == null) {
      return 0;
    }
    // The result is kept as Integer so a missing key can be told apart before unboxing; unboxing
    // null directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id using InnerBrLookup: 0 gives "_all" and 1 gives "viewModel". Any
   * other id, including a negative one, is absent from the SparseArray and returns null, so
   * callers must accept a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one freshly constructed mapper from the
   * androidx.databinding base adapters library; the capacity of 1 matches that single entry. Each
   * call builds its own ArrayList, so a caller that changes one list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Fixed table from binding variable id to name, filled once when the class initializes and read
   * by convertBrIdToString. Its two keys are 0 and 1, so the capacity hint of 2 fits it exactly.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all", and convertBrIdToString returns this string as stored.
      sKeys.put(0, "_all");
      // Id 1 is the only other entry. A variable id with no key here resolves to a null name.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Reverse table from tag string to R.layout id, read by getLayoutId. Its keys are the same
   * strings that getDataBinder compares tags against, so the two must change together. If a
   * layout's string here differs from the one in its switch case, getLayoutId maps the tag to an
   * id whose case then rejects that same tag.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 59 is an initial capacity hint. HashMap rounds it up to 64 buckets, with a resize
     * threshold of 48 at the default load factor, so the 59 puts grow the table once during class
     * initialization. Lookups give the same results either way.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Each key is the full tag string, including the "layout/" prefix and the "_0" suffix.
      // getLayoutId does no trimming, so a tag missing either part returns 0.
      sKeys.put("layout/activity_main_0", com.privolor.wavesome.ai.image.generator.R.layout.activity_main);
      sKeys.put("layout/banner_task_in_progress_0", com.privolor.wavesome.ai.image.generator.R.layout.banner_task_in_progress);
      sKeys.put("layout/bottom_sheet_ask_camera_permission_0", com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_ask_camera_permission);
      sKeys.put("layout/bottom_sheet_ask_notification_permission_0", com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_ask_notification_permission);
      sKeys.put("layout/bottom_sheet_delete_task_0", com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_delete_task);
      sKeys.put("layout/bottom_sheet_generate_video_0", com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_generate_video);
      sKeys.put("layout/bottom_sheet_generated_with_error_0", com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_generated_with_error);
      sKeys.put("layout/bottom_sheet_menu_0", com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_menu);
      sKeys.put("layout/bottom_sheet_my_data_0", com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_my_data);
      sKeys.put("layout/bottom_sheet_no_internet_0", com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_no_internet);
      sKeys.put("layout/bottom_sheet_rate_us_0", com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_rate_us);
      sKeys.put("layout/bottom_sheet_report_image_0", com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_report_image);
      sKeys.put("layout/bottom_sheet_small_image_warning_0", com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_small_image_warning);
      sKeys.put("layout/bottom_sheet_video_style_details_0", com.privolor.wavesome.ai.image.generator.R.layout.bottom_sheet_video_style_details);
      sKeys.put("layout/fragment_change_profile_image_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_change_profile_image);
      sKeys.put("layout/fragment_coin_store_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_coin_store);
      sKeys.put("layout/fragment_crop_image_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_crop_image);
      sKeys.put("layout/fragment_crop_selected_image_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_crop_selected_image);
      sKeys.put("layout/fragment_customizing_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_customizing);
      sKeys.put("layout/fragment_debug_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_debug);
      sKeys.put("layout/fragment_generated_image_pack_details_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_generated_image_pack_details);
      sKeys.put("layout/fragment_home_gallery_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_home_gallery);
      sKeys.put("layout/fragment_image_item_detail_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_image_item_detail);
      sKeys.put("layout/fragment_my_data_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_my_data);
      sKeys.put("layout/fragment_my_gallery_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_my_gallery);
      sKeys.put("layout/fragment_pick_profile_image_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_pick_profile_image);
      sKeys.put("layout/fragment_privacy_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_privacy);
      sKeys.put("layout/fragment_profile_settings_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_profile_settings);
      sKeys.put("layout/fragment_select_gender_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_select_gender);
      sKeys.put("layout/fragment_select_image_description_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_select_image_description);
      sKeys.put("layout/fragment_select_interest_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_select_interest);
      sKeys.put("layout/fragment_splash_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_splash);
      sKeys.put("layout/fragment_step_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_step);
      sKeys.put("layout/fragment_steps_container_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_steps_container);
      sKeys.put("layout/fragment_style_details_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_style_details);
      sKeys.put("layout/fragment_subscription_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_subscription);
      sKeys.put("layout/fragment_subscription_purchased_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_subscription_purchased);
      sKeys.put("layout/fragment_transcations_history_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_transcations_history);
      sKeys.put("layout/fragment_video_item_detail_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_video_item_detail);
      sKeys.put("layout/fragment_welcome_0", com.privolor.wavesome.ai.image.generator.R.layout.fragment_welcome);
      sKeys.put("layout/item_coins_0", com.privolor.wavesome.ai.image.generator.R.layout.item_coins);
      sKeys.put("layout/item_coins_product_0", com.privolor.wavesome.ai.image.generator.R.layout.item_coins_product);
      sKeys.put("layout/item_home_ai_style_0", com.privolor.wavesome.ai.image.generator.R.layout.item_home_ai_style);
      sKeys.put("layout/item_home_ai_style_category_0", com.privolor.wavesome.ai.image.generator.R.layout.item_home_ai_style_category);
      sKeys.put("layout/item_home_promo_0", com.privolor.wavesome.ai.image.generator.R.layout.item_home_promo);
      sKeys.put("layout/item_home_promo_carousel_item_0", com.privolor.wavesome.ai.image.generator.R.layout.item_home_promo_carousel_item);
      sKeys.put("layout/item_my_gallery_generated_0", com.privolor.wavesome.ai.image.generator.R.layout.item_my_gallery_generated);
      sKeys.put("layout/item_my_gallery_generation_error_0", com.privolor.wavesome.ai.image.generator.R.layout.item_my_gallery_generation_error);
      sKeys.put("layout/item_my_gallery_in_progress_0", com.privolor.wavesome.ai.image.generator.R.layout.item_my_gallery_in_progress);
      sKeys.put("layout/item_my_gallery_in_queue_0", com.privolor.wavesome.ai.image.generator.R.layout.item_my_gallery_in_queue);
      // item_my_gallery_in_queue and item_my_gallery_suggested sit on either side of the 50/51
      // split in getDataBinder. This map is keyed by strings and has no such split.
      sKeys.put("layout/item_my_gallery_suggested_0", com.privolor.wavesome.ai.image.generator.R.layout.item_my_gallery_suggested);
      sKeys.put("layout/item_my_gallery_title_0", com.privolor.wavesome.ai.image.generator.R.layout.item_my_gallery_title);
      sKeys.put("layout/item_style_0", com.privolor.wavesome.ai.image.generator.R.layout.item_style);
      sKeys.put("layout/item_title_0", com.privolor.wavesome.ai.image.generator.R.layout.item_title);
      sKeys.put("layout/item_transcation_0", com.privolor.wavesome.ai.image.generator.R.layout.item_transcation);
      sKeys.put("layout/item_user_info_0", com.privolor.wavesome.ai.image.generator.R.layout.item_user_info);
      sKeys.put("layout/my_gallery_preview_image_double_0", com.privolor.wavesome.ai.image.generator.R.layout.my_gallery_preview_image_double);
      sKeys.put("layout/my_gallery_preview_image_single_0", com.privolor.wavesome.ai.image.generator.R.layout.my_gallery_preview_image_single);
      // This is the last of the 59 entries, matching the last put in INTERNAL_LAYOUT_ID_LOOKUP. A
      // resource listed in only one of the two tables can be bound from its id but not resolved
      // from its tag, or the reverse.
      sKeys.put("layout/my_gallery_preview_image_triple_0", com.privolor.wavesome.ai.image.generator.R.layout.my_gallery_preview_image_triple);
    }
  }
}
