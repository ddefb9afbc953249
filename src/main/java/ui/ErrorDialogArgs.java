/*
 * Carries the navigation to the error dialog. The optional message is kept in a map, written into
 * a Bundle under errorMessage, and compared, hashed and printed together with the fixed action id.
 */
package ui;

import android.os.Bundle;

import com.privolor.wavesome.ai.image.generator.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

import support.StringHelper;

public final class ErrorDialogArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // An absent key still writes a null string, so the destination always finds the
        // errorMessage key in the bundle.
        if (this.arguments.containsKey("errorMessage")) {
            bundle.putString("errorMessage", (String) this.arguments.get("errorMessage"));
        } else {
            bundle.putString("errorMessage", null);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_open_errorDialog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ErrorDialogArgs errorDialogArgs = (ErrorDialogArgs) obj;
        // A message set explicitly to null differs from one never set, even though both read back
        // as null.
        if (this.arguments.containsKey("errorMessage") != errorDialogArgs.arguments.containsKey("errorMessage")) {
            return false;
        }
        if (getErrorMessage() == null ? errorDialogArgs.getErrorMessage() == null : getErrorMessage().equals(errorDialogArgs.getErrorMessage())) {
            return true;
        }
        return false;
    }

    public final ErrorDialogArgs setErrorMessage(String errorMessage) {
        this.arguments.put("errorMessage", errorMessage);
        return this;
    }

    public final String getErrorMessage() {
        return (String) this.arguments.get("errorMessage");
    }

    @Override
    public final int hashCode() {
        // Hashes only the getter value, so set-null and never-set hash alike; equal objects still
        // get equal hashes because equals is the stricter test.
        int messageHash;
        if (getErrorMessage() == null) {
            messageHash = 0;
        } else {
            messageHash = getErrorMessage().hashCode();
        }
        // Example: with no message the result is (0 + 31) * 31 = 961 plus the action id; int
        // overflow wraps silently.
        return ((messageHash + 31) * 31) + R.id.action_open_errorDialog;
    }

    @Override
    public final String toString() {
        return StringHelper.startBuilder("ActionOpenErrorDialog(actionId=", R.id.action_open_errorDialog, "){errorMessage=").append(getErrorMessage()).append("}").toString();
    }
}
