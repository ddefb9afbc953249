/*
 * Gson writes this as a JSON object whose single key, premium, holds a string.
 */
package com.privolor.wavesomeai.data.entities;

import com.google.gson.annotations.SerializedName;

public class PremiumStatusRequest {

    @SerializedName("premium")
    public String premium;

}
