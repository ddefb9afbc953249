package com.privolor.wavesomeai.data.entities.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Same fields as GenerateImageBody, plus a sketch string that cannot be null.
 */
data class GenerateImageFromSketchBody(
    @b_2("prompt")
    val userPrompt: String?,

    @b_2("uuid")
    val styleUUID: String?,

    @b_2("width")
    val width: Int,

    @b_2("height")
    val height: Int,

    @b_2("aspect_ratio")
    val aspectRatio: String,

    @b_2("restore_faces")
    val retouch: Boolean,

    @b_2("sketch")
    val sketchBase64: String
)
