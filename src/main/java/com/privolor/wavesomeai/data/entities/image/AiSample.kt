package com.privolor.wavesomeai.data.entities.image

import com.google.gson.annotations.SerializedName

/**
 * A sample image.
 */
data class AiSample(
    @SerializedName("uuid")
    val uuid: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("preview")
    val previewUrl: String,

    @SerializedName("image")
    val imageUrl: String,

    /**
     * aspect ratio for the AI sample
     */
    @SerializedName("aspect_ratio")
    val aspectRatio: String,

    /**
     * Which avatar type the sample belongs to (compared with the feminine label); absent outside
     * the avatar styles.
     */
    @SerializedName("gender")
    val gender: String? = null,
) : java.io.Serializable {
    /**
     * Empty only when both uuid and previewUrl are blank; one alone is not enough.
     */
    fun isEmpty() = uuid.isEmpty() && previewUrl.isEmpty()

}
