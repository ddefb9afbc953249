/*
 * Holds twelve views of the sketch editor as final fields: the PhotoEditorView canvas, a
 * brush-size preview, a thickness seek bar, pencil, eraser, undo, redo and clear icons, the
 * template RecyclerView, the continue text, and two plain views, hint1HighlightContainer and
 * promptBorderView. Each is set once by the constructor from a view a subclass has already
 * located.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public abstract class SketchBindingBase extends ViewDataBinding {

    // bindings
    public final ImageView brushSizePreview;
    public final AppCompatImageView clearCanvasIv;
    public final TextView continueTv;
    public final ImageView eraserIv;
    public final View hint1HighlightContainer;
    public final ImageView pencilIv;
    public final PhotoEditorView photoEditorView;
    public final View promptBorderView;
    public final AppCompatImageView redoIv;
    public final RecyclerView templatesRv;
    public final AppCompatSeekBar thicknessSeekBar;
    public final AppCompatImageView undoIv;

    public SketchBindingBase(Object bindingComponent, View root
        , ImageView brushSizePreview
        , AppCompatImageView clearCanvasIv
        , TextView continueTv
        , ImageView eraserIv
        , View hint1HighlightContainer
        , ImageView pencilIv
        , PhotoEditorView photoEditorView
        , View promptBorderView
        , AppCompatImageView redoIv
        , RecyclerView templatesRv
        , AppCompatSeekBar thicknessSeekBar
        , AppCompatImageView undoIv
        ) {
        // 0 observable fields are tracked, and the subclass shown registers none.
        super(bindingComponent, root, 0);
        this.brushSizePreview = brushSizePreview;
        this.clearCanvasIv = clearCanvasIv;
        this.continueTv = continueTv;
        this.eraserIv = eraserIv;
        this.hint1HighlightContainer = hint1HighlightContainer;
        this.pencilIv = pencilIv;
        this.photoEditorView = photoEditorView;
        this.promptBorderView = promptBorderView;
        this.redoIv = redoIv;
        this.templatesRv = templatesRv;
        this.thicknessSeekBar = thicknessSeekBar;
        this.undoIv = undoIv;
    }
}
