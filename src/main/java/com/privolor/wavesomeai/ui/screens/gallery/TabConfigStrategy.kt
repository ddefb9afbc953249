package com.privolor.wavesomeai.ui.screens.gallery

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.privolor.wavesome.ai.image.generator.R
import preferences.AccountPreferences

/**
 * Gives each gallery tab its custom view: icon and title, and on the prompts tab an indicator
 * until the user has opened it. The number GalleryFragment passes is not used.
 */
class TabConfigStrategy(private val fragment: Fragment, @Suppress("UNUSED_PARAMETER") flags: Int = 0) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_gallery_tab, null)
        view.findViewById<TextView>(R.id.title).setText(TITLES[position])
        view.findViewById<ImageView>(R.id.icon).setImageResource(ICONS[position])
        view.findViewById<View>(R.id.indicator).visibility =
            if (position == 1 && !AccountPreferences.hasOpenedPhotoTab) View.VISIBLE else View.GONE
        tab.customView = view
    }

    private companion object {
        val TITLES = intArrayOf(R.string.gallery_tab_avatars, R.string.gallery_tab_prompts, R.string.gallery_tab_sketches)
        val ICONS = intArrayOf(R.drawable.ic_nav_gallery, R.drawable.ic_nav_prompt, R.drawable.ic_nav_sketch)
    }
}
