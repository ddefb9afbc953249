/*
 * Drives the avatar style picker. On initialize it loads every category from AiRepository, shows
 * them with an empty category placed first, and merges all of their items into allSamples, which
 * is published through styles. fetchAvatarStyles loads one page of samples for a category. Page 0
 * replaces the shown list, and later pages are appended to it. When a later page comes back empty
 * or fails, the page counter is stepped back. restoreState must supply a skin tone and a hair
 * color from the saved bundle; without them the screen asks to navigate up and shows a toast. Each
 * request runs on the io scheduler, delivers on the main thread and is kept in the base
 * disposables.
 */
package com.privolor.wavesomeai.ui.screens.createimage.avatar.styles

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.Block
import com.privolor.wavesomeai.data.entities.image.AiSample
import com.privolor.wavesomeai.data.entities.image.AspectRatio
import com.privolor.wavesomeai.data.entities.image.avatar.AvatarOption
import com.privolor.wavesomeai.ui.screens.menu.navigation.ToolbarType
import repository.AiRepository
import callbacks.BaseViewModel as BaseUnlockViewModel
import events.UiEvent as ViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AvatarStylesViewModel(
    val context: Context,
    private val aiRepository: AiRepository
) : BaseUnlockViewModel() {

    // Avatar creation parameters
    var selectedSample: AiSample? = null
    /**
     * Set only by restoreState, and only together with hairColor.
     */
    var skinTone: AvatarOption? = null
    var hairColor: AvatarOption? = null
    /**
     * Can stay null even after a successful restoreState, because a missing or mistyped entry
     * reads as null.
     */
    var aspectRatio: AspectRatio? = null

    /** Both are set by restoreState before the styles can be submitted. */
    val selectedSkinTone: AvatarOption get() = skinTone!!
    /**
     * Each getter throws a NullPointerException if read while its backing field is still null.
     */
    val selectedHairColor: AvatarOption get() = hairColor!!
    
    // categories and the samples to show
    val categories = MutableLiveData<List<Block>>()
    /**
     * Samples on screen. initialize fills it with all samples, and fetchAvatarStyles replaces or
     * extends it.
     */
    val styles = MutableLiveData<List<AiSample>>()
    var allSamples: ArrayList<AiSample> = arrayListOf()

    // we will work with pagination
    var page = 0

    /**
     * True from subscribe until the page request succeeds or fails.
     */
    // The default setter name would clash with BaseViewModel.setLoading.
    @set:JvmName("setIsLoading")
    var isLoading: Boolean = false

    override fun initialize() {
        setLoading(false)
        setToolbar(ToolbarType.BACK, context.getString(R.string.avatar_styles_title), true)
        
        // Load categories
        disposables.add(
            aiRepository.getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // prepend an empty category
                    val allSamplesCategory = ArrayList(it)
                    // Only the list shown as categories gets this blank block. The merged samples
                    // below are built from the repository list, so the blank block adds no items.
                    allSamplesCategory.add(0, Block("", "", "", emptyList()))
                    categories.value = allSamplesCategory

                    // Combine all samples
                    val samples = ArrayList<AiSample>()
                    // Category order is kept. For example, categories holding 3 and 2 items give 5
                    // samples, and the first category's items come first.
                    it.forEach { category ->
                        samples.addAll(category.items)
                    }
                    allSamples = samples
                    styles.value = allSamples
                }, { it.printStackTrace() })
        )
    }

    fun fetchAvatarStyles(category: String) {
        disposables.add(
            aiRepository.inspirationalSamples(category, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isLoading = true }
                .doOnTerminate { isLoading = false }
                .subscribe({
                    // An empty or null later page leaves styles untouched. For example, page 2
                    // empty gives page 1. On page 0 an empty result still replaces the list.
                    if (page > 0 && (it == null || it.isEmpty())) {
                        // if pagination fetching didn't bring any results, undo it
                        page--
                        return@subscribe
                    }
                    if (page == 0) {
                        // replace
                        styles.value = it
                    } else {
                        // append
                        val oldValue = styles.value as ArrayList<AiSample>
                        // The existing list is extended in place and then set again, so observers
                        // of styles are notified of the appended items.
                        oldValue.addAll(it)
                        styles.value = oldValue
                    }
                }, {
                    // The error is printed and styles stays as it was.
                    it.printStackTrace()
                    // a failed later page is undone as well, so it can be asked for again
                    if (page > 0) page--
                })
        )
    }

    fun restoreState(savedState: Bundle?) {
        if (savedState != null) {
            // From API 33 the typed getSerializable is used. Older versions read the value
            // untyped, and the safe cast turns a value of the wrong type into null.
            val skinTone = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedState.getSerializable("skinTone", AvatarOption::class.java)
            } else {
                savedState.getSerializable("skinTone") as? AvatarOption
            }
            val hairColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedState.getSerializable("hairColor", AvatarOption::class.java)
            } else {
                savedState.getSerializable("hairColor") as? AvatarOption
            }
            // Both values are required. aspectRatio is optional and is read only once both are
            // present.
            if (skinTone != null && hairColor != null) {
                this.skinTone = skinTone
                this.hairColor = hairColor
                this.aspectRatio = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedState.getSerializable("aspectRatio", AspectRatio::class.java)
                } else {
                    savedState.getSerializable("aspectRatio") as? AspectRatio
                }
                return
            }
        }
        // Reached when there is no bundle or when either required value is missing.
        navigateUp.value = true
        uiEvent.value = ViewState.ShowToast(R.string.avatar_styles_invalid_open)
    }
}
