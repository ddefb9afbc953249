package databinding

import android.view.View
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.getpremium.GetPremiumViewModel

/**
 * Base of the paywall bindings: given the screen's view model (setVariable with BR.vm), it wires
 * the close, purchase, terms and privacy views found by these ids, as the program's paywall
 * layouts bind them.
 */
abstract class PaywallBinding(root: View) : PlainBinding(root) {
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val vm = value as? GetPremiumViewModel ?: return false
        root.findViewById<View>(R.id.close)?.setOnClickListener { vm.closeEvent.value = true }
        root.findViewById<View>(R.id.cta)?.setOnClickListener { vm.purchaseEvent.value = true }
        root.findViewById<View>(R.id.termsUrl)?.setOnClickListener { vm.openTermsOfService() }
        root.findViewById<View>(R.id.privacyUrl)?.setOnClickListener { vm.openPrivacyPolicy() }
        return true
    }
}
