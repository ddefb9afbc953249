/*
 * Gson request body for image generation. Prompt and style UUID may be null, and retouch is sent
 * under the restore_faces key.
 */
package com.privolor.wavesomeai.data.entities.request

import com.google.gson.annotations.SerializedName

data class GenerateImageBody(
    @SerializedName("prompt")
    val userPrompt: String?,

    @SerializedName("uuid")
    val styleUUID: String?,

    @SerializedName("width")
    val width: Int,

    @SerializedName("height")
    val height: Int,

    @SerializedName("aspect_ratio")
    val aspectRatio: String,

    @SerializedName("restore_faces")
    val retouch: Boolean
)
