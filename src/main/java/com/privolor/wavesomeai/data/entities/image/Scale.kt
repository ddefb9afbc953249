/*
 * Holds the pixel width, height and multiplier for one scale, read by Gson from JSON keys with the
 * same names.
 */
package com.privolor.wavesomeai.data.entities.image

import com.google.gson.annotations.SerializedName

data class Scale(
    @SerializedName("width")
    val width: Int,

    @SerializedName("height")
    val height: Int,

    @SerializedName("multiplier")
    val multiplier: Int,
) : java.io.Serializable
