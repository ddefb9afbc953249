/*
 * Reads the confirm-delete dialog's one navigation argument, a required non-null listener, out of
 * a Bundle and stores it in a map keyed "listener"; equality, hashing and the string form all
 * derive from that listener.
 */
package com.privolor.wavesomeai.ui.screens.mygallery.dialogs;

import android.os.Bundle;
import android.os.Parcelable;

import com.privolor.wavesomeai.ui.screens.mygallery.dialogs.ConfirmDeleteDialog.ConfirmDeleteListener;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public final class ConfirmDeleteDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public static ConfirmDeleteDialogArgs fromBundle(Bundle bundle) {
    ConfirmDeleteDialogArgs __result = new ConfirmDeleteDialogArgs();
    // The class loader is set before any value is read so the listener's own class can be resolved
    // during unmarshalling.
    bundle.setClassLoader(ConfirmDeleteDialogArgs.class.getClassLoader());
    // A missing key throws IllegalArgumentException, as there is no default value to fall back on.
    if (bundle.containsKey("listener")) {
      if (Parcelable.class.isAssignableFrom(ConfirmDeleteListener.class) || Serializable.class.isAssignableFrom(ConfirmDeleteListener.class)) {
        ConfirmDeleteListener listener;
        listener = (ConfirmDeleteListener) bundle.get("listener");
        // Null is rejected here, so fromBundle either returns an instance holding a listener or
        // throws.
        if (listener == null) {
          throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("listener", listener);
      } else {
        throw new UnsupportedOperationException(ConfirmDeleteListener.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"listener\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ConfirmDeleteListener getListener() {
    return (ConfirmDeleteListener) arguments.get("listener");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ConfirmDeleteDialogArgs that = (ConfirmDeleteDialogArgs) object;
    // Key presence is compared first; then the listeners are compared with equals, two nulls
    // matching.
    if (arguments.containsKey("listener") != that.arguments.containsKey("listener")) {
      return false;
    }
    if (getListener() != null ? !getListener().equals(that.getListener()) : that.getListener() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 31 for a missing listener, else 31 plus the listener's hash.
    result = 31 * result + (getListener() != null ? getListener().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfirmDeleteDialogArgs{"
        + "listener=" + getListener()
        + "}";
  }
}
