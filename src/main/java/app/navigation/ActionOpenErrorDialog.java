/*
 * Holds the optional error message for the action that opens the error dialog and writes it into a
 * Bundle when navigation asks. An absent message is written as a null string under the same key,
 * so the key is always present in the bundle. equals(), hashCode() and toString() all read the
 * message through getErrorMessage(). The action id comes from the resource class R.
 */
package app.navigation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.privolor.wavesome.ai.image.generator.R;

import java.util.HashMap;

public final class ActionOpenErrorDialog
        implements NavDirections {
    /**
     * Nothing in this class fills the map; errorMessage arrives only through writes to this public
     * field. The value must be a String, or getArguments() and getErrorMessage() throw
     * ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionOpenErrorDialog() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("errorMessage")) {
            String errorMessage = (String) arguments.get("errorMessage");
            __result.putString("errorMessage", errorMessage);
        } else {
            __result.putString("errorMessage", null);
        }
        return __result;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getErrorMessage() {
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
        ActionOpenErrorDialog that = (ActionOpenErrorDialog) object;
        // A key stored with null is unequal to a missing key, though getErrorMessage() returns
        // null for both and both hash the same.
        if (arguments.containsKey("errorMessage") !=
                that.arguments.containsKey("errorMessage")) {
            return false;
        }
        if (getErrorMessage() != null ? !getErrorMessage().equals(that.getErrorMessage()) : that.getErrorMessage() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
        // With no message, the first step gives 31, so the hash is 31*31 = 961 plus the action id.
        result = 31 * result + (int) (R.id.action_open_errorDialog);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "ActionOpenErrorDialog(actionId="
                + R.id.action_open_errorDialog
                + "){"
                + "errorMessage="
                + getErrorMessage()
                + "}";
    }

    @Override
    public int getActionId() {
        return R.id.action_open_errorDialog;
    }
}
