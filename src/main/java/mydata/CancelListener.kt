package mydata

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

/**
 * A cancelled my-data dialog (back press, tap outside) counts as declined.
 */
class CancelListener(
    private val declineListener: DialogInterface.OnClickListener?,
    private val dialog: Ref.ObjectRef<AlertDialog?>
) : DialogInterface.OnCancelListener {

    override fun onCancel(dialogInterface: DialogInterface?) {
        declineListener?.onClick(dialog.element, DialogInterface.BUTTON_NEGATIVE)
    }
}
