/*
 * Immutable Gson model of a saved sketch. It holds an identifier, title, date, preview and full
 * image strings, and its aspect ratio as text, each read from the JSON name in its annotation.
 */
package com.privolor.wavesomeai.data.entities

import com.google.gson.annotations.SerializedName

data class Sketch(
    @field:SerializedName(value = "uuid") val uuid: String,
    @field:SerializedName(value = "title") val title: String,
    @field:SerializedName(value = "date") val date: String,
    @field:SerializedName(value = "sketch_preview") val preview: String,
    @field:SerializedName(value = "sketch_image") val image: String,
    @field:SerializedName(value = "aspect_ratio") val aspectRatio: String
)
