// Stand-in for PhotoEditor's ViewType (ja.burhanrashid52:photoeditor, not served by any registry; see
// PhotoEditor.java): the kind of view an editor event is about. Only brush drawing exists here.
package ja.burhanrashid52.photoeditor;

public enum ViewType {
    BRUSH_DRAWING
}
