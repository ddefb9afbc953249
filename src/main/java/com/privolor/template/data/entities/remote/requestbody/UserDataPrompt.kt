/*
 * Nested as prompt_json in GenerateImagePackBody; Gson writes its four non-null strings under
 * snake_case keys such as body_type.
 */
package com.privolor.template.data.entities.remote.requestbody

import com.google.gson.annotations.SerializedName

data class UserDataPrompt(
    @SerializedName("body_type")
    val bodyType: String,

    @SerializedName("hair")
    val hair: String,

    @SerializedName("skin_tone")
    val skinTone: String,

    @SerializedName("gender")
    val gender: String
)
