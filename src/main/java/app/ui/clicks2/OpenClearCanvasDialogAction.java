/*
 * Describes the navigation action that opens the clear-canvas confirmation dialog, carrying one
 * required listener argument under the key "listener". The constructor stores the listener in the
 * arguments map, and getArguments turns it into a Bundle entry. equals, hashCode and toString are
 * all built from that map value and the fixed action id.
 */
package app.ui.clicks2;

import android.os.Bundle;
import android.os.Parcelable;

import com.privolor.wavesome.ai.image.generator.R;
import androidx.navigation.NavDirections;
import com.privolor.wavesomeai.ui.screens.createimage.sketch.dialogs.ConfirmClearCanvasDialog;

import java.io.Serializable;
import java.util.HashMap;

import support.StringHelper;

public final class OpenClearCanvasDialogAction implements NavDirections {
    /**
     * Raw map from argument name to value. After construction it holds the "listener" key unless
     * other code removes it through this public field.
     */
    public final HashMap arguments = new HashMap();

    public OpenClearCanvasDialogAction(ConfirmClearCanvasDialog.ConfirmClearCanvasListener listener) {
        // Null is refused up front, so the listener read back from an instance built here is
        // non-null until the map is altered.
        if (listener == null) {
            throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("listener", listener);
    }

    @Override // f1.l_2
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("listener")) {
            ConfirmClearCanvasDialog.ConfirmClearCanvasListener confirmClearCanvasListener = (ConfirmClearCanvasDialog.ConfirmClearCanvasListener) this.arguments.get("listener");
            // The type test uses the declared listener interface, not the stored object's class. A
            // null value also takes the Parcelable branch. If the interface is neither Parcelable
            // nor Serializable, the exception is thrown only when the arguments are requested.
            if (Parcelable.class.isAssignableFrom(ConfirmClearCanvasDialog.ConfirmClearCanvasListener.class) || confirmClearCanvasListener == null) {
                bundle.putParcelable("listener", (Parcelable) Parcelable.class.cast(confirmClearCanvasListener));
            } else if (Serializable.class.isAssignableFrom(ConfirmClearCanvasDialog.ConfirmClearCanvasListener.class)) {
                bundle.putSerializable("listener", (Serializable) Serializable.class.cast(confirmClearCanvasListener));
            } else {
                throw new UnsupportedOperationException(ConfirmClearCanvasDialog.ConfirmClearCanvasListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public final ConfirmClearCanvasDialog.ConfirmClearCanvasListener getListener() {
        return (ConfirmClearCanvasDialog.ConfirmClearCanvasListener) this.arguments.get("listener");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && OpenClearCanvasDialogAction.class == obj.getClass()) {
            OpenClearCanvasDialogAction openClearCanvasDialogAction = (OpenClearCanvasDialogAction) obj;
            // Key presence must match before the values are compared, so an instance whose key was
            // removed differs from one holding a null listener.
            if (this.arguments.containsKey("listener") != openClearCanvasDialogAction.arguments.containsKey("listener")) {
                return false;
            }
            if (getListener() == null ? openClearCanvasDialogAction.getListener() == null : getListener().equals(openClearCanvasDialogAction.getListener())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the listener's hash with the action id; for a null listener this is (0 + 31) ×
        // 31 = 961 plus the id.
        return (((getListener() != null ? getListener().hashCode() : 0) + 31) * 31) + R.id.action_open_clearCanvasDialog;
    }

    @Override
    public final String toString() {
        StringBuilder append = StringHelper.startBuilder("ActionOpenClearCanvasDialog(actionId=", R.id.action_open_clearCanvasDialog, "){listener=");
        append.append(getListener());
        append.append("}");
        return append.toString();
    }

    @Override // f1.l_2
    public final int getActionId() {
        return R.id.action_open_clearCanvasDialog;
    }
}
