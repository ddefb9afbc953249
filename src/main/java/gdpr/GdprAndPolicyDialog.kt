package gdpr

import app.ui.binding.GdprBindingBase
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.base.BaseDialogFragment
import com.privolor.wavesomeai.ui.policy.GdprAndPolicyViewModel

/**
 * Consent dialog that the splash shows: either button accepts the policy, stores the ads choice
 * and tells the listener.
 */
class GdprAndPolicyDialog : BaseDialogFragment<GdprBindingBase, GdprAndPolicyViewModel>() {

    interface Listener {
        fun onGdprAccepted()
    }

    var listener: Listener? = null

    override fun getLayoutId(): Int = R.layout.dialog_gdpr_policy

    override fun setupViews() {
        isCancelable = false
    }

    override fun initListeners() {
        binding.positiveButton.setOnClickListener { accept(true) }
        binding.negativeButton.setOnClickListener { accept(false) }
    }

    private fun accept(personalized: Boolean) {
        viewModel.setPersonalizedAds(personalized)
        listener?.onGdprAccepted()
        dismiss()
    }
}
