/*
 * Turns an inflated layout's root view into the matching ViewDataBinding object for the data
 * binding framework. A resource layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP
 * into a local number from 1 to 27. getDataBinder then switches on that number, checks the root
 * view's tag against the expected "layout/<name>_0" string and builds the binding class for that
 * layout. getLayoutId runs the reverse path, from tag string back to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names the two binding variable ids held in
 * InnerBrLookup. All three tables are static and filled once in static initializers, and the tag
 * strings in getDataBinder and InnerLayoutIdLookup must stay identical for both paths to agree.
 */
package com.privolor.wavesomeai;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privolor.wavesome.ai.image.generator.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.DebugBindingImpl;
import app.ui.binding.DetailCarouselBindingImpl;
import app.ui.binding.DownloadBinding;
import app.ui.binding.ExitAppBinding;
import app.ui.binding.GdprAndPolicyBinding;
import app.ui.binding.GeneratedImageBindingImpl;
import app.ui.binding.GetPremiumBinding2;
import app.ui.binding.GetPremiumBindingImpl;
import app.ui.binding.GetPremiumOffersBinding;
import app.ui.binding.GetPremiumPreviewBinding;
import app.ui.binding.GetPremiumVideoBindingImpl;
import app.ui.binding.GoPremiumBindingImpl;
import app.ui.binding.HomeBinding;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.ImageTitleBindingImpl;
import app.ui.binding.MainBinding2;
import app.ui.binding.MenuBinding;
import app.ui.binding.MyDataBindingImpl;
import app.ui.binding.MyGalleryBindingImpl;
import app.ui.binding.OnboardingBinding;
import app.ui.binding.PromptBinding;
import app.ui.binding.PromptBindingImpl;
import app.ui.binding.SettingsBinding;
import app.ui.binding.SketchBinding;
import app.ui.binding.SplashBinding;
import app.ui.binding.AboutFragmentBinding;
import app.ui.binding.TabsBinding;

/**
 * Layouts not listed in these tables yield null from both getDataBinder overloads and 0 from
 * getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local layout numbers run from 1 to 27 in the same order as the table below. Each must be
     * distinct and above zero, because SparseIntArray.get returns 0 for an absent key and
     * getDataBinder treats 0 as an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYDEBUG = 1;

    private static final int LAYOUT_ACTIVITYMAIN = 2;

    private static final int LAYOUT_BSDFRAGMENTDOWNLOAD = 3;

    private static final int LAYOUT_BSDFRAGMENTSKETCHOPTIONS = 4;

    private static final int LAYOUT_BSDFRAGMENTUNLOCK = 5;

    private static final int LAYOUT_DIALOGFRAGMENTEXITAPP = 6;

    private static final int LAYOUT_DIALOGFRAGMENTGETPREMIUM = 7;

    private static final int LAYOUT_DIALOGFRAGMENTGETPREMIUMAFTERRESULT = 8;

    private static final int LAYOUT_DIALOGFRAGMENTMENU = 9;

    private static final int LAYOUT_DIALOGGDPRPOLICY = 10;

    private static final int LAYOUT_FRAGMENTABOUT = 11;

    private static final int LAYOUT_FRAGMENTCREATEIMAGE = 12;

    private static final int LAYOUT_FRAGMENTDETAILCAROUSEL = 13;

    private static final int LAYOUT_FRAGMENTGETPREMIUM = 14;

    private static final int LAYOUT_FRAGMENTGETPREMIUMV2 = 15;

    private static final int LAYOUT_FRAGMENTGETPREMIUMV3 = 16;

    private static final int LAYOUT_FRAGMENTHOME = 17;

    private static final int LAYOUT_FRAGMENTIMAGEGENERATOR = 18;

    private static final int LAYOUT_FRAGMENTMYDATA = 19;

    private static final int LAYOUT_FRAGMENTMYGALLERY = 20;

    private static final int LAYOUT_FRAGMENTONBOARDING = 21;

    private static final int LAYOUT_FRAGMENTPROMPT = 22;

    private static final int LAYOUT_FRAGMENTSETTINGS = 23;

    private static final int LAYOUT_FRAGMENTSKETCH = 24;

    private static final int LAYOUT_FRAGMENTSPLASH = 25;

    private static final int LAYOUT_ITEMGALLERYIMAGE = 26;

    private static final int LAYOUT_ITEMPAGERONBOARDING = 27;

    /**
     * Maps each R.layout resource id to its local number, and its capacity of 27 matches the 27
     * entries put in the static block. It is public and mutable, so every entry it holds must have
     * a switch case in getDataBinder.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

    static {
        // Runs once when the class is initialized, before any lookup. A layout added to the app
        // needs an entry here, a new local constant, a switch case and a tag entry in
        // InnerLayoutIdLookup, or getDataBinder returns null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsd_fragment_download, LAYOUT_BSDFRAGMENTDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsd_fragment_sketch_options, LAYOUT_BSDFRAGMENTSKETCHOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bsd_fragment_unlock, LAYOUT_BSDFRAGMENTUNLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_exit_app, LAYOUT_DIALOGFRAGMENTEXITAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_getpremium, LAYOUT_DIALOGFRAGMENTGETPREMIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_getpremium_after_result, LAYOUT_DIALOGFRAGMENTGETPREMIUMAFTERRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_menu, LAYOUT_DIALOGFRAGMENTMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gdpr_policy, LAYOUT_DIALOGGDPRPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_image, LAYOUT_FRAGMENTCREATEIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_carousel, LAYOUT_FRAGMENTDETAILCAROUSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_getpremium, LAYOUT_FRAGMENTGETPREMIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_getpremium_v2, LAYOUT_FRAGMENTGETPREMIUMV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_getpremium_v3, LAYOUT_FRAGMENTGETPREMIUMV3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_generator, LAYOUT_FRAGMENTIMAGEGENERATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_data, LAYOUT_FRAGMENTMYDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_gallery, LAYOUT_FRAGMENTMYGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prompt, LAYOUT_FRAGMENTPROMPT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sketch, LAYOUT_FRAGMENTSKETCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_image, LAYOUT_ITEMGALLERYIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager_onboarding, LAYOUT_ITEMPAGERONBOARDING);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unlisted resource ids come back as 0 and skip straight to the null return. For example,
        // R.layout.fragment_home yields 17 and R.layout.item_pager_onboarding yields 27.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root tag carries the layout identity, so a listed layout whose root has no tag
            // cannot be checked and fails with RuntimeException instead of returning a binding
            // built on the wrong view.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every local number from 1 to 27 has a case, and each case either returns a binding
            // or throws, so a listed layout never reaches the null return. Trace: local 17 with
            // tag "layout/fragment_home_0" builds HomeBinding, while the same number with tag
            // "layout/fragment_home_1" throws IllegalArgumentException naming the received tag.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYDEBUG: {
                    // Calling equals on the string literal accepts any Object tag, so a tag that
                    // is not a String just fails the match and leads to the
                    // IllegalArgumentException below.
                    if ("layout/activity_debug_0".equals(tag)) {
                        return new DebugBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        // activity_main is bound by MainBinding2. The class names here do not
                        // follow the layout names, so each case must be read to know which binding
                        // a layout gets.
                        return new MainBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_BSDFRAGMENTDOWNLOAD: {
                    if ("layout/bsd_fragment_download_0".equals(tag)) {
                        return new DownloadBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bsd_fragment_download is invalid. Received: " + tag);
                }
                case  LAYOUT_BSDFRAGMENTSKETCHOPTIONS: {
                    if ("layout/bsd_fragment_sketch_options_0".equals(tag)) {
                        // bsd_fragment_sketch_options is bound by PromptBindingImpl, a class
                        // separate from the PromptBinding built for fragment_prompt further down.
                        return new PromptBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bsd_fragment_sketch_options is invalid. Received: " + tag);
                }
                case  LAYOUT_BSDFRAGMENTUNLOCK: {
                    if ("layout/bsd_fragment_unlock_0".equals(tag)) {
                        // bsd_fragment_unlock is bound by GoPremiumBindingImpl.
                        return new GoPremiumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bsd_fragment_unlock is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTEXITAPP: {
                    if ("layout/dialog_fragment_exit_app_0".equals(tag)) {
                        return new ExitAppBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_exit_app is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTGETPREMIUM: {
                    if ("layout/dialog_fragment_getpremium_0".equals(tag)) {
                        return new GetPremiumOffersBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_getpremium is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTGETPREMIUMAFTERRESULT: {
                    if ("layout/dialog_fragment_getpremium_after_result_0".equals(tag)) {
                        return new GetPremiumPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_getpremium_after_result is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTMENU: {
                    if ("layout/dialog_fragment_menu_0".equals(tag)) {
                        return new MenuBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGGDPRPOLICY: {
                    if ("layout/dialog_gdpr_policy_0".equals(tag)) {
                        return new GdprAndPolicyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_gdpr_policy is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTABOUT: {
                    if ("layout/fragment_about_0".equals(tag)) {
                        return new AboutFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCREATEIMAGE: {
                    if ("layout/fragment_create_image_0".equals(tag)) {
                        // fragment_create_image is bound by TabsBinding.
                        return new TabsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_image is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDETAILCAROUSEL: {
                    if ("layout/fragment_detail_carousel_0".equals(tag)) {
                        return new DetailCarouselBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_detail_carousel is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGETPREMIUM: {
                    if ("layout/fragment_getpremium_0".equals(tag)) {
                        return new GetPremiumBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_getpremium is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGETPREMIUMV2: {
                    if ("layout/fragment_getpremium_v2_0".equals(tag)) {
                        // fragment_getpremium_v2 is bound by GetPremiumVideoBindingImpl, while
                        // fragment_getpremium_v3 below uses GetPremiumBinding2.
                        return new GetPremiumVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_getpremium_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGETPREMIUMV3: {
                    if ("layout/fragment_getpremium_v3_0".equals(tag)) {
                        return new GetPremiumBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_getpremium_v3 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTIMAGEGENERATOR: {
                    if ("layout/fragment_image_generator_0".equals(tag)) {
                        return new GeneratedImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_image_generator is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYDATA: {
                    if ("layout/fragment_my_data_0".equals(tag)) {
                        return new MyDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_data is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYGALLERY: {
                    if ("layout/fragment_my_gallery_0".equals(tag)) {
                        return new MyGalleryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_gallery is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTONBOARDING: {
                    if ("layout/fragment_onboarding_0".equals(tag)) {
                        return new OnboardingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROMPT: {
                    if ("layout/fragment_prompt_0".equals(tag)) {
                        return new PromptBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_prompt is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSETTINGS: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSKETCH: {
                    if ("layout/fragment_sketch_0".equals(tag)) {
                        return new SketchBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sketch is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPLASH: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new SplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGALLERYIMAGE: {
                    if ("layout/item_gallery_image_0".equals(tag)) {
                        // item_gallery_image is bound by ImageCardBinding, and
                        // item_pager_onboarding below by ImageTitleBindingImpl.
                        return new ImageCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gallery_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPAGERONBOARDING: {
                    if ("layout/item_pager_onboarding_0".equals(tag)) {
                        return new ImageTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pager_onboarding is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every listed
        // id returns or throws inside the switch.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array has no root view to inspect, so it returns null before any lookup.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked, and only for listed layouts. A missing tag there
        // fails the same way as in the single-view overload.
        if(localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // None of the listed layouts is bound through this multi-root overload, so every call that
        // gets past the tag check returns null.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Holds one mapper, from the androidx base-adapters module, so the list is sized for a
        // single entry.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // A new mapper instance is created on each call rather than shared.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value returned for an unknown tag, so a caller cannot tell
        // the two cases apart from the result.
        if (tag == null) {
            return 0;
        }
        // Inverse of the tag check in getDataBinder: "layout/fragment_home_0" gives
        // R.layout.fragment_home. The null test before unboxing turns unknown tags into 0 instead
        // of a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id other than BR._all and BR.vm.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Kept in a nested holder class, so its static block runs only when convertBrIdToString first
     * reads sKeys. The capacity of 2 matches its two entries.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.vm, "vm");
        }
    }

    /**
     * Also a nested holder, initialized on the first getLayoutId call with a non-null tag. Each
     * key must be the same string that the matching switch case compares against, and each value
     * the same resource id listed in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

        static {
            sKeys.put("layout/activity_debug_0", R.layout.activity_debug);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/bsd_fragment_download_0", R.layout.bsd_fragment_download);
            sKeys.put("layout/bsd_fragment_sketch_options_0", R.layout.bsd_fragment_sketch_options);
            sKeys.put("layout/bsd_fragment_unlock_0", R.layout.bsd_fragment_unlock);
            sKeys.put("layout/dialog_fragment_exit_app_0", R.layout.dialog_fragment_exit_app);
            sKeys.put("layout/dialog_fragment_getpremium_0", R.layout.dialog_fragment_getpremium);
            sKeys.put("layout/dialog_fragment_getpremium_after_result_0", R.layout.dialog_fragment_getpremium_after_result);
            sKeys.put("layout/dialog_fragment_menu_0", R.layout.dialog_fragment_menu);
            sKeys.put("layout/dialog_gdpr_policy_0", R.layout.dialog_gdpr_policy);
            sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
            sKeys.put("layout/fragment_create_image_0", R.layout.fragment_create_image);
            sKeys.put("layout/fragment_detail_carousel_0", R.layout.fragment_detail_carousel);
            sKeys.put("layout/fragment_getpremium_0", R.layout.fragment_getpremium);
            sKeys.put("layout/fragment_getpremium_v2_0", R.layout.fragment_getpremium_v2);
            sKeys.put("layout/fragment_getpremium_v3_0", R.layout.fragment_getpremium_v3);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_image_generator_0", R.layout.fragment_image_generator);
            sKeys.put("layout/fragment_my_data_0", R.layout.fragment_my_data);
            sKeys.put("layout/fragment_my_gallery_0", R.layout.fragment_my_gallery);
            sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
            sKeys.put("layout/fragment_prompt_0", R.layout.fragment_prompt);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/fragment_sketch_0", R.layout.fragment_sketch);
            sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
            sKeys.put("layout/item_gallery_image_0", R.layout.item_gallery_image);
            sKeys.put("layout/item_pager_onboarding_0", R.layout.item_pager_onboarding);
        }
    }
}
