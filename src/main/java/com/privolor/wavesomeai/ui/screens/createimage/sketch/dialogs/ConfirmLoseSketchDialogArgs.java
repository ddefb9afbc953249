/*
 * Rebuilds the required listener argument of ConfirmLoseSketchDialog from a Bundle and keeps it in
 * a map under the key "listener". fromBundle fails with an exception on a missing key, an
 * unsupported listener type or a null value, so an instance it returns always holds a non-null
 * ConfirmGoBack. Equality, hashing and the text form all depend only on that listener, read back
 * through getListener.
 */
package com.privolor.wavesomeai.ui.screens.createimage.sketch.dialogs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class ConfirmLoseSketchDialogArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static ConfirmLoseSketchDialogArgs fromBundle(Bundle bundle) {
        ConfirmLoseSketchDialogArgs __result = new ConfirmLoseSketchDialogArgs();
        // Setting the class loader first lets bundle.get unpack a Parcelable or Serializable
        // listener whose class belongs to the app.
        bundle.setClassLoader(ConfirmLoseSketchDialogArgs.class.getClassLoader());
        if (bundle.containsKey("listener")) {
            // Accepts the type if it implements either interface. Otherwise
            // UnsupportedOperationException is thrown even though the key is present.
            if (Parcelable.class.isAssignableFrom(ConfirmLoseSketchDialog.ConfirmGoBack.class) || Serializable.class.isAssignableFrom(ConfirmLoseSketchDialog.ConfirmGoBack.class)) {
                ConfirmLoseSketchDialog.ConfirmGoBack listener;
                listener = (ConfirmLoseSketchDialog.ConfirmGoBack) bundle.get("listener");
                // A key present with a null value is rejected separately from a missing key, and
                // both cases throw IllegalArgumentException with different messages.
                if (listener == null) {
                    throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("listener", listener);
            } else {
                throw new UnsupportedOperationException(ConfirmLoseSketchDialog.ConfirmGoBack.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"listener\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final ConfirmLoseSketchDialog.ConfirmGoBack getListener() {
        // Returns null when the map has no "listener" entry, as on an instance built directly
        // rather than through fromBundle.
        return (ConfirmLoseSketchDialog.ConfirmGoBack) arguments.get("listener");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ConfirmLoseSketchDialogArgs that = (ConfirmLoseSketchDialogArgs) object;
        if (arguments.containsKey("listener") != that.arguments.containsKey("listener")) {
            return false;
        }
        if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Worked value: with a listener whose hashCode is 5 the result is 31 * 1 + 5 = 36, and
        // with no listener it is 31.
        result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ConfirmLoseSketchDialogArgs{"
            + "listener=" + getListener()
            + "}";
    }

}
