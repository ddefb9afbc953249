package download.image

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.privolor.wavesomeai.ui.screens.download.DownloadDialogFragment

/**
 * Once the download sheet shows, keeps its sheet view in the fragment's layout field (used to
 * lock and unlock it during an upscale) and opens it fully.
 */
class BottomSheetShowListener(val fragment: DownloadDialogFragment) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface) {
        val sheet = (dialog as BottomSheetDialog)
            .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        fragment.layout = sheet
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
