/*
 * Holds one process-wide HashMap, star-typed so writers must cast.
 */
package ads

import java.util.HashMap

object MapHolder {
    val map: MutableMap<*, *> = HashMap<Any?, Any?>()
}
