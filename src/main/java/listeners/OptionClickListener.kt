package listeners

import android.view.View
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.image.LocalImageConfig
import com.privolor.wavesomeai.ui.screens.download.DownloadDialogFragment

/**
 * Download sheet, 2x option: selects scale X2 and marks that option as the chosen one. The kind
 * is the download sheet's (2).
 */
class OptionClickListener(val kind: Int, val fragment: DownloadDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.viewModel.scaleType = LocalImageConfig.ScaleType.X2
        fragment.getBinding().downloadLayout.setBackgroundResource(R.drawable.stroke_round_gray)
        fragment.getBinding().sizesLayout.setBackgroundResource(R.drawable.stroke_round_dark_blue)
        fragment.getBinding().featureLayout.setBackgroundResource(R.drawable.stroke_round_gray)
        fragment.showContent()
    }
}
