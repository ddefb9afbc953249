/*
 * Navigation action that opens the error dialog, carrying an optional error message in a raw map
 * that getArguments, equals, hashCode and toString all read.
 */
package app.image;

import android.os.Bundle;

import com.privolor.wavesome.ai.image.generator.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class OpenErrorDialogAction implements NavDirections {

    public final HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("errorMessage")) {
            bundle.putString("errorMessage", (String)this.arguments.get("errorMessage"));
        } else {
            // An unset message is still written, as null, so the dialog always finds the key.
            bundle.putString("errorMessage", null);
        }

        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_open_errorDialog;
    }

    public String getErrorMessage() {
        return (String)this.arguments.get("errorMessage");
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        } else if (o != null && OpenErrorDialogAction.class == o.getClass()) {
            OpenErrorDialogAction that = (OpenErrorDialogAction)o;
            // Key presence is compared first, so a message stored as null differs from one never
            // set, though both give the same Bundle.
            if (this.arguments.containsKey("errorMessage") != that.arguments.containsKey("errorMessage")) {
                return false;
            } else if (this.getErrorMessage() != null) {
                if (!this.getErrorMessage().equals(that.getErrorMessage())) {
                    return false;
                }
            } else if (that.getErrorMessage() != null) {
                return false;
            }

            // Both keys match and the messages are equal or both null.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int errorMessage;
        if (this.getErrorMessage() != null) {
            errorMessage = this.getErrorMessage().hashCode();
        } else {
            errorMessage = 0;
        }

        // Presence is ignored here: an unset or null message gives (0 + 31) * 31 = 961, plus the
        // action id.
        return (errorMessage + 31) * 31 + R.id.action_open_errorDialog;
    }

    @Override
    public String toString() {
        // An unset message prints as null.
        return new StringBuilder("ActionOpenErrorDialog(actionId=").append(R.id.action_open_errorDialog).append("){errorMessage=").append(getErrorMessage())
                .append("}").toString();
    }
}
