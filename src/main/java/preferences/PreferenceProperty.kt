/*
 * Serves as a property delegate that reads and writes one SharedPreferences key, picking the typed
 * getter or putter at runtime. Reads dispatch on the default value and writes on the value given,
 * so T must be Long, String, Int, Boolean or Float; any other type throws
 * IllegalArgumentException.
 */
package preferences

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/** Keeps a property in SharedPreferences under the given key. */
class PreferenceProperty<T>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val defaultValue: T
) {

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = when (defaultValue) {
        is Long -> prefs.getLong(key, defaultValue)
        is String -> prefs.getString(key, defaultValue)!!
        is Int -> prefs.getInt(key, defaultValue)
        is Boolean -> prefs.getBoolean(key, defaultValue)
        is Float -> prefs.getFloat(key, defaultValue)
        else -> throw IllegalArgumentException("This type cannot be saved into Preferences")
    } as T

    /**
     * Each write opens its own editor and ends with apply, which saves without blocking the
     * caller.
     */
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = with(prefs.edit()) {
        when (value) {
            is Long -> putLong(key, value)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Boolean -> putBoolean(key, value)
            is Float -> putFloat(key, value)
            else -> throw IllegalArgumentException("This type cannot be saved into Preferences")
        }.apply()
    }
}
