package com.privolor.wavesomeai.data.entities.request

import com.google.gson.annotations.SerializedName

/**
 * Has the same fields and JSON keys as GenerateImageBody, and adds the sketch as a Base64 string
 * under the sketch key. Prompt and style UUID may be null.
 */
data class GenerateImageFromSketchBody(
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
    val retouch: Boolean,

    @SerializedName("sketch")
    val sketchBase64: String
)
