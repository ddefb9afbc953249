package json

import android.content.res.Resources
import util.readJson

/**
 * Reads a raw JSON resource into an object of the given class (the same reading as util.readJson).
 */
object JsonResourceReader {

    @JvmStatic
    fun read(resources: Resources, id: Int, type: Class<*>): Any? = resources.readJson(id, type)
}
