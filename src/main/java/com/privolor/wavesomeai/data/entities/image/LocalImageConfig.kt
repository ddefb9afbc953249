/*
 * Holds a prompt, a scale choice and an aspect-ratio name; each scale carries an integer size.
 */
package com.privolor.wavesomeai.data.entities.image

data class LocalImageConfig(
    val prompt: String,
    val scale: ScaleType,
    val aspectRatioName: String,
) {
    enum class ScaleType(val size: Int) {
        X1(1),
        X2(2),
        X3(4)
    }
}
