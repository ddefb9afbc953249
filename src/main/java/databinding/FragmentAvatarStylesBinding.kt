/*
 * Finds the avatar styles screen's category list and styles grid, plus the two included button
 * layouts with their own binding objects, once, at construction. Nothing is wired here.
 */
package databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CtaContinueBinding
import app.ui.binding.GoPremiumButtonBinding
import com.privolor.wavesome.ai.image.generator.R

/** Binding of fragment_avatar_styles. */
class FragmentAvatarStylesBinding(root: View) : PlainBinding(root) {
    val categoryList: RecyclerView = root.findViewById(R.id.categoryList)
    val stylesGrid: RecyclerView = root.findViewById(R.id.stylesGrid)
    val ctaContinue = CtaContinueBinding.bind(root.findViewById(R.id.ctaContinue))
    val goPremium = GoPremiumButtonBinding.bind(root.findViewById(R.id.goPremium))
}
