package json

import android.content.res.Resources
import com.google.gson.Gson

/**
 * Reads a raw JSON resource into an object of the given class.
 */
object JsonResourceReader {

    @JvmStatic
    fun read(resources: Resources, id: Int, type: Class<*>): Any? =
        resources.openRawResource(id).bufferedReader().use { Gson().fromJson(it, type) }
}
