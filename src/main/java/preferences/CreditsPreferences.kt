package preferences

import android.content.Context
import com.privolor.wavesomeai.WavesomeApp

object CreditsPreferences {

    private val prefs = WavesomeApp.context.getSharedPreferences("CREDITS_MANAGER", Context.MODE_PRIVATE)

    /**
     * The misspelled key must stay as is, or saved values are lost.
     */
    var isFirstTimeUserCreditsSet by PreferenceProperty(prefs, "isFirstTImeGuestCreditsSet", false)

    /**
     * Reads 1 until a value is stored.
     */
    var userCredits: Int by PreferenceProperty(prefs, "userCredits", 1)

    /** The credits left, as the screens read them. */
    val userCredits2: Int
        get() = userCredits

    /** A sketch generation takes one credit. */
    val hasInSufficientSketchCredits: Boolean
        get() = userCredits < 1
}
