/*
 * Gson request body that sends a style uuid with message and option strings under matching JSON
 * keys.
 */
package com.privolor.template.data.entities.remote.requestbody

import com.google.gson.annotations.SerializedName

data class ReportImageBody(
    @SerializedName("uuid")
    val styleUuid: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("option")
    val option: String
)
