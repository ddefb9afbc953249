// Stand-in for PhotoEditor's OnPhotoEditorListener (ja.burhanrashid52:photoeditor, not served by any
// registry; see PhotoEditor.java): what the editor reports about strokes.
package ja.burhanrashid52.photoeditor;

public interface OnPhotoEditorListener {
    /** A stroke was finished; numberOfAddedViews strokes are on the canvas now. */
    void onAddViewListener(ViewType viewType, int numberOfAddedViews);

    /** A stroke was undone; numberOfAddedViews strokes are left. */
    void onRemoveViewListener(ViewType viewType, int numberOfAddedViews);

    /** A new stroke begins (which drops the strokes that could be redone). */
    void onStartViewChangeListener(ViewType viewType);

    /** The stroke ended. */
    void onStopViewChangeListener(ViewType viewType);
}
