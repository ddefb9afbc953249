package mydata

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

/**
 * The my-data dialog's decline button: closes the dialog, then passes it to the decline listener
 * as a negative click.
 */
class DeclineClickListener(
    private val declineListener: DialogInterface.OnClickListener?,
    private val dialog: Ref.ObjectRef<AlertDialog?>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.element?.dismiss()
        declineListener?.onClick(dialog.element, DialogInterface.BUTTON_NEGATIVE)
    }
}
