/*
 * A new tab fragment is made for each pager position.
 */
package com.privolor.wavesomeai.ui.screens.gallery

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.privolor.wavesomeai.ui.screens.gallery.tabs.AvatarsTabFragment
import com.privolor.wavesomeai.ui.screens.gallery.tabs.PromptsTabFragment
import com.privolor.wavesomeai.ui.screens.gallery.tabs.SketchesTabFragment

/** The gallery's pages, in the order of TabConfigStrategy's tabs: avatars, prompts, sketches. */
class GalleryPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * TabConfigStrategy indexes its three-entry title and icon arrays by the same positions, so
     * this count must match them.
     */
    override fun getItemCount() = 3

    /**
     * Any position other than 0 or 1 gives the sketches tab.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> AvatarsTabFragment()
        1 -> PromptsTabFragment()
        else -> SketchesTabFragment()
    }
}
