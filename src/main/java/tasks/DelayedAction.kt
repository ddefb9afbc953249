package tasks

import com.privolor.wavesomeai.ui.screens.download.DownloadDialogFragment

/**
 * Posted by the download sheet 100 ms after its view is created: shows the idle controls. The
 * kind is the download sheet's (2).
 */
class DelayedAction(val kind: Int, val fragment: DownloadDialogFragment) : Runnable {

    override fun run() {
        // The sheet may already be gone when the delay ends.
        if (fragment.view != null) {
            fragment.showContent()
        }
    }
}
