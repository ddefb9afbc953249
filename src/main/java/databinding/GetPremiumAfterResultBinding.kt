/*
 * Exposes the redesigned post-result paywall's views under names that differ from the ids they
 * share with the other paywalls: priceDiscount is subscriptionDetails, previewSelected is
 * previewImage and orShortText is paymentPeriodText. savingsBadge, previewLocked and
 * sourceImageGroup are ids no other binding here looks up. Clicks come from PaywallBinding.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.privolor.wavesome.ai.image.generator.R

/** Binding of dialog_fragment_getpremium_after_result_final_redesigned. */
class GetPremiumAfterResultBinding(root: View) : PaywallBinding(root) {
    val offers: LinearLayout = root.findViewById(R.id.offersContainer)
    val subscriptionBadge: View = root.findViewById(R.id.subscriptionNote)
    val priceDiscount: View = root.findViewById(R.id.subscriptionDetails)
    val savingsBadge: View = root.findViewById(R.id.savingsBadge)
    val previewSelected: ImageView = root.findViewById(R.id.previewImage)
    val previewLocked: ImageView = root.findViewById(R.id.previewLocked)
    val sourceImageGroup: View = root.findViewById(R.id.sourceImageGroup)
    val terms: TextView = root.findViewById(R.id.termsUrl)
    val privacy: TextView = root.findViewById(R.id.privacyUrl)
    val priceNormal: TextView = root.findViewById(R.id.priceText)
    val orShortText: TextView = root.findViewById(R.id.paymentPeriodText)
}
