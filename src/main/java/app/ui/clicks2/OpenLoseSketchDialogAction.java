/*
 * Describes the navigation action that opens the lose-sketch confirmation dialog with a required
 * ConfirmGoBack listener stored under "listener". Bundle conversion, equality, hashing and the
 * text form all read that one map entry alongside the fixed action id.
 */
package app.ui.clicks2;

import android.os.Bundle;
import android.os.Parcelable;

import com.privolor.wavesome.ai.image.generator.R;
import androidx.navigation.NavDirections;
import com.privolor.wavesomeai.ui.screens.createimage.sketch.dialogs.ConfirmLoseSketchDialog;

import java.io.Serializable;
import java.util.HashMap;

import support.StringHelper;

public final class OpenLoseSketchDialogAction implements NavDirections {
    /**
     * Holds the single "listener" entry put there by the constructor. Because the field is public
     * and the map mutable, other code can still change it.
     */
    public final HashMap arguments = new HashMap();

    public OpenLoseSketchDialogAction(ConfirmLoseSketchDialog.ConfirmGoBack listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("listener", listener);
    }

    @Override // f1.l_2
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("listener")) {
            ConfirmLoseSketchDialog.ConfirmGoBack confirmGoBack = (ConfirmLoseSketchDialog.ConfirmGoBack) this.arguments.get("listener");
            // The branch is chosen by the declared ConfirmGoBack type: Parcelable if that type
            // implements it or the value is null, otherwise Serializable. If neither applies,
            // getArguments throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ConfirmLoseSketchDialog.ConfirmGoBack.class) || confirmGoBack == null) {
                bundle.putParcelable("listener", (Parcelable) Parcelable.class.cast(confirmGoBack));
            } else if (Serializable.class.isAssignableFrom(ConfirmLoseSketchDialog.ConfirmGoBack.class)) {
                bundle.putSerializable("listener", (Serializable) Serializable.class.cast(confirmGoBack));
            } else {
                throw new UnsupportedOperationException(ConfirmLoseSketchDialog.ConfirmGoBack.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public final ConfirmLoseSketchDialog.ConfirmGoBack getListener() {
        return (ConfirmLoseSketchDialog.ConfirmGoBack) this.arguments.get("listener");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && OpenLoseSketchDialogAction.class == obj.getClass()) {
            OpenLoseSketchDialogAction openLoseSketchDialogAction = (OpenLoseSketchDialogAction) obj;
            if (this.arguments.containsKey("listener") != openLoseSketchDialogAction.arguments.containsKey("listener")) {
                return false;
            }
            // Two actions are equal when both hold equal listeners or both hold null. Listener
            // equality is whatever ConfirmGoBack.equals decides.
            if (getListener() == null ? openLoseSketchDialogAction.getListener() == null : getListener().equals(openLoseSketchDialogAction.getListener())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same listener value that equals compares; a listener hashing to 5 gives (5 +
        // 31) × 31 = 1116, plus the action id.
        return (((getListener() != null ? getListener().hashCode() : 0) + 31) * 31) + R.id.action_open_loseSketchDialog;
    }

    @Override
    public final String toString() {
        StringBuilder append = StringHelper.startBuilder("ActionOpenLoseSketchDialog(actionId=", R.id.action_open_loseSketchDialog, "){listener=");
        append.append(getListener());
        append.append("}");
        return append.toString();
    }

    @Override // f1.l_2
    public final int getActionId() {
        return R.id.action_open_loseSketchDialog;
    }
}
