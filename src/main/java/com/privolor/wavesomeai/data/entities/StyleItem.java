/*
 * Gson fills the four annotated fields from JSON, reading image into imageUrl, and isSelected,
 * which has no annotation, still maps under its own name.
 */
package com.privolor.wavesomeai.data.entities;

import com.google.gson.annotations.SerializedName;

public class StyleItem {

    @SerializedName("title")
    public String title;

    @SerializedName("uuid")
    public String uuid;

    @SerializedName("prompt")
    public String prompt;

    @SerializedName("image")
    public String imageUrl;

    public boolean isSelected;
}
