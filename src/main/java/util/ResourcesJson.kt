package util

import android.content.res.Resources
import androidx.annotation.RawRes
import com.google.gson.Gson

/**
 * Reads a raw JSON resource into an object of the given class.
 */
fun <T> Resources.readJson(@RawRes id: Int, type: Class<T>): T =
    openRawResource(id).bufferedReader().use { reader -> Gson().fromJson(reader, type) }
