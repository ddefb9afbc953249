/*
 * Three TabFragment subclasses, one per gallery tab. They differ in view model type and stateKey,
 * and only the sketches tab carries the NoAdsTabFragment marker. All three use the simple block
 * layout, a TabSampleListener and an empty setupViews.
 */
package com.privolor.wavesomeai.ui.screens.gallery.tabs

import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.gallery.tabs.avatars.AvatarsViewModel
import com.privolor.wavesomeai.ui.screens.gallery.tabs.prompts.PromptsViewModel
import com.privolor.wavesomeai.ui.screens.gallery.tabs.sketches.SketchesViewModel

/** The gallery's avatars tab. */
class AvatarsTabFragment : TabFragment<AvatarsViewModel>() {
    /**
     * Each stateKey equals the tab's position in GalleryPagerAdapter: 0 here, then 1 and 2.
     */
    override val stateKey = 0
    override fun getItemLayout() = R.layout.layout_home_block_simple
    override fun getListener() = TabSampleListener(this)
    override fun setupViews() {}
}

/** The gallery's prompts tab. */
class PromptsTabFragment : TabFragment<PromptsViewModel>() {
    override val stateKey = 1
    override fun getItemLayout() = R.layout.layout_home_block_simple
    override fun getListener() = TabSampleListener(this)
    override fun setupViews() {}
}

/** The gallery's sketches tab, without ads. */
class SketchesTabFragment : TabFragment<SketchesViewModel>(), NoAdsTabFragment {
    override val stateKey = 2
    override fun getItemLayout() = R.layout.layout_home_block_simple
    override fun getListener() = TabSampleListener(this)
    override fun setupViews() {}
}
