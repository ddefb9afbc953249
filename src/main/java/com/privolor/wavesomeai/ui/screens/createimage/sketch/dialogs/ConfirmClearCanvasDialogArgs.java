/*
 * Holds the one required navigation argument, listener, for ConfirmClearCanvasDialog and rebuilds
 * it from a Bundle. fromBundle sets the class loader and then requires the key, a Parcelable or
 * Serializable listener type and a non-null value before storing it in arguments. getListener
 * reads that map back, and equals, hashCode and toString all go through getListener, so two
 * instances compare by their listener alone.
 */
package com.privolor.wavesomeai.ui.screens.createimage.sketch.dialogs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class ConfirmClearCanvasDialogArgs implements NavArgs {

    /**
     * Keyed by the argument name "listener". fromBundle puts exactly one entry, but an instance
     * made with the default constructor starts empty, and getListener then returns null.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static ConfirmClearCanvasDialogArgs fromBundle(Bundle bundle) {
        ConfirmClearCanvasDialogArgs __result = new ConfirmClearCanvasDialogArgs();
        // Must come before bundle.get, so that a Parcelable or Serializable listener stored in the
        // Bundle is resolved with this app's class loader when it is unpacked.
        bundle.setClassLoader(ConfirmClearCanvasDialogArgs.class.getClassLoader());
        if (bundle.containsKey("listener")) {
            // Tests the declared listener type, not the stored object, so the outcome is the same
            // on every call for a given type.
            if (Parcelable.class.isAssignableFrom(ConfirmClearCanvasDialog.ConfirmClearCanvasListener.class) || Serializable.class.isAssignableFrom(ConfirmClearCanvasDialog.ConfirmClearCanvasListener.class)) {
                ConfirmClearCanvasDialog.ConfirmClearCanvasListener listener;
                listener = (ConfirmClearCanvasDialog.ConfirmClearCanvasListener) bundle.get("listener");
                if (listener == null) {
                    throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("listener", listener);
            } else {
                throw new UnsupportedOperationException(ConfirmClearCanvasDialog.ConfirmClearCanvasListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"listener\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final ConfirmClearCanvasDialog.ConfirmClearCanvasListener getListener() {
        return (ConfirmClearCanvasDialog.ConfirmClearCanvasListener) arguments.get("listener");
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
        ConfirmClearCanvasDialogArgs that = (ConfirmClearCanvasDialogArgs) object;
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
        // Starts at 1 and folds in the listener hash, so an instance without a listener hashes to
        // 31, keeping equal instances at equal hashes.
        result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ConfirmClearCanvasDialogArgs{"
            + "listener=" + getListener()
            + "}";
    }

}
