/*
 * Carries the one required argument, listener, for ConfirmPickTemplateDialog and reconstructs it
 * from a navigation Bundle. fromBundle checks in order that the key exists, that
 * ConfirmPickTemplateListener implements Parcelable or Serializable, and that the stored value is
 * non-null, then places it in arguments. getListener casts it back, and equals, hashCode and
 * toString are built on that getter, so instances match when their listeners match.
 */
package com.privolor.wavesomeai.ui.screens.createimage.sketch.dialogs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class ConfirmPickTemplateDialogArgs implements NavArgs {

    /**
     * Raw map keyed by argument name. Only "listener" is ever put into it here, and it is left
     * empty if the instance is not created by fromBundle.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static ConfirmPickTemplateDialogArgs fromBundle(Bundle bundle) {
        ConfirmPickTemplateDialogArgs __result = new ConfirmPickTemplateDialogArgs();
        bundle.setClassLoader(ConfirmPickTemplateDialogArgs.class.getClassLoader());
        // An absent key throws IllegalArgumentException, because the argument has no default value
        // to fall back on.
        if (bundle.containsKey("listener")) {
            if (Parcelable.class.isAssignableFrom(ConfirmPickTemplateDialog.ConfirmPickTemplateListener.class) || Serializable.class.isAssignableFrom(ConfirmPickTemplateDialog.ConfirmPickTemplateListener.class)) {
                ConfirmPickTemplateDialog.ConfirmPickTemplateListener listener;
                // The cast runs before the null check, and a null value passes the cast but is
                // then rejected below.
                listener = (ConfirmPickTemplateDialog.ConfirmPickTemplateListener) bundle.get("listener");
                if (listener == null) {
                    throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("listener", listener);
            } else {
                throw new UnsupportedOperationException(ConfirmPickTemplateDialog.ConfirmPickTemplateListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"listener\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final ConfirmPickTemplateDialog.ConfirmPickTemplateListener getListener() {
        return (ConfirmPickTemplateDialog.ConfirmPickTemplateListener) arguments.get("listener");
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
        ConfirmPickTemplateDialogArgs that = (ConfirmPickTemplateDialogArgs) object;
        // Two instances differ if only one holds the listener key. After that, listeners are
        // compared with the listener's own equals, and two nulls count as equal.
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
        // Folds the listener hash into a start value of 1, and an absent listener contributes 0,
        // giving 31.
        result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ConfirmPickTemplateDialogArgs{"
            + "listener=" + getListener()
            + "}";
    }

}
