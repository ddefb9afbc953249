package app.ui.clicks2;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.screens.createimage.sketch.SketchFragment;
import com.privolor.wavesomeai.ui.screens.createimage.sketch.dialogs.ConfirmLoseSketchDialog;
import com.privolor.wavesomeai.ui.screens.dialogs.ErrorDialog;

import ja.burhanrashid52.photoeditor.ViewType;

import java.util.ArrayList;

import app.ui.binding.SketchBindingBase;

/**
 * One listener for three targets chosen by kind: 0 is undo on a SketchFragment, 1 a
 * ConfirmLoseSketchDialog, and any other value an ErrorDialog. The fragment must match the kind or
 * the cast fails.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SketchFragment sketchFragment = (SketchFragment) this.fragment;
                int i = SketchFragment.INITIAL_MODE;
                of.g_2.f(sketchFragment, "this$0");
                // With no strokes drawn, the click does nothing.
                if (sketchFragment.strokeCount > 0) {
                    bf.i_2 photoEditor = sketchFragment.photoEditor;
                    if (photoEditor != null) {
                        if (photoEditor.d.size() > 0) {
                            ArrayList<View> views = photoEditor.d;
                            // The newest view in d decides the undo. A brush view gives up its
                            // latest stroke, and any other view is removed as a whole.
                            View lastView = views.get(views.size() - 1);
                            if (lastView instanceof bf.a_2) {
                                bf.a_2 brushDrawingView = photoEditor.c;
                                if (brushDrawingView != null) {
                                    // The latest entry of d moves onto e instead of being dropped.
                                    // An empty d leaves the drawing unchanged, but the listener
                                    // step below still runs.
                                    if (!brushDrawingView.d.empty()) {
                                        brushDrawingView.e.push(brushDrawingView.d.pop());
                                        brushDrawingView.invalidate();
                                    }
                                    bf.b_2 brushListener = brushDrawingView.l;
                                    if (brushListener != null) {
                                        bf.i_2 listeningEditor = (bf.i_2) brushListener;
                                        if (listeningEditor.d.size() > 0) {
                                            ArrayList<View> listenerViews = listeningEditor.d;
                                            // The removed view is kept in e. Brush views stay in
                                            // the layout, and only other views are detached from
                                            // it.
                                            View removedView = listenerViews.remove(listenerViews.size() - 1);
                                            if (!(removedView instanceof bf.a_2)) {
                                                listeningEditor.b.removeView(removedView);
                                            }
                                            listeningEditor.e.add(removedView);
                                        }
                                        bf.f_2 viewCountListener = listeningEditor.f;
                                        if (viewCountListener != null) {
                                            // Reports how many views remain in d after the
                                            // removal.
                                            viewCountListener.a(listeningEditor.d.size());
                                        }
                                    }
                                    brushDrawingView.d.empty();
                                }
                            } else {
                                ArrayList<View> undoViews = photoEditor.d;
                                // The view leaves d and the layout but is kept in e.
                                undoViews.remove(undoViews.size() - 1);
                                photoEditor.b.removeView(lastView);
                                photoEditor.e.add(lastView);
                                if (photoEditor.f != null) {
                                    Object tag = lastView.getTag();
                                    // The count listener hears only about views tagged with a
                                    // ViewType.
                                    if (tag != null && (tag instanceof ViewType)) {
                                        bf.f_2 countListener = photoEditor.f;
                                        ViewType viewType = (ViewType) tag;
                                        countListener.a(photoEditor.d.size());
                                    }
                                }
                                photoEditor.d.size();
                            }
                        } else {
                            photoEditor.d.size();
                        }
                    }
                    // Counted and the redo icon is set whenever strokeCount > 0, even when
                    // photoEditor is null or d was empty.
                    sketchFragment.undoCount++;
                    AppCompatImageView appCompatImageView = ((SketchBindingBase) sketchFragment.getBinding()).redoIv;
                    Context context = sketchFragment.i0();
                    Object obj = b0.a_2.a;
                    appCompatImageView.setImageDrawable(b0.a_2.b_2.b(context, R.drawable.ic_redo));
                    return;
                }
                return;
            case 1:
                ConfirmLoseSketchDialog confirmLoseSketchDialog = (ConfirmLoseSketchDialog) this.fragment;
                int i2 = ConfirmLoseSketchDialog.initialValue;
                of.g_2.f(confirmLoseSketchDialog, "this$0");
                // p0 runs only when C0 is true. Otherwise the click is ignored.
                if (confirmLoseSketchDialog.C0) {
                    confirmLoseSketchDialog.p0();
                    return;
                }
                return;
            default:
                ErrorDialog errorDialog = (ErrorDialog) this.fragment;
                int i3 = ErrorDialog.initialValue;
                of.g_2.f(errorDialog, "this$0");
                if (errorDialog.C0) {
                    errorDialog.q0(false, false);
                    return;
                }
                return;
        }
    }
}
