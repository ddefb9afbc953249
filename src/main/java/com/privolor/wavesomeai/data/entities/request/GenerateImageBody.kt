package com.privolor.wavesomeai.data.entities.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Prompt and uuid may be null; retouch is sent under the restore_faces key.
 */
data class GenerateImageBody(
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
    val retouch: Boolean
)
