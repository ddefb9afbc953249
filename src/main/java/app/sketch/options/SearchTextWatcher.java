/*
 * Only afterTextChanged acts. The two earlier callbacks stay empty, so the button is updated once
 * per edit, with the finished text.
 */
package app.sketch.options;

import android.text.Editable;
import android.text.TextWatcher;

import com.privolor.wavesomeai.ui.screens.createimage.sketchoptions.SketchOptionsFragment;

/**
 * Updates the options sheet's generate button whenever the prompt text changes.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SketchOptionsFragment fragment;

    public SearchTextWatcher(SketchOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable is passed on as null rather than turned into a string.
        fragment.updateButtonState(s != null ? s.toString() : null);
    }
}
