/*
 * Exposes the lifetime post-result paywall's views under names that differ from their ids:
 * packagesContainer is offersContainer, periodBadge is subscriptionNote, periodLabel is
 * subscriptionDetails and continueButton is purchaseContainer. PaywallBinding attaches the close,
 * purchase, terms and privacy clicks once a GetPremiumViewModel is set.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.privolor.wavesome.ai.image.generator.R

/** Binding of dialog_fragment_getpremium_after_result_lifetime. */
class DialogFragmentGetpremiumAfterResultLifetimeBinding(root: View) : PaywallBinding(root) {
    val packagesContainer: LinearLayout = root.findViewById(R.id.offersContainer)
    val periodBadge: View = root.findViewById(R.id.subscriptionNote)
    val periodLabel: View = root.findViewById(R.id.subscriptionDetails)
    val continueButton: View = root.findViewById(R.id.purchaseContainer)
    val previewImage: ImageView = root.findViewById(R.id.previewImage)
    val termsText: TextView = root.findViewById(R.id.termsUrl)
    val privacyText: TextView = root.findViewById(R.id.privacyUrl)
    val priceText: TextView = root.findViewById(R.id.priceText)
    val paymentText: TextView = root.findViewById(R.id.paymentPeriodText)
}
