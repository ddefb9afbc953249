/*
 * Gson fills these fields from a JSON error body using the @SerializedName keys, so message lands
 * in errorMessage and error_type in errorType.
 */
package com.privolor.wavesomeai.data.entities;

import com.google.gson.annotations.SerializedName;

public class GenerateImageError {

    public static final String PROFANITY_ERROR_TYPE = "prompt";

    @SerializedName("success")
    public boolean success;

    @SerializedName("error")
    public String error;

    @SerializedName("message")
    public String errorMessage;

    @SerializedName("error_type")
    public String errorType;

}
