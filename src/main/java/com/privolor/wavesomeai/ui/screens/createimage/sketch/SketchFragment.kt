/*
 * Runs a drawing screen where the user sketches on a PhotoEditor canvas or starts from a
 * downloaded template, then opens an options sheet to continue. The fragment keeps undoCount and
 * strokeCount in step with the editor's undo and redo. Those counters, together with
 * hasSketchImage, decide whether the continue button looks enabled and whether leaving or
 * switching templates needs confirmation first. Template lists and downloaded images arrive
 * through SketchViewModel LiveData, and dialog listeners travel in navigation actions and call
 * back into resetCanvas or popBackStack. The toast, editor and adapter are built in initListeners,
 * and every earlier use of them goes through a safe call that does nothing while they are null.
 */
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
import app.ui.animation.Disposable as DisposableTask
import app.ui.binding.SketchBindingBase as FragmentSketchBinding
import ja.burhanrashid52.photoeditor.PhotoEditor
import com.jakewharton.rxbinding3.view.clicks
import preferences.AccountPreferences
import app.ui.clicks2.HiltBaseFragment as BaseFragment
import app.ui.clicks2.OpenLoseSketchDialogAction as ConfirmLoseSketchDirections
import app.ui.clicks2.ConfirmPickAction as ConfirmPickTemplateDirections
import app.ui.clicks2.SketchSaveCallback as SketchBitmapSaveListener
import ui.SketchEditorListener
import ui.SketchTemplatesAdapter
import app.nav.EventHandler
import app.reporting.TaggedCallback
import app.ui.clicks2.PencilClickListener
import app.ui.clicks2.FragmentClickListener2
import java.util.concurrent.TimeUnit

class SketchFragment : BaseFragment<FragmentSketchBinding, SketchViewModel>() {

    override fun setupViews() {
    }

    /**
     * Built in initListeners; until then every call through it is skipped.
     */
    @JvmField var photoEditor: PhotoEditor? = null
    /**
     * Steps undo may take: undo returns early at zero, redo raises it, resetCanvas zeroes it, and
     * selectTemplate and generate treat a nonzero value as work in progress.
     */
    @JvmField var undoCount = 0
    /**
     * Strokes now on the canvas; above zero it enables the continue button and makes
     * handleBackPress ask before leaving.
     */
    @JvmField var strokeCount = 0
    private var templateAdapter: SketchTemplatesAdapter? = null
    /**
     * Applied to the canvas when the back-stack entry's "shouldSetSketch" value arrives.
     */
    var pendingBitmap: Bitmap? = null
    /**
     * True once a template or pending bitmap fills the canvas, so the button enables and generate
     * proceeds even with no strokes.
     */
    private var hasSketchImage = false
    @JvmField var toast: Toast? = null
    var disposable: DisposableTask? = null
    var selectedBrushId: Int? = null
    @JvmField var selectedColorId: Int? = null
    var selectedSketch: Sketch? = null
    @JvmField var isEnabled = true
    /**
     * Filled from a template title or the options sheet's "prompt" result, cleared by resetCanvas,
     * and passed to the sheet as ARG_PROMPT.
     */
    @JvmField var prompt = ""
    /**
     * Passed to the options sheet under ARG_SKETCH_ENCODED.
     */
    @JvmField var lastPrompt = ""
    /**
     * Last value given to setGenerateButtonState.
     */
    @JvmField var generateButtonState = PromptFragment.GenerateButtonState.DISABLED
    @JvmField var showTutorial = true

    override fun getLayoutId() = R.layout.fragment_sketch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On the first visit the hint flag is stored and the toast shown; on later visits it shows
        // only while showTutorial is true. Both posts run 200 ms later, and if the toast has not
        // been built by then the safe call shows nothing.
        if (AccountPreferences.hasSeenSketchHints) {
            if (showTutorial) {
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
        // Released with the fragment; nothing happens if it was never set.
        disposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on each return, since the counters may have changed while the screen was
        // away.
        updateGenerateButton()
    }
    override fun setupObservers() {
        super.setupObservers()

        // Replaces the adapter's items wholesale; if the adapter is not built yet the update is
        // dropped.
        viewModel.sketchTemplates.observe(viewLifecycleOwner) {
            templateAdapter?.apply {
                this.items.clear()
                this.items.addAll(it)
                notifyDataSetChanged()
            }
        }

        viewModel.openDialogEvent.observe(viewLifecycleOwner) { findNavController().navigate(it) }

        viewModel.generatedImagePath.observe(viewLifecycleOwner) {
            // Decodes the downloaded file and makes it the canvas source image.
            val img = BitmapFactory.decodeFile(it)
            binding.photoEditorView.source.setImageBitmap(img)
        }

        // Any emitted value triggers this, whatever its Boolean content. The key is removed after
        // each emission, so a later return does not apply pendingBitmap again unless the flag is
        // set anew.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean?>("shouldSetSketch")?.observe(viewLifecycleOwner) {
                pendingBitmap?.let { bitmap ->
                    hasSketchImage = true
                    binding.photoEditorView.source.setImageBitmap(bitmap)
                }
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("shouldSetSketch")
            }
    }

    override fun initListeners() {
        // The toast uses an inflated custom view, sits at the top with a 200-pixel offset, and
        // shows briefly.
        toast = Toast(context)
        toast?.setGravity(Gravity.TOP, 0, 200)
        toast?.duration = Toast.LENGTH_SHORT
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val toastLayout = inflater.inflate(R.layout.toast_custom_layout, null)
        toast?.view = toastLayout

        // throttleFirst lets only the first tap in each one-second window through.
        binding.clearCanvasIv.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe { EventHandler(1, this).accept(it) }
        binding.undoIv.setOnClickListener { undo() }
        binding.redoIv.setOnClickListener { redo() }
        // Switches brush drawing on and highlights the pencil before the shared click handler
        // runs.
        binding.pencilIv.setOnClickListener { clear(); FragmentClickListener2(0, this).onClick(it) }
        binding.eraserIv.setOnClickListener(PencilClickListener(this))

        binding.continueTv.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe { TaggedCallback(4, this).accept(it) }
        binding.thicknessSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress maps straight to brush size, so progress 12 gives 12f.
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

        // Runs the pencil handler so the screen opens in drawing mode; it must follow the editor
        // build, or setBrushDrawingMode would be skipped.
        binding.pencilIv.callOnClick()

        photoEditor?.setOnPhotoEditorListener(SketchEditorListener(this))

        binding.photoEditorView.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.img_white_square
        )

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.templatesRv.layoutManager = layoutManager
        // The tapped Sketch goes to selectTemplate; the second callback argument is ignored.
        templateAdapter = SketchTemplatesAdapter(requireContext(), arrayListOf()) { it, _ ->
            selectTemplate(it)
        }
        binding.templatesRv.adapter = templateAdapter
    }

    @JvmField val clearCanvasListener = object : ConfirmClearCanvasDialog.ConfirmClearCanvasListener {
        // Confirming the clear dialog wipes the canvas.
        override fun onYesClicked() {
            resetCanvas()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
        }
    }

    private val confirmLoseSketchListener = object : ConfirmLoseSketchDialog.ConfirmGoBack {
        override fun onYesClicked() {
            // The pop is posted 100 ms after the confirmation instead of running inside the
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

    @JvmField val sketchOptionsListener = object : SketchOptionsFragment.RewardListener {
        override fun onResult(result: Bundle) {
            // Keeps the current prompt when the result has no "prompt" entry.
            prompt = result.getString("prompt") ?: prompt

            // Capture the current drawing; the listener continues with the chosen options
            photoEditor?.saveAsBitmap(SketchBitmapSaveListener(this@SketchFragment, result))
        }
    }

    /**
     * Returns the screen to blank: clears drawn views, puts the white square in as source and
     * background, zeroes both counters and greys undo and redo. Since hasSketchImage is also
     * false, the button ends up disabled.
     */
    private fun resetCanvas() {
        hasSketchImage = false
        prompt = ""
        photoEditor?.clearAllViews()
        binding.photoEditorView.source.setImageDrawable(ContextCompat.getDrawable(requireContext(),
            R.drawable.img_white_square))
        binding.photoEditorView.background = ContextCompat.getDrawable(requireContext(), R.drawable.img_white_square)
        undoCount = 0
        strokeCount = 0

        binding.undoIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_undo_inactive))
        binding.redoIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_redo_inactive))
        updateGenerateButton()
    }

    private fun undo() {
        // Stops the counters from going below zero through undo.
        if (undoCount <= 0) return
        photoEditor?.undo()
        binding.redoIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_redo_active))
        // Both counters drop together; after two strokes and two undos both are 0 and the undo
        // icon greys out.
        --strokeCount

        --undoCount

        if (undoCount == 0) {
            binding.undoIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_undo_inactive))
        }
        updateGenerateButton()
    }

    private fun redo() {
        photoEditor?.redo()
        // Mirrors undo: brightens the undo icon and raises both counters.
        binding.undoIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_undo_active))
        ++strokeCount

        undoCount++
        if (undoCount == 0) {
            binding.redoIv.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_redo_inactive))
        }
        updateGenerateButton()
    }

    private fun clear() {
        // Turns brush drawing on and highlights the pencil.
        photoEditor?.setBrushDrawingMode(true)

        binding.pencilIv.setBackgroundResource(R.drawable.highlighted_rounded_dark)

        updateGenerateButton()
    }

    private fun showTemplatesList() {
        // Turns brush drawing off, unhighlights the pencil and reveals the template row.
        photoEditor?.setBrushDrawingMode(false)

        binding.pencilIv.setBackgroundResource(R.drawable.rounded_dark)

        binding.templatesRv.visibility = View.VISIBLE

        updateGenerateButton()
    }

    fun handleBackPress() {
        // Only strokes trigger the confirmation; a template image alone pops straight away. The
        // label check stops a second press from navigating again while the dialog is the current
        // destination.
        if (strokeCount > 0) {
            if (findNavController().currentDestination?.label == SketchFragment::class.simpleName) {
                val navController = findNavController()
                navController.navigate(ConfirmLoseSketchDirections(confirmLoseSketchListener))
            }
        } else {
            findNavController().popBackStack()
        }
    }

    val pickTemplateListener = object : ConfirmPickTemplateDialog.ConfirmPickTemplateListener {
        // Same steps as the direct branch of selectTemplate, applied to selectedSketch, which must
        // be set before this dialog opens.
        override fun onYesClicked() {
            resetCanvas()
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
        // With undoable strokes the choice waits for confirmation; otherwise the canvas is reset
        // and the template loads at once.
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
        // Nothing to continue with when there is neither a template image nor an undoable stroke.
        if (!hasSketchImage && undoCount == 0) return

        // Greys undo and redo before the sheet opens, though the counters stay unchanged.
        binding.undoIv.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_undo_inactive))
        binding.redoIv.setImageDrawable(ContextCompat.getDrawable(context!!, R.drawable.ic_redo_inactive))

        if (findNavController().currentDestination?.label == SketchFragment::class.simpleName) {
            // Same label guard as onBackPress, so throttled taps cannot stack two navigations.
            // The listener cannot travel in navigation arguments, so the sheet is shown directly.
            val sheet = SketchOptionsFragment()
            sheet.arguments = Bundle().apply { putString("ARG_SKETCH_ENCODED", lastPrompt); putString("ARG_PROMPT", prompt) }
            sheet.rewardListener = sketchOptionsListener
            sheet.show(childFragmentManager, "SketchOptionsFragment")
        }
    }

    fun updateGenerateButton() {
        // Only the button's background changes here; clickability is handled by
        // setGenerateEnabled.
        if (strokeCount > 0 || hasSketchImage) {
            setGenerateButtonState(PromptFragment.GenerateButtonState.ENABLED)
        } else {
            setGenerateButtonState(PromptFragment.GenerateButtonState.DISABLED)
        }
    }

    fun setGenerateButtonState(buttonState: PromptFragment.GenerateButtonState) {
        generateButtonState = buttonState

        when (generateButtonState) {
            PromptFragment.GenerateButtonState.ENABLED -> {
                binding.continueTv.setBackgroundResource(R.drawable.selector_pink_round_button)
            }
            PromptFragment.GenerateButtonState.DISABLED -> {
                binding.continueTv.setBackgroundResource(R.drawable.round_full_gray)
            }
        }
    }

    fun setGenerateEnabled(enabled: Boolean) {
        // Toggles click and focus handling and mirrors the flag into the view model.
        binding.continueTv.isClickable = enabled
        binding.continueTv.isFocusable = enabled
        viewModel.isButtonEnabled.set(enabled)
    }

    companion object {
        const val INITIAL_MODE: Int = 0
    }
}
