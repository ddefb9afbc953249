/*
 * Handles a click on the sketch screen's pencil control by resetting tool state. The pencil icon
 * goes to its default drawable and the eraser icon to its selected drawable, and the brush colour
 * becomes white. isEnabled is cleared and the thickness slider is restored. requireContext makes a
 * click on a detached fragment throw IllegalStateException.
 */
package app.ui.clicks2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment;

import androidx.core.content.ContextCompat;

import app.ui.binding.SketchBindingBase;

import ja.burhanrashid52.photoeditor.BrushDrawingView;
import ja.burhanrashid52.photoeditor.PhotoEditor;

import kotlin.jvm.internal.Intrinsics;

public final class PencilClickListener implements View.OnClickListener {
    public final SketchFragment fragment;

    public PencilClickListener(SketchFragment sketchFragment) {
        this.fragment = sketchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SketchFragment sketchFragment = this.fragment;
        int i = SketchFragment.INITIAL_MODE;
        Intrinsics.checkNotNullParameter(sketchFragment, "this$0");
        ImageView imageView = ((SketchBindingBase) sketchFragment.getBinding()).pencilIv;
        Context context = sketchFragment.requireContext();
        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pencil_default));
        ((SketchBindingBase) sketchFragment.getBinding()).eraserIv.setImageDrawable(ContextCompat.getDrawable(sketchFragment.requireContext(), R.drawable.ic_eraser_selected));
        PhotoEditor photoEditor = sketchFragment.photoEditor;
        // Without an editor or a brush view, only the colour step is skipped; the icons, the flag
        // and the slider still update.
        if (photoEditor != null) {
            int color = ContextCompat.getColor(sketchFragment.requireContext(), R.color.white);
            BrushDrawingView brushDrawingView = photoEditor.getBrushDrawingView();
            if (brushDrawingView != null) {
                brushDrawingView.setBrushColor(color);
            }
        }
        sketchFragment.isEnabled = false;
        SketchBindingBase sketchBindingBase = (SketchBindingBase) sketchFragment.getBinding();
        Integer num = sketchFragment.selectedColorId;
        // Falls back to 6 when selectedColorId is null; a stored 3 restores progress 3.
        sketchBindingBase.thicknessSeekBar.setProgress(num != null ? num.intValue() : 6);
    }
}
