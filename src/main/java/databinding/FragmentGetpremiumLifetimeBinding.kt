/*
 * Field names follow the layout ids except termsLink, privacyLink and subscribeCta. subscribeCta
 * is the cta view, so its purchase click comes from PaywallBinding once the view model is set,
 * like the close, terms and privacy clicks.
 */
package databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.privolor.wavesome.ai.image.generator.R

/** Binding of fragment_getpremium_lifetime. */
class FragmentGetpremiumLifetimeBinding(root: View) : PaywallBinding(root) {
    val termsLink: TextView = root.findViewById(R.id.termsUrl)
    val privacyLink: TextView = root.findViewById(R.id.privacyUrl)
    val subscribeCta: TextView = root.findViewById(R.id.cta)
    val offersContainer: LinearLayout = root.findViewById(R.id.offersContainer)
    val subscriptionNote: View = root.findViewById(R.id.subscriptionNote)
    val subscriptionDetails: View = root.findViewById(R.id.subscriptionDetails)
    val purchaseContainer: View = root.findViewById(R.id.purchaseContainer)
    val priceText: TextView = root.findViewById(R.id.priceText)
    val paymentPeriodText: TextView = root.findViewById(R.id.paymentPeriodText)
}
