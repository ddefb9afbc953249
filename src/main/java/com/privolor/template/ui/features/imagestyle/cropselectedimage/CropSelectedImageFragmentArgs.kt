/*
 * Holds the two navigation arguments of the crop screen and rebuilds them from a Bundle.
 * fromBundle requires both the image URI string and the style. A missing key or a null value
 * throws IllegalArgumentException, and a style type that is neither Parcelable nor Serializable
 * throws UnsupportedOperationException.
 */
package com.privolor.template.ui.features.imagestyle.cropselectedimage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.privolor.template.data.entities.remote.AiStyle
import java.io.Serializable

data class CropSelectedImageFragmentArgs(
  val imageUri: String,
  val style: AiStyle
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CropSelectedImageFragmentArgs {
      // The class loader is set before reading, so a parcelled AiStyle can be rebuilt with this
      // app's classes.
      bundle.setClassLoader(CropSelectedImageFragmentArgs::class.java.classLoader)
      val __imageUri : String?
      if (bundle.containsKey("imageUri")) {
        __imageUri = bundle.getString("imageUri")
        if (__imageUri == null) {
          throw IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue")
      }
      val __style : AiStyle?
      if (bundle.containsKey("style")) {
        // This type check runs by reflection on every call, before the value is read and cast.
        if (Parcelable::class.java.isAssignableFrom(AiStyle::class.java) ||
            Serializable::class.java.isAssignableFrom(AiStyle::class.java)) {
          __style = bundle.get("style") as AiStyle?
        } else {
          throw UnsupportedOperationException(AiStyle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__style == null) {
          throw IllegalArgumentException("Argument \"style\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"style\" is missing and does not have an android:defaultValue")
      }
      return CropSelectedImageFragmentArgs(__imageUri, __style)
    }
  }
}
