/*
 * Gson target for a geolocation reply, where each field stays null when its key is absent.
 */
package com.privolor.wavesomeai.data.entities

import com.google.gson.annotations.SerializedName

class GeoLocationResponse {
    @SerializedName("country")
    val country: String? = null

    @SerializedName("countryCode")
    val countryCode: String? = null

    @SerializedName("regionName")
    val regionName: String? = null
}
