package com.privolor.wavesomeai.data.entities.image

import com.google.gson.annotations.SerializedName as b_2

/**
 * A sample image.
 */
data class AiSample(
    @b_2("uuid")
    val uuid: String,

    @b_2("title")
    val title: String,

    @b_2("preview")
    val previewUrl: String,

    @b_2("image")
    val imageUrl: String,

    /**
     * aspect ratio for the AI sample
     */
    @b_2("aspect_ratio")
    val aspectRatio: String,

    /**
     * Which avatar type the sample belongs to (compared with the feminine label); absent outside
     * the avatar styles.
     */
    @b_2("gender")
    val gender: String? = null,
) : java.io.Serializable {
    /**
     * Empty only when both uuid and previewUrl are blank; one alone is not enough.
     */
    fun isEmpty() = uuid.isEmpty() && previewUrl.isEmpty()

}
