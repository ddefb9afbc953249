/*
 * Gson request body holding style identifiers, gender, nested prompt data, aspect ratio and a
 * Base64 image string.
 */
package com.privolor.template.data.entities.remote.requestbody

import com.google.gson.annotations.SerializedName

/**
 * Mode and duration default to null, so callers can skip them, and default Gson then drops those
 * keys.
 */
data class GenerateImagePackBody(
    @SerializedName("uuid")
    val styleUuid: String,

    @SerializedName("module")
    val styleModule: String,

    @SerializedName("gender")
    val userGender: String,

    @SerializedName("prompt_json")
    val userData: UserDataPrompt,

    @SerializedName("aspect_ratio")
    val aspectRatio: String,

    @SerializedName("image")
    val userImageBase64: String,

    @SerializedName("mode")
    val videoMode: String? = null,

    @SerializedName("duration")
    val videoDuration: Int? = null
)
