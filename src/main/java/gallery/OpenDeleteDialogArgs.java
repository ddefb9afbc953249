/*
 * Navigation directions for the delete-confirmation dialog action, carrying a
 * ConfirmDeleteListener. The constructor rejects null and stores the listener in a map.
 * getArguments writes it into a Bundle as Parcelable or Serializable, depending on which of these
 * the listener interface type itself extends, and throws otherwise. equals and hashCode rely on
 * the listener's own equality, and hashCode also mixes in the action id.
 */
package gallery;

import android.os.Bundle;
import android.os.Parcelable;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.screens.mygallery.dialogs.ConfirmDeleteDialog;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public final class OpenDeleteDialogArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public OpenDeleteDialogArgs(ConfirmDeleteDialog.ConfirmDeleteListener listener) {
        if (listener == null) {
            // Rejecting null here keeps the listener entry non-null for getArguments, equals and
            // hashCode.
            throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
        }
        arguments.put("listener", listener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("listener")) {
            ConfirmDeleteDialog.ConfirmDeleteListener listener = (ConfirmDeleteDialog.ConfirmDeleteListener) arguments.get("listener");
            // The check tests the declared interface type, not the runtime object. An implementing
            // class that is Serializable still reaches the exception unless the interface itself
            // extends Parcelable or Serializable.
            if (Parcelable.class.isAssignableFrom(ConfirmDeleteDialog.ConfirmDeleteListener.class) ||
                    listener == null) {
                __outBundle.putParcelable("listener", (Parcelable) Parcelable.class.cast(listener));
            } else if (Serializable.class.isAssignableFrom(ConfirmDeleteDialog.ConfirmDeleteListener.class)) {
                __outBundle.putSerializable("listener", (Serializable) Serializable.class.cast(listener));
            } else {
                // Thrown when the Bundle is built at navigation time, not when the directions
                // object is constructed.
                throw new UnsupportedOperationException(ConfirmDeleteDialog.ConfirmDeleteListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __outBundle;
    }

    public final ConfirmDeleteDialog.ConfirmDeleteListener getListener() {
        return (ConfirmDeleteDialog.ConfirmDeleteListener) arguments.get("listener");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && getClass() == object.getClass()) {
            OpenDeleteDialogArgs that = (OpenDeleteDialogArgs) object;
            if (arguments.containsKey("listener") != that.arguments.containsKey("listener")) {
                return false;
            }
            if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Listener hash first, then the action id, using the same 31-multiplier scheme as the
        // other directions class.
        result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionOpenDeleteDialog(actionId=").append(R.id.action_open_deleteDialog).append("){listener=").append(getListener())
                .append("}")
                .toString();
    }

    @Override
    public final int getActionId() {
        return R.id.action_open_deleteDialog;
    }
}
