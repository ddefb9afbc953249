/*
 * Lets the data binding library build hand-written bindings for nine plain layouts. Given an
 * inflated root view and its layout id, getDataBinder returns the matching PlainBinding subclass,
 * and null for any other id. The other lookups return null or 0, so this mapper resolves nothing
 * by tag or BR name.
 */
package databinding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.privolor.wavesome.ai.image.generator.R

/**
 * Maps the plain layouts of the other versions' screens (avatar creator, lifetime and redesigned
 * paywalls, redesigned onboarding) to their hand-written bindings.
 */
class OtherVersionsBinderMapper : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.bsd_fragment_avatar_add_image -> AddImageBinding(view)
            R.layout.fragment_choose_avatar_type -> ChooseAvatarTypeBinding(view)
            R.layout.fragment_avatar_options -> FragmentAvatarOptionsBinding(view)
            R.layout.fragment_avatar_styles -> FragmentAvatarStylesBinding(view)
            R.layout.fragment_getpremium_lifetime -> FragmentGetpremiumLifetimeBinding(view)
            R.layout.dialog_fragment_getpremium_after_result_lifetime -> DialogFragmentGetpremiumAfterResultLifetimeBinding(view)
            R.layout.dialog_fragment_getpremium_after_result_final_redesigned -> GetPremiumAfterResultBinding(view)
            R.layout.fragment_onboarding_single -> FragmentOnboardingSingleBinding(view)
            R.layout.fragment_onboarding_slides -> FragmentOnboardingSlidesBinding(view)
            else -> null
        }

    /**
     * Layouts with several root views are never mapped; this returns null for every id.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    /**
     * Returns 0 for any tag, so no layout is ever resolved from a tag.
     */
    override fun getLayoutId(tag: String?) = 0

    /**
     * No BR id has a name in this mapper.
     */
    override fun convertBrIdToString(localId: Int): String? = null
}
