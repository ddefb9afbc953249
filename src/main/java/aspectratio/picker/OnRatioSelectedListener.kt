/*
 * Callback that receives the chosen aspect ratio and its list position.
 */
package aspectratio.picker

import com.privolor.wavesomeai.data.entities.image.AspectRatio

interface OnRatioSelectedListener {
    fun onRatioSelected(aspectRatio: AspectRatio, position: Int)
}
