package mydata

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

/**
 * The my-data dialog's confirm button: closes the dialog, then passes it to the confirm listener
 * as a positive click. The dialog reference is filled once the dialog has been shown.
 */
class ConfirmClickListener(
    private val confirmListener: DialogInterface.OnClickListener?,
    private val dialog: Ref.ObjectRef<AlertDialog?>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.element?.dismiss()
        confirmListener?.onClick(dialog.element, DialogInterface.BUTTON_POSITIVE)
    }
}
