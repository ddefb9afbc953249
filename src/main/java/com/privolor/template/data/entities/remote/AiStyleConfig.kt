package com.privolor.template.data.entities.remote

import android.os.Parcel
import android.os.Parcelable

/**
 * A style's "configs". AiStyle writes and reads it inline in its own parcel. No built class reads a
 * field of it, so it declares none and its parcel part is empty.
 */
class AiStyleConfig : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AiStyleConfig> {
            override fun createFromParcel(parcel: Parcel) = AiStyleConfig()

            override fun newArray(size: Int): Array<AiStyleConfig?> = arrayOfNulls(size)
        }
    }
}
