/*
 * Groups styles under a type and code with tags and optional title and badge, as parsed by Gson;
 * firstVisibleItemIndex is mutable, unannotated, and starts at 0.
 */
package com.privolor.template.data.entities.remote

import com.google.gson.annotations.SerializedName

data class AiStyleCategory(
    @SerializedName("type") val type: String,
    @SerializedName("code") val code: String,
    @SerializedName("title") val title: String?,
    @SerializedName("badge") val badge: String?,
    @SerializedName("gender") val gender: String,
    @SerializedName("tags") val tags: List<String>,
    @SerializedName("items") val items: List<AiStyle>,
) {
    var firstVisibleItemIndex = 0
}
