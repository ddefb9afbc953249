/*
 * Holds the app's account flags, counters, timestamps and saved choices in one private
 * SharedPreferences file, each as a property delegated to PreferenceProperty. Every read goes to
 * the file and every write is saved with apply, and each default is returned until its key is
 * first written. Some values are reached only through explicit functions: the encoded sketch has a
 * private setter, and the avatar choices and the personalised-ads flag are private properties.
 */
package preferences

import android.content.Context
import com.privolor.wavesomeai.WavesomeApp

object AccountPreferences {

    /**
     * The application context must be ready when this object is first used, because the file is
     * opened while the object initialises.
     */
    private val prefs = WavesomeApp.context.getSharedPreferences("ACCOUNT_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * The key strings are what is stored, so changing one makes existing installs read the default
     * again; areRewardAdsActive, for one, is stored under isNoRewardAdsActive.
     */
    var hasSeenAiGuideline by PreferenceProperty(prefs, "hasSeenAiGuideline", false)

    var hasSeenSketchHints by PreferenceProperty(prefs, "hasSeenSketchHints", false)

    var hasSeenOnboarding by PreferenceProperty(prefs, "hasSeenOnboarding", false)

    var config by PreferenceProperty(prefs, "config", "")

    var hasPremium by PreferenceProperty(prefs, "hasPremium", false)

    var hasSeenAutoGetPremium by PreferenceProperty(prefs, "hasSeenAutoGetPremium", false)
    var hasSeenAutoGetPremiumThisSession by PreferenceProperty(
        prefs,
        "hasSeenAutoGetPremiumThisSession",
        false
    )

    var generatedImagesCounter by PreferenceProperty(prefs, "generatedImagesCounter", 0)

    var showDiscardWarning by PreferenceProperty(prefs, "showDiscardWarning", true)

    var areRewardAdsActive by PreferenceProperty(prefs, "isNoRewardAdsActive", true)

    /**
     * The JvmName keeps the private setter from clashing with setEncodedSketch(String), which
     * would otherwise have the same JVM signature.
     */
    @set:JvmName("storeEncodedSketch")
    var encodedSketch by PreferenceProperty(prefs, "encodedSketch", "")
        private set

    var isGdprUser: Boolean by PreferenceProperty(prefs, "isGdprUser", false)

    var isCcpaUser: Boolean by PreferenceProperty(prefs, "isCcpaUser", false)

    var privacyPolicyAccepted: Boolean by PreferenceProperty(prefs, "privacyPolicyAccepted", false)

    private var myDataAllowPersonalisedAds: Boolean by PreferenceProperty(
        prefs,
        "allowPersonalisedAds",
        true
    )

    var myDataTrackingEnabled: Boolean by PreferenceProperty(prefs, "dataTrackingEnabled", true)

    var country: String by PreferenceProperty(prefs, "country", "")

    var pushDeviceToken by PreferenceProperty(prefs, "pushDeviceToken", "")

    var nativeAdClicksThisSession by PreferenceProperty(prefs, "nativeAdClicksThisSession", 0)

    var sessionCount by PreferenceProperty(prefs, "sessionCount", 0)

    var dayCount by PreferenceProperty(prefs, "dayCount", 0)

    /**
     * The 0L default makes the delegate type Long, so the value is stored with putLong; a plain 0
     * would make it an Int.
     */
    var lastSessionDayTimestamp by PreferenceProperty(prefs, "lastSessionDayTimestamp", 0L)

    var lastReviewTime by PreferenceProperty(prefs, "lastReviewTime", 0L)

    /** Set once the gallery's prompts tab has been opened; its tab loses the indicator. */
    var hasOpenedPhotoTab by PreferenceProperty(prefs, "hasOpenedPhotoTab", false)

    /** Set each time the lifetime paywall is shown. */
    var purchaseScreenSeen by PreferenceProperty(prefs, "purchaseScreenSeen", false)

    var lastReportedPremiumStatus by PreferenceProperty(
        prefs,
        "lastReportedPremiumStatus",
        ""
    )

    /**
     * JvmStatic lets Java callers use this without going through the object's instance.
     */
    @JvmStatic fun isAlwaysEnabled() = hasPremium

    fun setEncodedSketch(sketch: String) {
        encodedSketch = sketch
    }

    fun setHasSeenAiGuideline() {
        hasSeenAiGuideline = true
    }

    /**
     * The backing property is private, so this getter and the setter below are the only way in
     * from outside.
     */
    fun getAllowPersonalisedAds(): Boolean = myDataAllowPersonalisedAds

    fun setAllowPersonalisedAds(newValue: Boolean) {
        myDataAllowPersonalisedAds = newValue
    }

    /**
     * The avatar options' last choices as list positions (-1: none yet) and the avatar image as
     * Base64.
     */
    private var skinTone by PreferenceProperty(prefs, "skinToneIndex", -1)
    private var hairColor by PreferenceProperty(prefs, "hairColorIndex", -1)
    private var avatarAspectRatio by PreferenceProperty(prefs, "aspectRatioIndex", -1)
    private var avatarImageBase64 by PreferenceProperty(prefs, "avatarBase64", "")

    /**
     * Each index getter returns -1 until its setter is first called; the avatar image can be
     * written here but has no getter.
     */
    fun getSkinToneIndex() = skinTone
    fun setSkinToneIndex(index: Int) { skinTone = index }
    fun getHairColorIndex() = hairColor
    fun setHairColorIndex(index: Int) { hairColor = index }
    fun getAspectRatioIndex() = avatarAspectRatio
    fun setAspectRatioIndex(index: Int) { avatarAspectRatio = index }
    fun setAvatarBase64(base64: String) { avatarImageBase64 = base64 }
}
