package com.privolor.wavesomeai.ui.screens.createimage.sketch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.data.entities.Sketch
import com.privolor.wavesomeai.ui.screens.createimage.sketch.dialogs.ConfirmClearCanvasDialog
import com.privolor.wavesomeai.ui.screens.createimage.sketch.dialogs.ConfirmLoseSketchDialog
import com.privolor.wavesomeai.ui.screens.createimage.sketch.dialogs.ConfirmPickTemplateDialog
import com.privolor.wavesomeai.ui.screens.createimage.sketchoptions.SketchOptionsFragment
import com.privolor.wavesomeai.ui.screens.createimage.text.PromptFragment
import common.DisposableTask
import databinding.FragmentSketchBinding
import ja.burhanrashid52.photoeditor.PhotoEditor
import kotlinx.android.synthetic.main.fragment_sketch.photoEditorView
import com.jakewharton.rxbinding3.view.clicks
import preferences.AccountPreferences
import app.ui.clicks2.HiltBaseFragment as BaseFragment
import ui.ConfirmLoseSketchDirections
import ui.ConfirmPickTemplateDirections
import ui.SketchBitmapSaveListener
import ui.SketchEditorListener
import ui.SketchOptionsDirections
import ui.SketchTemplatesAdapter
import java.util.concurrent.TimeUnit

/**
 * Shows a hand-drawn sketch or a template image, lets the user refine it, and sends it on to the
 * options screen for generation.
 */
class SketchFragment : BaseFragment<FragmentSketchBinding, SketchViewModel>() {

    override fun setupViews() {
    }

    private var photoEditor: PhotoEditor? = null
    private var undoCount = 0
    private var strokeCount = 0
    private var templateAdapter: SketchTemplatesAdapter? = null
    private var pendingBitmap: Bitmap? = null
    private var hasSketchImage = false
    private var toast: Toast? = null
    private var disposable: DisposableTask? = null
    private var selectedBrushId: Int? = null
    private var selectedColorId: Int? = null
    private var selectedSketch: Sketch? = null
    private var isEnabled = true
    private var prompt = ""
    private var lastPrompt = ""
    private var generateButtonState = PromptFragment.GenerateButtonState.DISABLED
    private var showTutorial = true

    override fun getLayoutId() = R.layout.fragment_sketch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The else branch marks the hint as seen, so only the first creation takes it. Later
        // creations show the toast only while showTutorial holds.
        if (AccountPreferences.hasSeenSketchHints) {
            if (showTutorial) {
                // The toast is built in initListeners. The 200 ms delay and the null-safe call
                // mean no toast appears if it does not exist yet.
                Handler(Looper.getMainLooper()).postDelayed({
                    toast?.show()
                }, 200)
            }
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                AccountPreferences.hasSeenSketchHints = true
                toast?.show()
            }, 200)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the button from the counters, since they may have changed while another
        // screen was on top.
        updateGenerateButton()
    }
    override fun setupObservers() {
        super.setupObservers()

        // Each emission replaces the whole list rather than appending to it.
        viewModel.sketchTemplates.observe(viewLifecycleOwner) {
            templateAdapter?.apply {
                this.items.clear()
                this.items.addAll(it)
                notifyDataSetChanged()
            }
        }

        viewModel.generatedImagePath.observe(viewLifecycleOwner) {
            // decodeFile returns null for a missing or unreadable file, which clears the image
            // source.
            val img = BitmapFactory.decodeFile(it)
            binding.photoEditorView.source.setImageBitmap(img)
        }

        // This is a one-shot flag set through the back stack entry. It only applies when
        // pendingBitmap has been filled.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean?>("shouldSetSketch")?.observe(viewLifecycleOwner) {
                pendingBitmap?.let { bitmap ->
                    hasSketchImage = true
                    binding.photoEditorView.source.setImageBitmap(bitmap)
                }
            // Removing the key stops a later re-observation, such as after a view recreation, from
            // applying the bitmap again.
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("shouldSetSketch")
            }
    }

    override fun initListeners() {
        toast = Toast(context)
        toast?.setGravity(Gravity.TOP, 0, 200)
        toast?.duration = Toast.LENGTH_SHORT
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val toastLayout = inflater.inflate(R.layout.toast_custom_layout, null)
        toast?.view = toastLayout

        // throttleFirst drops repeat taps within 1000 ms, so a double tap cannot navigate twice.
        binding.backButton.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe { onBackPress() }
        binding.undoButton.setOnClickListener { undo() }
        binding.redoButton.setOnClickListener { redo() }
        binding.drawButton.setOnClickListener { clear() }
        binding.templatesButton.setOnClickListener { showTemplatesList() }

        binding.generateButton.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { generate() }
        binding.brushSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Seek bar progress is used as the brush size with no scaling.
                photoEditor?.setBrushSize(progress.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        photoEditor = PhotoEditor.Builder(requireContext(), binding.photoEditorView).build().apply {
            setBrushSize(4.0f)
        }

        // Starts the screen in draw mode, with the templates list hidden.
        binding.drawButton.callOnClick()

        photoEditor?.setOnPhotoEditorListener(SketchEditorListener(this))

        photoEditorView.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.img_white_square
        )

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.templatesRecyclerView.layoutManager = layoutManager
        templateAdapter = SketchTemplatesAdapter(requireContext(), arrayListOf()) { it, _ ->
            selectTemplate(it)
        }
        binding.templatesRecyclerView.adapter = templateAdapter
    }

    private val clearCanvasListener = object : ConfirmClearCanvasDialog.ConfirmClearCanvasListener {
        override fun onYesClicked() {
            resetCanvas()
        }

        override fun describeContents(): Int {
            return 0
        }

        // Nothing is written to the parcel. The listener only carries callbacks with the
        // navigation arguments.
        override fun writeToParcel(dest: Parcel, flags: Int) {
        }
    }

    private val confirmLoseSketchListener = object : ConfirmLoseSketchDialog.ConfirmGoBack {
        override fun onYesClicked() {
            // The pop is posted 100 ms later instead of running inside the dialog's click
            // callback.
            Handler(Looper.getMainLooper()).postDelayed({
                findNavController().popBackStack()
            }, 100)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
        }
    }

    private val sketchOptionsListener = object : SketchOptionsFragment.RewardListener {
        override fun onResult(result: Bundle) {
            // If the result has no "prompt" key, the current prompt is kept.
            prompt = result.getString("prompt") ?: prompt

            // Capture the current drawing; the listener continues with the chosen options
            photoEditor?.saveAsBitmap(SketchBitmapSaveListener(this@SketchFragment, result))
        }
    }

    /**
     * Clears strokes, image, prompt and counters. The generate button is updated last, so it ends
     * up DISABLED.
     */
    private fun resetCanvas() {
        hasSketchImage = false
        prompt = ""
        photoEditor?.clearAllViews()
        photoEditorView.source.setImageDrawable(ContextCompat.getDrawable(requireContext(),
            R.drawable.img_white_square))
        photoEditorView.background = ContextCompat.getDrawable(requireContext(), R.drawable.img_white_square)
        undoCount = 0
        strokeCount = 0

        binding.undoButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_undo_inactive))
        binding.redoButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_redo_inactive))
        updateGenerateButton()
    }

    /**
     * Each undo lowers both counters. The undo icon goes inactive once undoCount reaches 0.
     */
    private fun undo() {
        photoEditor?.undo()
        binding.redoButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_redo_active))
        --strokeCount

        --undoCount

        if (undoCount == 0) {
            binding.undoButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_undo_inactive))
        }
        updateGenerateButton()
    }

    /**
     * Each redo raises both counters and re-activates the undo icon.
     */
    private fun redo() {
        photoEditor?.redo()
        binding.undoButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_undo_active))
        ++strokeCount

        undoCount++
        if (undoCount == 0) {
            binding.redoButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_redo_inactive))
        }
        updateGenerateButton()
    }

    /**
     * Turns on brush drawing and hides the templates list.
     */
    private fun clear() {
        photoEditor?.setBrushDrawingMode(true)

        binding.drawButton.setBackgroundResource(R.drawable.highlighted_rounded_dark)
        binding.templatesButton.setBackgroundResource(R.drawable.rounded_dark)
        binding.arrowView.setBackgroundResource(R.drawable.arrow_vertical_light)
        binding.templatesButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_templates_inactive_dark, 0, 0, 0)

        binding.templatesRecyclerView.visibility = View.GONE

        updateGenerateButton()
    }

    private fun showTemplatesList() {
        // Brush drawing is turned off so that touches while picking a template do not draw.
        photoEditor?.setBrushDrawingMode(false)

        binding.drawButton.setBackgroundResource(R.drawable.rounded_dark)
        binding.templatesButton.setBackgroundResource(R.drawable.highlighted_rounded_dark)
        binding.arrowView.setBackgroundResource(R.drawable.arrow_vertical_dark)
        binding.templatesButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_templates_active_dark, 0, 0, 0)

        binding.templatesRecyclerView.visibility = View.VISIBLE

        updateGenerateButton()
    }

    fun onBackPress() {
        // Asks for confirmation only when strokes exist. Otherwise it leaves at once.
        if (strokeCount > 0) {
            // The label check means the dialog is only opened from this screen. A second press
            // while the dialog is on top navigates nothing.
            if (findNavController().currentDestination?.label == SketchFragment::class.simpleName) {
                val navController = findNavController()
                navController.navigate(ConfirmLoseSketchDirections(confirmLoseSketchListener))
            }
        } else {
            findNavController().popBackStack()
        }
    }

    private val pickTemplateListener = object : ConfirmPickTemplateDialog.ConfirmPickTemplateListener {
        override fun onYesClicked() {
            resetCanvas()
            // selectedSketch is set in selectTemplate just before this dialog opens.
            viewModel.loadSketchUrl(selectedSketch!!.image)
            prompt = selectedSketch!!.title
            hasSketchImage = true
            updateGenerateButton()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
        }
    }

    private fun selectTemplate(sketch: Sketch) {
        // Only a canvas with undoable strokes needs confirmation before it is replaced.
        if (undoCount > 0) {
            selectedSketch = sketch
            findNavController().navigate(ConfirmPickTemplateDirections(pickTemplateListener))
        } else {
            resetCanvas()
            viewModel.loadSketchUrl(sketch.image)
            prompt = sketch.title
            hasSketchImage = true
            updateGenerateButton()
        }
    }

    private fun generate() {
        // Nothing to send. For example, a fresh canvas has hasSketchImage false and undoCount 0.
        if (!hasSketchImage && undoCount == 0) return

        binding.undoButton.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_undo_inactive))
        binding.redoButton.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_redo_inactive))

        if (findNavController().currentDestination?.label == SketchFragment::class.simpleName) {
            // Same label guard as onBackPress, so throttled taps cannot stack two navigations.
            findNavController().navigate(SketchOptionsDirections(prompt, sketchOptionsListener))
        }
    }

    fun updateGenerateButton() {
        // For example, one stroke drawn then undone gives strokeCount 0. Without a template, that
        // disables the button.
        if (strokeCount > 0 || hasSketchImage) {
            setGenerateButtonState(PromptFragment.GenerateButtonState.ENABLED)
        } else {
            setGenerateButtonState(PromptFragment.GenerateButtonState.DISABLED)
        }
    }

    /**
     * Only changes the background. Clickability is set by setGenerateEnabled.
     */
    fun setGenerateButtonState(buttonState: PromptFragment.GenerateButtonState) {
        generateButtonState = buttonState

        when (generateButtonState) {
            PromptFragment.GenerateButtonState.ENABLED -> {
                binding.generateButton.setBackgroundResource(R.drawable.selector_pink_round_button)
            }
            PromptFragment.GenerateButtonState.DISABLED -> {
                binding.generateButton.setBackgroundResource(R.drawable.round_full_gray)
            }
        }
    }

    fun setGenerateEnabled(enabled: Boolean) {
        binding.generateButton.isClickable = enabled
        binding.generateButton.isFocusable = enabled
        // Mirrors the state into the view model as well as onto the view.
        viewModel.isButtonEnabled.set(enabled)
    }
}
