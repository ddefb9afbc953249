/*
 * Checks the PreferenceProperty delegate against a real SharedPreferences file. Values written
 * through one Holder are read back through another Holder over the same preferences, a key that
 * was never set returns its default, and a list default throws IllegalArgumentException on both
 * read and write.
 */
package preferences

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferencePropertyTest {
    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("TEST_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * Holders keep no values of their own, so two of them over the same preferences see the same
     * data.
     */
    private class Holder(prefs: android.content.SharedPreferences) {
        var credits by PreferenceProperty(prefs, "credits", 3)
        var token by PreferenceProperty(prefs, "token", "")
        var unsupported by PreferenceProperty(prefs, "list", listOf(1))
    }

    @Test fun keepsValuesByTypeOfDefault() {
        val holder = Holder(prefs)
        assertEquals(3, holder.credits)
        holder.credits = 7
        holder.token = "abc"
        val other = Holder(prefs)
        assertEquals(7, other.credits)
        assertEquals("abc", other.token)
        assertThrows(IllegalArgumentException::class.java) { other.unsupported }
        assertThrows(IllegalArgumentException::class.java) { other.unsupported = listOf(2) }
    }
}
