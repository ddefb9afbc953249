/*
 * Finds the single-page onboarding's action button by id; this binding attaches no click handler
 * to it.
 */
package databinding

import android.view.View
import com.privolor.wavesome.ai.image.generator.R

/** Binding of fragment_onboarding_single. */
class FragmentOnboardingSingleBinding(root: View) : PlainBinding(root) {
    val actionButton: View = root.findViewById(R.id.actionButton)
}
