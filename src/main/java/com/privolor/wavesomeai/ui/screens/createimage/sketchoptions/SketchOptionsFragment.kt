/*
 * Bottom sheet where the user types a sketch prompt, picks a style, an aspect ratio and a retouch
 * toggle, and hands those choices back as a Bundle. Styles arrive from SketchOptionsViewModel
 * through stylesEvent into StyleAdapter, while aspect ratios come from the user repository and
 * report back through onRatioSelected. The generate button, the icon and the hints sheet all lead
 * to onReward, which checks the prompt against profanityWords, builds the bundle, dismisses the
 * sheet and passes the bundle on. Choices that need premium (non-square ratios, retouch, too few
 * sketch credits) open the premium screen, sometimes with an UnlockListener that applies the
 * choice once it is unlocked.
 */
package com.privolor.wavesomeai.ui.screens.createimage.sketchoptions

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment
import com.privolor.wavesomeai.data.entities.StyleItem
import com.privolor.wavesomeai.data.entities.image.AspectRatio
import com.privolor.wavesomeai.ui.main.MainViewModel
import com.privolor.wavesomeai.ui.screens.createimage.text.PromptFragment
import com.privolor.wavesomeai.ui.screens.getpremium.UnlockListener
import com.privolor.wavesomeai.ui.screens.unlock.UnlockFragment

import util.DelayHelper
import app.ui.animation.Disposable as PendingTask
import app.ui.binding.PromptBindingBase
import aspectratio.picker.AspectRatioAdapter
import aspectratio.picker.OnRatioSelectedListener
import preferences.AccountPreferences
import preferences.CreditsPreferences as CreditsPicker
import util.readJson as readRawJson
import app.sketch.options.HiltBottomSheetFragment
import app.sketch.options.SearchTextWatcher
import app.sketch.options.SketchOptionsShowListener
import ui.ErrorDialogArgs
import ui.StyleAdapter

class SketchOptionsFragment : HiltBottomSheetFragment(), UnlockFragment.Listener,
    OnRatioSelectedListener {

    /**
     * Receives the result of onReward; when null, onReward falls back to the listener of the
     * SketchFragment that is the primary navigation fragment.
     */
    @JvmField var rewardListener: RewardListener? = null

    var styleAdapter: StyleAdapter? = null
    var aspectRatioAdapter: AspectRatioAdapter? = null

    /**
     * Last list delivered by stylesEvent; onViewCreated requests styles again only while this is
     * null or empty.
     */
    var styles: List<StyleItem>? = null

    /**
     * Disposed in onPause, so any pending task held here stops when the sheet pauses.
     */
    @JvmField var disposable: PendingTask? = null

    /**
     * Expanded when the prompt field is clicked or gains focus; while null, those calls do
     * nothing.
     */
    @JvmField var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    lateinit var viewModel: SketchOptionsViewModel

    /**
     * The icon tap runs onReward through this helper's doAfterCooldown instead of calling it
     * directly.
     */
    val helper = DelayHelper(11)

    /**
     * Main-thread handler for the delayed hint toast; onDestroy clears its queue.
     */
    private val hintHandler = Handler(Looper.getMainLooper())

    lateinit var binding: PromptBindingBase
    /**
     * Filled in onViewCreated; onReward compares each space-separated prompt word against it by
     * exact match.
     */
    var profanityWords: List<String> = ArrayList()

    /**
     * Built in onViewCreated with a custom layout and stays null until then, so earlier showToast
     * calls do nothing.
     */
    var toast: Toast? = null
    @JvmField var firstLoad: Boolean = true

    /**
     * Reuses the single toast: it swaps the text of its R.id.message view and shows it again.
     */
    fun showToast(messageResId: Int) {
        toast?.view?.findViewById<TextView>(R.id.message)?.text =
            resources.getText(messageResId)
        toast?.show()
    }

    override fun onStart() {
        super.onStart()
        // Applied on each start to the dialog's window, giving the sheet the
        // BottomSheetDialogAnimation enter and exit animation.
        dialog?.window?.attributes?.windowAnimations = R.style.BottomSheetDialogAnimation
    }

    override fun onDestroy() {
        // Drops the hint toast if the fragment is destroyed within its 600 ms delay.
        hintHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both view models are scoped to the activity, so the styles request and stylesEvent
        // outlive this sheet.
        val mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity()).get(SketchOptionsViewModel::class.java)

        val config = viewModel.userRepository.config

        // The hint toast appears 600 ms after creation only until onReward sets hasSeenSketchHints
        // to true.
        if (!AccountPreferences.hasSeenSketchHints) {
            hintHandler.postDelayed({
                showToast(R.string.sample_api_toast)
            }, 600)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil
            .inflate(inflater, R.layout.bsd_fragment_sketch_options, container, false)
        // Lets data-bound expressions in the layout follow LiveData for this fragment's lifetime.
        binding.lifecycleOwner = this

        // A transparent window background lets the layout's own shape show; outside taps do not
        // close the sheet.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(false)

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the pending task and hides the keyboard for the focused view; a failure in
        // the keyboard call is only logged.
        disposable?.dispose()
        val activity = requireActivity()
        try {
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 2)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Stays null until a ratio is accepted; onReward then falls back to "1:1" at 512 by 512.
     */
    var selectedAspectRatio: AspectRatio? = null

    override fun onRatioSelected(aspectRatio: AspectRatio, position: Int) {
        // Resets the prompt field background, as the style tap does.
        binding.searchEt.background = ResourcesCompat.getDrawable(
            this.requireContext().resources,
            R.drawable.round_full_light_gray6,
            this.requireContext().theme
        )
        // The square ratio, or any ratio while isAlwaysEnabled is true, is applied at once; for
        // example, tapping a "16:9" ratio without premium leaves the previous ratio selected until
        // the unlock callback runs.
        if (aspectRatio.name != "1:1" && !AccountPreferences.isAlwaysEnabled()) {
            val args = "source" to "PromptAspectRatio"
            // Sent to the premium screen in the bundle; only its onUnlocked stores the ratio and
            // moves the adapter highlight, using the captured aspectRatio and position.
            val listener = object : UnlockListener {
                override fun onUnlocked() {
                    selectedAspectRatio = aspectRatio
                    aspectRatioAdapter?.selectPosition(position)
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(dest: Parcel, flags: Int) {
                }
            }
            val bundle = bundleOf(args, "listener" to listener)
            NavHostFragment.findNavController(this).navigate(
                R.id.action_open_getPremiumFragment,
                bundle
            )
        } else {
            selectedAspectRatio = aspectRatio
            aspectRatioAdapter?.selectPosition(position)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val photoPath = arguments?.getString("ARG_SKETCH_ENCODED")
        // Null makes updateButtonState read the field itself, so the button starts out matching
        // the current text.
        updateButtonState(null)
        // One toast per view, placed 200 px below the top, with the custom layout as its view so
        // showToast can set the message.
        toast = Toast(context).apply {
            setGravity(Gravity.TOP, 0, 200)
        }
        toast?.duration = Toast.LENGTH_SHORT
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.toast_custom_layout, null)
        toast?.view = view

        binding.searchEt.setRawInputType(InputType.TYPE_CLASS_TEXT)

        viewModel.run {
            val profanityWordsList = userRepository.config.profanityWordsList
            // The bundled list is read each time the view is created, even when the config list is
            // used instead.
            val rawWords = context.resources.readRawJson(
                R.raw.profanity_words_list,
                ArrayList<String>().javaClass
            ) as ArrayList<String>
            // The bundled list is used when the config has no words
            profanityWords = if (profanityWordsList.isNullOrEmpty()) rawWords else profanityWordsList
        }
        // The prompt input inside options is hidden; onReward reads the prompt from searchEt.
        binding.options.promptInput.visibility = View.GONE

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.stylesRv.layoutManager = layoutManager
        // The adapter is kept across view re-creation, so items and selection survive; a style tap
        // hides the keyboard, resets the field background and refreshes the button.
        if (styleAdapter == null) {
            styleAdapter = StyleAdapter(requireContext(), ArrayList()) {
                val activity = requireActivity()
                try {
                    val inputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 2)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                binding.searchEt.background = ResourcesCompat.getDrawable(
                    this.requireContext().resources,
                    R.drawable.round_full_light_gray6,
                    this.requireContext().theme
                )
                updateButtonState(null)
            }
        }
        binding.stylesRv.adapter = styleAdapter

        // A prompt passed in the arguments fills the field and enables the button when it is not
        // blank.
        val prompt = arguments?.getString("ARG_PROMPT")
        prompt?.let {
            binding.searchEt.setText(it)
            updateButtonState(it)
        }

        binding.options.aspectRatioList.apply {
            this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // This fragment is the ratio listener, so every ratio tap comes back through
            // onRatioSelected.
            aspectRatioAdapter = AspectRatioAdapter(
                requireContext(),
                viewModel.userRepository.aspectRatios(),
                this@SketchOptionsFragment
            )
            adapter = aspectRatioAdapter
        }

        // Asked only when no styles have arrived yet, in addition to the request in the view
        // model's init.
        if (styles.isNullOrEmpty()) {
            viewModel.getStyles()
        }
        // Generate tap order: a blank prompt does nothing; users who have not seen the hints get
        // HintsFragment with onReward as its callback; users short of sketch credits without
        // isAlwaysEnabled go to premium; otherwise onReward runs.
        binding.containerLayout.setOnClickListener {
            if (binding.searchEt.text.toString().trim().isEmpty()) return@setOnClickListener
            viewModel.run {
                if (!AccountPreferences.hasSeenSketchHints) {
                    HintsFragment.show(
                        onUnlockReward = {
                            onReward()
                        },
                        this@SketchOptionsFragment
                    )
                    return@setOnClickListener
                }
            }

            if (CreditsPicker.hasInSufficientSketchCredits && !AccountPreferences.isAlwaysEnabled()) {
                val args = "source" to "PromptSketch"
                val bundle = bundleOf(args)
                NavHostFragment.findNavController(this)
                    .navigate(R.id.action_open_getPremiumFragment, bundle)
                return@setOnClickListener
            }
            onReward()
        }

        // Each delivered list replaces the adapter's items and is kept in styles, which skips the
        // request on later views.
        viewModel.stylesEvent.observe(
            viewLifecycleOwner,
            Observer { selectedOptions: List<StyleItem> ->
                styleAdapter?.updateItems(selectedOptions)
                styles = selectedOptions
            })

        binding.searchEt.addTextChangedListener(SearchTextWatcher(this))

        // Tapping the field or giving it focus expands the sheet fully.
        binding.searchEt.setOnClickListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding.searchEt.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        binding.options.enhanceSelectorContainer.setOnClickListener {

        }

        // Checking retouch without isAlwaysEnabled is undone at once and opens premium;
        // ToggleUnlockListener checks the box again on unlock. Setting isChecked to false calls
        // this listener again with false, which returns early.
        binding.options.retouchCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked || AccountPreferences.isAlwaysEnabled()) return@setOnCheckedChangeListener
            buttonView.isChecked = false
            val args = "source" to "SketchToggle"
            val bundle = bundleOf(args, "listener" to ToggleUnlockListener(buttonView))
            NavHostFragment.findNavController(this).navigate(
                R.id.action_open_getPremiumFragment,
                bundle
            )
        }

        // With an empty field the icon focuses it and asks for the keyboard; otherwise it
        // generates through helper, without the hints and credit checks of the generate button.
        binding.iconIv.setOnClickListener {
            if (binding.searchEt.text.isEmpty()) {
                val inputMethodManager =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                binding.searchEt.requestFocus()
                inputMethodManager.showSoftInput(binding.searchEt, InputMethodManager.SHOW_IMPLICIT)
            } else {
                helper.doAfterCooldown {
                    onReward()
                }

            }
        }
    }

    /**
     * The single place where the result bundle is built and delivered; it runs after whatever
     * hint, unlock or credit step led here.
     */
    override fun onReward() {
        // A prompt word on the profanity list opens the NSFW error instead of generating, as on the
        // text prompt.
        if (binding.searchEt.text.toString().trim().split(" ").any { it in profanityWords }) {
            NavHostFragment.findNavController(this)
                .navigate(ErrorDialogArgs().setErrorMessage(getString(R.string.dialog_nsfw_description)))
            return
        }
        val sampleUuid = styleAdapter?.selectedUuid()
        val prompt = binding.searchEt.text.toString()
        // Without a chosen ratio the bundle carries "1:1" at 512 by 512; with one, width and
        // height come from its "1x" scale, each falling back to 512 when that scale is missing.
        val aspect = selectedAspectRatio?.name ?: "1:1"
        val width = selectedAspectRatio?.scales?.get("1x")?.width ?: 512
        val height = selectedAspectRatio?.scales?.get("1x")?.height ?: 512
        val isRetouch = binding.options.retouchCheckbox.isChecked
        val bundle = bundleOf(
            "sampleUUID" to sampleUuid,
            "prompt" to prompt,
            "aspectRatio" to aspect,
            "width" to width,
            "height" to height,
            "retouch" to isRetouch
        )
        // Marking hints as seen stops both the delayed toast and the HintsFragment step on later
        // sheets.
        AccountPreferences.hasSeenSketchHints = true
        // The sheet is dismissed before the receiver gets the bundle.
        dismiss()
        // A re-created sheet has no listener: the sketch screen that showed it takes the bundle.
        (rewardListener ?: (parentFragmentManager.primaryNavigationFragment as? SketchFragment)?.sketchOptionsListener)?.onResult(bundle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The show listener is attached before the dialog is shown and receives this fragment.
        dialog.setOnShowListener(SketchOptionsShowListener(this))
        return dialog
    }

    /**
     * A null argument means the field's current text is used; blank text such as "  " hides the
     * icon and gives the disabled look.
     */
    fun updateButtonState(text: String?) {
        if (text?.trim()?.isEmpty() ?: binding.searchEt.text.toString().trim().isEmpty()) {
            binding.iconIv.visibility = View.GONE
            applyButtonState(PromptFragment.GenerateButtonState.DISABLED)
        } else {
            binding.iconIv.visibility = View.VISIBLE
            applyButtonState(PromptFragment.GenerateButtonState.ENABLED)
        }

    }

    /**
     * Only colours and the credit label change; the containerLayout click still runs in the
     * disabled state and returns early on a blank prompt.
     */
    fun applyButtonState(generateButtonState: PromptFragment.GenerateButtonState) {
        when (generateButtonState) {
            PromptFragment.GenerateButtonState.ENABLED -> {
                binding.containerLayout.setBackgroundResource(
                    R.drawable.selector_pink_round_button
                )
                binding.titleTv.setTextColor(
                    resources.getColor(
                        R.color.pink
                    )
                )
            }
            PromptFragment.GenerateButtonState.DISABLED -> {
                binding.containerLayout.setBackgroundResource(
                    R.drawable.round_full_gray
                )
                binding.titleTv.setTextColor(
                    resources.getColor(
                        R.color.light_pink
                    )
                )
            }
        }
        // The credit label shows userCredits2 only for users without isAlwaysEnabled whose credits
        // are above zero; otherwise it is hidden.
        if (AccountPreferences.isAlwaysEnabled()) {
            binding.titleTv.visibility = View.GONE
        } else {
            val credits = CreditsPicker.userCredits2
            if (credits > 0) {
                binding.titleTv.visibility = View.VISIBLE
                binding.titleTv.text = getString(
                    R.string.credits_charges,
                    credits
                )
            } else {
                binding.titleTv.visibility = View.GONE
            }
        }
    }

    /**
     * Receives the bundle with keys sampleUUID, prompt, aspectRatio, width, height and retouch.
     */
    interface RewardListener {
        fun onResult(bundle: Bundle)
    }

    companion object {
        const val NONE: Int = 0
    }
}
