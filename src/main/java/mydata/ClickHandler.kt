package mydata

import android.view.View
import com.privolor.wavesomeai.ui.screens.menu.settings.mydata.MyDataFragment

/**
 * The my-data screen's close icon: posts the close event, on which the base screen goes back.
 * kind is the screen's click id (3 for this screen).
 */
class ClickHandler(@JvmField val kind: Int, @JvmField val fragment: MyDataFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.viewModel.closeEvent.value = true
    }
}
