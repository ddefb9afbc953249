/*
 * Holds the slides onboarding's pager, its tab indicator and the next button, each found by id
 * once, at construction; no adapter or listener is set here.
 */
package databinding

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.privolor.wavesome.ai.image.generator.R

/** Binding of fragment_onboarding_slides. */
class FragmentOnboardingSlidesBinding(root: View) : PlainBinding(root) {
    val viewPager: ViewPager2 = root.findViewById(R.id.viewPager)
    val tabLayout: TabLayout = root.findViewById(R.id.tabLayout)
    val nextButton: TextView = root.findViewById(R.id.nextButton)
}
