package mydata

import android.view.View
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.menu.settings.mydata.DeleteDataClickListener
import com.privolor.wavesomeai.ui.screens.menu.settings.mydata.MyDataFragment

/**
 * The my-data screen's "delete my data" row: asks first; only the confirm button deletes
 * (DeleteDataClickListener), declining does nothing. kind is the screen's click id (3 here).
 */
class RowClickHandler(@JvmField val kind: Int, @JvmField val fragment: MyDataFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.showMyDataDialog(
            fragment.getString(R.string.delete_data_dialog_title),
            fragment.getString(R.string.delete_data_dialog_content),
            DeleteDataClickListener(fragment),
            EmptyDialogListener()
        )
    }
}
