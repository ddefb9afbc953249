package adapters

import com.privolor.wavesomeai.data.entities.image.AiSample

/**
 * What the detail carousel's items ask of their screen.
 */
interface CallbackAdapterMarker {
    fun onDownloadClick(sample: AiSample)
    fun onShareClick(sample: AiSample)
    fun hideKeyboard()
}
