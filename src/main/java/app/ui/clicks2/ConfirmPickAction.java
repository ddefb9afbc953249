/*
 * getArguments builds a new Bundle on each call, holding the one listener under the key the dialog
 * reads back.
 */
package app.ui.clicks2;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.privolor.wavesome.ai.image.generator.R;
import com.privolor.wavesomeai.ui.screens.createimage.sketch.dialogs.ConfirmPickTemplateDialog;

/**
 * Navigation action to the pick-template dialog. Its only argument is the Parcelable "listener",
 * which ConfirmPickTemplateDialogArgs reads back.
 */
public final class ConfirmPickAction implements NavDirections {
    public final ConfirmPickTemplateDialog.ConfirmPickTemplateListener listener;

    public ConfirmPickAction(ConfirmPickTemplateDialog.ConfirmPickTemplateListener listener) {
        // A null listener fails here, when the action is built, instead of later when the dialog
        // reads its arguments.
        if (listener == null) {
            throw new IllegalArgumentException("Argument \"listener\" is marked as non-null but was passed a null value.");
        }
        this.listener = listener;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // putParcelable takes the listener because its type is Parcelable. It travels in the
        // Bundle, so it must survive being written into and read back from it.
        bundle.putParcelable("listener", listener);
        return bundle;
    }

    @Override
    public int getActionId() {
        // The id of the navigation-graph action that opens the pick-template dialog.
        return R.id.action_open_pickTemplateDialog;
    }
}
