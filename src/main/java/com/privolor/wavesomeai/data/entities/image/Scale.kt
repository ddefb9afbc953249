package com.privolor.wavesomeai.data.entities.image

import com.google.gson.annotations.SerializedName as b_2

/**
 * Width and height are stored as given; nothing here checks them against multiplier.
 */
data class Scale(
    @b_2("width")
    val width: Int,

    @b_2("height")
    val height: Int,

    @b_2("multiplier")
    val multiplier: Int,
) : java.io.Serializable
