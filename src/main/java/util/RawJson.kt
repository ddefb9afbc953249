package util

import android.content.res.Resources
import com.google.gson.Gson

/**
 * Reads a JSON file from res/raw into the given type, e.g. the bundled profanity word list.
 */
fun <T> Resources.readJson(id: Int, type: Class<T>): T =
    openRawResource(id).bufferedReader().use { Gson().fromJson(it, type) }
