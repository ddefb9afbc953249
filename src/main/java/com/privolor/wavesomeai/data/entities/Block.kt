package com.privolor.wavesomeai.data.entities

import com.privolor.wavesomeai.data.entities.image.AiSample
import com.google.gson.annotations.SerializedName

data class Block(
    @field:SerializedName(value = "type") val type: String,
    @field:SerializedName(value = "title") val title: String,
    @field:SerializedName(value = "code") val code: String,
    @field:SerializedName(value = "items") val items: List<AiSample>
) {
    /** Marks a category block placed after the public blocks (gallery tabs); the server never sends it. */
    var isCategorized: Boolean = false

    /** The placeholder block (no code) stands for all samples. */
    fun isEmpty() = code.isEmpty()

    /** The name the prompts tab uses for isCategorized. */
    var categorized: Boolean
        get() = isCategorized
        @JvmName("setCategorizedAlias") set(value) { isCategorized = value }

    companion object {
        const val TYPE_SIMPLE = "simple"
        const val TYPE_TOP = "top"
    }
}
