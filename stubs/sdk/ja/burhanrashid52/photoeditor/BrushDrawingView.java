// Part of the stand-in for PhotoEditor (ja.burhanrashid52:photoeditor, not served by any registry; see
// PhotoEditor.java): the transparent layer the finger draws strokes on, with undo and redo stacks;
// its brush size and colour apply to the strokes that follow.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class BrushDrawingView extends View {
    private static final class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(float size, int color) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(size);
        }
    }

    final List<Stroke> strokes = new ArrayList<>();
    final List<Stroke> redoStrokes = new ArrayList<>();
    private float brushSize = 25f;
    private int brushColor = Color.BLACK;
    boolean drawingEnabled;
    OnPhotoEditorListener listener;
    private Stroke current;

    BrushDrawingView(Context context) {
        super(context);
    }

    public float getBrushSize() {
        return brushSize;
    }

    public void setBrushSize(float size) {
        brushSize = size;
    }

    public int getBrushColor() {
        return brushColor;
    }

    public void setBrushColor(int color) {
        brushColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Stroke stroke : strokes) canvas.drawPath(stroke.path, stroke.paint);
        if (current != null) canvas.drawPath(current.path, current.paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingEnabled) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                redoStrokes.clear();
                current = new Stroke(brushSize, brushColor);
                current.path.moveTo(x, y);
                if (listener != null) listener.onStartViewChangeListener(ViewType.BRUSH_DRAWING);
                break;
            case MotionEvent.ACTION_MOVE:
                // This stub joins each move point with a straight segment, unlike PhotoEditor,
                // which smooths strokes with quadratic curves and skips moves shorter than a touch
                // tolerance.
                if (current != null) current.path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    current.path.lineTo(x, y);
                    strokes.add(current);
                    current = null;
                    if (listener != null) {
                        listener.onStopViewChangeListener(ViewType.BRUSH_DRAWING);
                        listener.onAddViewListener(ViewType.BRUSH_DRAWING, strokes.size());
                    }
                }
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    boolean undo() {
        if (strokes.isEmpty()) return false;
        redoStrokes.add(strokes.remove(strokes.size() - 1));
        invalidate();
        if (listener != null) listener.onRemoveViewListener(ViewType.BRUSH_DRAWING, strokes.size());
        return true;
    }

    boolean redo() {
        if (redoStrokes.isEmpty()) return false;
        strokes.add(redoStrokes.remove(redoStrokes.size() - 1));
        invalidate();
        if (listener != null) listener.onAddViewListener(ViewType.BRUSH_DRAWING, strokes.size());
        return true;
    }

    void clear() {
        strokes.clear();
        redoStrokes.clear();
        current = null;
        invalidate();
    }
}
