package com.privolor.wavesomeai.ui.base.unlockContent

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.gms.ads.rewarded.RewardItem
import com.privolor.wavesomeai.ads.AdStatus

/**
 * Observer of a rewarded ad for the unlock bases: a reward unlocks the content; an ad that fails
 * or closes takes the loading dialog away. The number the bases pass is not used.
 */
class UnlockAdObserver(private val fragment: Fragment, @Suppress("UNUSED_PARAMETER") flags: Int = 0) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (value is RewardItem) {
            (fragment as? BaseUnlockContentFragment<*, *>)?.onContentUnlocked()
            (fragment as? BaseUnlockContentBSFragment<*, *>)?.onContentUnlocked()
        } else if (value == AdStatus.ERROR || value == AdStatus.CLOSED) {
            (fragment as? BaseUnlockContentFragment<*, *>)?.dismissLoadingDialog()
            (fragment as? BaseUnlockContentBSFragment<*, *>)?.dismissLoadingDialog()
        }
    }
}
