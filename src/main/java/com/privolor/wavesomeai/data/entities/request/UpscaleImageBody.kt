package com.privolor.wavesomeai.data.entities.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * The JSON key is scale, not size; renaming the property leaves it unchanged.
 */
data class UpscaleImageBody(
    @b_2("uuid")
    val imageUuid: String,
    @b_2("scale")
    val size: Int
)
