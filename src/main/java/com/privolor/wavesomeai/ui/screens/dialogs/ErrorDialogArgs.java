package com.privolor.wavesomeai.ui.screens.dialogs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed view over the error dialog's navigation arguments. The openers (ui.ErrorDialogArgs and
 * the other open-error-dialog actions) put the text under "errorMessage"; it is optional and may
 * be null, in which case the layout's default description stays.
 */
public final class ErrorDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static ErrorDialogArgs fromBundle(Bundle bundle) {
    ErrorDialogArgs __result = new ErrorDialogArgs();
    bundle.setClassLoader(ErrorDialogArgs.class.getClassLoader());
    if (bundle.containsKey("errorMessage")) {
      __result.arguments.put("errorMessage", bundle.getString("errorMessage"));
    } else {
      __result.arguments.put("errorMessage", null);
    }
    return __result;
  }

  public String getDescription() {
    return (String) arguments.get("errorMessage");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ErrorDialogArgs that = (ErrorDialogArgs) object;
    if (arguments.containsKey("errorMessage") != that.arguments.containsKey("errorMessage")) {
      return false;
    }
    return getDescription() != null ? getDescription().equals(that.getDescription()) : that.getDescription() == null;
  }

  @Override
  public int hashCode() {
    return 31 + (getDescription() != null ? getDescription().hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ErrorDialogArgs{"
        + "errorMessage=" + getDescription()
        + "}";
  }
}
