package loading

import androidx.fragment.app.DialogFragment

/**
 * The dialog the unlock sheet shows, tagged "UnlockWithVideoLoading", while a rewarded video is
 * on its way; the sheet dismisses it when the ad fails.
 */
class UnlockWithVideoLoadingDialog : DialogFragment()
