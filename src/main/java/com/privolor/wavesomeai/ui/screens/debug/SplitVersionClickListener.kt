package com.privolor.wavesomeai.ui.screens.debug

import android.view.View

/**
 * Click on the debug screen's "set split version" button: DebugActivity builds it as
 * SplitVersionClickListener(2, activity). The tree holds neither its body nor any store for
 * split-test values, so the click changes nothing.
 */
class SplitVersionClickListener(@JvmField val kind: Int, @JvmField val target: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
    }
}
