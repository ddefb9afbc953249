/*
 * Gson request body that names an image by UUID and sends size under the scale key.
 */
package com.privolor.wavesomeai.data.entities.request

import com.google.gson.annotations.SerializedName

data class UpscaleImageBody(
    @SerializedName("uuid")
    val imageUuid: String,
    @SerializedName("scale")
    val size: Int
)
