package com.privolor.wavesomeai.ui.screens.prompt

import androidx.recyclerview.widget.GridLayoutManager

// Vertical scrolling follows the fragment's canScroll flag.
class PromptLayoutManager(private val fragment: PromptFragment) :
    GridLayoutManager(fragment.context, 1) {
    /**
     * Returning false blocks vertical scrolling of the style list until canScroll is set true
     * again.
     */
    override fun canScrollVertically(): Boolean {
        return fragment.canScroll
    }
}
