/*
 * Describes one style entry read by Gson from the JSON keys named in the annotations, and lets it
 * pass between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, with the nested config placed between gender and the
 * premium flag.
 */
package com.privolor.template.data.entities.remote

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AiStyle(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("label") val label: String,
    @SerializedName("badge") val badge: String,
    @SerializedName("preview") val preview: String,
    @SerializedName("preview_portrait") val previewPortrait: String,
    @SerializedName("preview_landscape") val previewLandscape: String,
    @SerializedName("image") val image: String,
    @SerializedName("video_preview") val videoPreview: String,
    @SerializedName("video") val video: String,
    @SerializedName("aspect_ratio") val aspectRatio: String,
    @SerializedName("gender") val gender: String,
    @SerializedName("configs") val config: AiStyleConfig,
    @SerializedName("premium") val premiumFlag: Int,
    @SerializedName("images") val images: ArrayList<String> = ArrayList()
) : Parcelable {
    /**
     * Only a flag of exactly 1 counts as premium; 0, 2 or any other value does not.
     */
    val isPremium get() = premiumFlag == 1

    override fun describeContents() = 0

    /**
     * Writes the thirteen strings in constructor order, then the config, the flag and the image
     * list; the reader below consumes them by position, so any change here must be mirrored there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(label)
        dest.writeString(badge)
        dest.writeString(preview)
        dest.writeString(previewPortrait)
        dest.writeString(previewLandscape)
        dest.writeString(image)
        dest.writeString(videoPreview)
        dest.writeString(video)
        dest.writeString(aspectRatio)
        dest.writeString(gender)
        // The config's fields go into this same parcel with no class header, so they are read back
        // by calling its CREATOR directly.
        config.writeToParcel(dest, flags)
        dest.writeInt(premiumFlag)
        dest.writeStringList(images)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AiStyle> {
            override fun createFromParcel(parcel: Parcel): AiStyle {
                // Each string read is asserted non-null, so a null string in the parcel throws
                // instead of building a style.
                return AiStyle(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    AiStyleConfig.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<AiStyle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
