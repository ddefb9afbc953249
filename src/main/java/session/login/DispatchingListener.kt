/*
 * Handles values emitted to an RxJava Consumer, with the integer type choosing both the target's
 * class and the action. Type 1 treats the target as a NativeAdBuffer and the value as an AdStatus,
 * rotating buffered ads after an impression. Type 2 runs the generate action of a PromptFragment:
 * it checks the input, profanity, connectivity and credits, then either opens an unlock sheet or
 * posts generation arguments. Any other type saves the current image of an ImageGeneratorFragment
 * to the gallery. Types other than 1 ignore the emitted value.
 */
package session.login

import ads.LoadResult
import ads.NativeAdBuffer
import androidx.navigation.fragment.NavHostFragment
import app.media.ImageStorage
import app.ui.binding.PromptBaseBinding
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ads.AdStatus
import com.privolor.wavesomeai.ui.screens.createimage.text.PromptFragment
import com.privolor.wavesomeai.ui.screens.createimage.text.PromptViewModel
import com.privolor.wavesomeai.ui.screens.imagegenerator.ImageGeneratorFragment
import com.privolor.wavesomeai.ui.screens.unlock.UnlockFragment
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import logging.Logger as AppLogger
import preferences.AccountPreferences
import preferences.CreditsPreferences
import ui.ErrorDialogArgs
import ui.PromptToImageGeneratorArgs
import io.reactivex.functions.Consumer as RxConsumer

/** Dispatches accepted values to one of several targets, chosen by type. */
class DispatchingListener(
    private val type: Int,
    private val target: Any,
) : RxConsumer<Any> {

    /**
     * The target must match the type: NativeAdBuffer for 1, PromptFragment for 2 and
     * ImageGeneratorFragment otherwise. A mismatch throws ClassCastException at the cast.
     */
    override fun accept(data: Any) {
        when (type) {
            1 -> {
                val loadedNativeBuffered = target as NativeAdBuffer
                val adStatus = data as AdStatus
                if (AdStatus.IMPRESSION == adStatus) {
                    AppLogger.log("AdmobNativeBuffered loadNextOnImpression() - Ad impression. Loading next.")
                    // Promotes the next pending ad to the front of ads, then trims ads to one
                    // entry. For example, ads [A] with pending [B, C] ends as ads [B] and pending
                    // [C]. When pending is empty, ads is left unchanged.
                    val ad: LoadResult? = loadedNativeBuffered.pending.pollFirst()
                    if (ad != null) {
                        loadedNativeBuffered.ads.offerFirst(ad)
                        while (loadedNativeBuffered.ads.size > 1) {
                            loadedNativeBuffered.ads.pollLast()
                        }
                    }
                    // A fresh load starts only when adsEnabled is set; otherwise the buffer keeps
                    // what it has.
                    if (!loadedNativeBuffered.adsEnabled) {
                        AppLogger.log("AdmobNativeBuffered loadNextOnImpression() - Do not auto load new ad config")
                    } else {
                        loadedNativeBuffered.load()
                    }
                } else if (AdStatus.ERROR == adStatus) {
                    // Clears the loading flag on an error. Statuses other than IMPRESSION and
                    // ERROR change nothing.
                    loadedNativeBuffered.loading.set(false)
                }
            }
            2 -> {
                val promptFragment = target as PromptFragment
                promptFragment.screenTracker.logEvent("custom_create")
                val mActivity: Activity = promptFragment.requireActivity()
                // Hiding the keyboard is best effort: any exception is printed and the action
                // continues.
                try {
                    (mActivity.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                        mActivity.getCurrentFocus()?.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val mBinding: PromptBaseBinding = promptFragment.binding
                val searchStr: String =
                    mBinding.searchEt.getText().toString().trim()
                // Checks run in a fixed order and the first failure stops the action: empty
                // prompt, missing style, profanity, then connectivity.
                if (searchStr.length == 0) {
                    promptFragment.showToast(R.string.prompt_empty_warning)
                } else {
                    val selectedStyle: String? = promptFragment.suggestionAdapter?.getSelectedStyleUuid()
                    if (selectedStyle == null || selectedStyle.length == 0) {
                        promptFragment.showToast(R.string.style_not_selected_warning)
                    } else {
                        // NSFW: a prompt containing a profane word shows a warning and blocks generation
                        val prompts: Array<String> = searchStr.split(" ").toTypedArray()
                        // Splits the prompt on single spaces and compares each piece to each
                        // listed word by exact equality, so case and attached punctuation must
                        // match. The first match ends the search.
                        for (p in prompts) {
                            for (profaneWord in promptFragment.profanityWords) {
                                if (p == profaneWord) {
                                    mBinding.generateBtnTv.setText(
                                        promptFragment.getString(
                                            R.string.clw_ai_description_profanity_warning_word,
                                            profaneWord
                                        )
                                    )
                                    mBinding.generateBtnTv.setVisibility(View.VISIBLE)
                                    val errorDialogArgs: ErrorDialogArgs = ErrorDialogArgs()
                                    errorDialogArgs.arguments.put(
                                        "errorMessage",
                                        promptFragment.getString(R.string.dialog_nsfw_description)
                                    )
                                    NavHostFragment.findNavController(promptFragment)
                                        .navigate(errorDialogArgs)
                                    return
                                }
                            }
                        }
                        val connMgr: ConnectivityManager =
                            promptFragment.requireContext()
                                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val networkInfo: NetworkInfo? = connMgr.getActiveNetworkInfo()
                        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
                            //No internet connection available
                            NavHostFragment.findNavController(promptFragment)
                                .navigate(R.id.noInternetDialog, null, null)
                            return
                        }
                        // Reaching this point means every check passed, so the earlier profanity
                        // warning is hidden and the guideline is marked as seen.
                        mBinding.generateBtnTv.setVisibility(View.GONE)
                        AccountPreferences.setHasSeenAiGuideline()
                        // Users without always-enabled access and with zero or negative credits
                        // get the unlock sheet instead of generation. For example, credits 0 opens
                        // the sheet, while credits 1 goes straight to generation.
                        if (!AccountPreferences.isAlwaysEnabled() && CreditsPreferences.userCredits <= 0) {
                            // the rewarded ad call to action reads "Create" on this screen
                            val ctaText: String? = promptFragment.getString(R.string.create)
                            val data = Bundle()
                            data.putString("ARG_SOURCE", "UnlockBottomSheet_Custom")
                            if (ctaText != null) {
                                data.putString("ARG_REWARDED_AD_CTA_TEXT", ctaText)
                            }
                            // no re-create icon on this screen
                            data.putBoolean("ARG_SHOW_RECREATE_ICON", false)
                            val bottomSheet = UnlockFragment()
                            bottomSheet.setArguments(data)
                            bottomSheet.rewardListener = promptFragment
                            bottomSheet.show(
                                promptFragment.getParentFragmentManager(),
                                "UnlockFragment"
                            )
                        } else {
                            val args: PromptToImageGeneratorArgs = PromptToImageGeneratorArgs()
                            args.arguments.put("prompt", searchStr)
                            args.arguments.put(
                                "styleUUID",
                                promptFragment.suggestionAdapter?.getSelectedStyleUuid()
                            )
                            // Width and height come from the selected ratio's "1x" scale. With no
                            // ratio selected, the request is 512 by 512 with aspectRatio "1:1". A
                            // ratio lacking a "1x" scale still sends its own name, but 512 for
                            // each side.
                            args.arguments.put(
                                "width",
                                promptFragment.selectedAspectRatio?.scales?.get("1x")?.width ?: 512
                            )
                            args.arguments.put(
                                "height",
                                promptFragment.selectedAspectRatio?.scales?.get("1x")?.height ?: 512
                            )
                            args.arguments.put(
                                "retouch",
                                mBinding.includedOptions.retouchCheckbox.isChecked()
                            )
                            args.arguments.put(
                                "aspectRatio",
                                promptFragment.selectedAspectRatio?.name ?: "1:1"
                            )
                            // Setting generateEvent hands the arguments to whatever observes the
                            // view model; this listener does no navigation itself.
                            args.arguments.put("source", "prompt")
                            (promptFragment.viewModel as PromptViewModel).generateEvent.setValue(args)
                        }
                    }
                }
            }
            else -> {
                val callback = target as ImageGeneratorFragment
                // Saving is skipped while the fragment reports busy or has no image URL. The
                // SaveCallback is built around the fragment.
                if (!callback.isBusy()) {
                    callback.imageUrl?.let {
                        ImageStorage.saveImageToGallery(
                            callback.context,
                            it,
                            null,
                            ImageGeneratorFragment.SaveCallback(callback)
                        )
                    }
                }
            }
        }
    }
}
