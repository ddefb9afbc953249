// Stand-in for PhotoEditor (ja.burhanrashid52:photoeditor, not served by any registry): free-hand
// brush strokes in a chosen size and colour over a PhotoEditorView, undo and redo, clear, and saving
// what is shown as a bitmap.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

public class PhotoEditor {

    public interface OnSaveBitmap {
        void onBitmapReady(Bitmap saveBitmap);

        void onFailure(Exception e);
    }

    private final PhotoEditorView parentView;
    private final BrushDrawingView brushDrawingView;

    private PhotoEditor(Builder builder) {
        parentView = builder.parentView;
        brushDrawingView = parentView.brushDrawingView;
    }

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        brushDrawingView.drawingEnabled = brushDrawingMode;
    }

    public void setBrushSize(float size) {
        brushDrawingView.setBrushSize(size);
    }

    public void setBrushColor(int color) {
        brushDrawingView.setBrushColor(color);
    }

    public BrushDrawingView getBrushDrawingView() {
        return brushDrawingView;
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener listener) {
        brushDrawingView.listener = listener;
    }

    public boolean undo() {
        return brushDrawingView.undo();
    }

    public boolean redo() {
        return brushDrawingView.redo();
    }

    public void clearAllViews() {
        brushDrawingView.clear();
    }

    /** Draws the source image and the strokes, as shown, into a new bitmap. */
    public void saveAsBitmap(OnSaveBitmap onSaveBitmap) {
        int width = parentView.getWidth();
        int height = parentView.getHeight();
        if (width <= 0 || height <= 0) {
            onSaveBitmap.onFailure(new IllegalStateException("The editor view has not been laid out"));
            return;
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            parentView.draw(new Canvas(bitmap));
            onSaveBitmap.onBitmapReady(bitmap);
        } catch (RuntimeException e) {
            onSaveBitmap.onFailure(e);
        }
    }

    public static class Builder {
        private final PhotoEditorView parentView;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            parentView = photoEditorView;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
