/*
 * A named aspect ratio holding a map from scale label to Scale, read by Gson. The companion object
 * holds the scale labels and the ratio strings in width:height form.
 */
package com.privolor.wavesomeai.data.entities.image

import com.google.gson.annotations.SerializedName

data class AspectRatio(
    @SerializedName("name")
    val name: String,

    @SerializedName("scales")
    val scales: Map<String, Scale>
) : java.io.Serializable {
    companion object {
        const val STANDARD_HEIGHT = 512
        const val STANDARD_WIDTH = 512

        const val SCALE_1X = "1x"
        const val SCALE_2X = "2x"
        const val SCALE_4X = "4x"

        const val ASPECT_RATIO_1_1 = "1:1"
        const val ASPECT_RATIO_3_4 = "3:4"
        const val ASPECT_RATIO_2_3 = "2:3"
        const val ASPECT_RATIO_3_2 = "3:2"
        const val ASPECT_RATIO_4_3 = "4:3"
        const val ASPECT_RATIO_9_16 = "9:16"
        const val ASPECT_RATIO_16_9 = "16:9"

        /**
         * The default ratio is square, which fits the equal 512 standard width and height.
         */
        const val STANDARD_ASPECT_RATIO = ASPECT_RATIO_1_1
    }
}
