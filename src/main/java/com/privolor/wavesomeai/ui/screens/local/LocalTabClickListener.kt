package com.privolor.wavesomeai.ui.screens.local

import android.view.View
import app.ui.binding.LocalFragmentBinding

/**
 * A tab of the local images screen: it picks the tab's folder, then highlights the tab and
 * reloads. The number the screen passes is not used.
 */
class LocalTabClickListener(
    @Suppress("UNUSED_PARAMETER") flags: Int,
    private val binding: LocalFragmentBinding,
    private val fragment: LocalFragment
) : View.OnClickListener {

    override fun onClick(tab: View) {
        fragment.currentFolder = when (tab) {
            binding.tabAvatars -> "/avatars"
            binding.tabPrompts -> "/prompts"
            else -> "/sketches"
        }
        fragment.onTabClicked(tab)
    }
}
