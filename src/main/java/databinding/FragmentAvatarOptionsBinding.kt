/*
 * Finds the avatar options screen's image, its three lists and two included layouts by id, once,
 * at construction. The included layouts are bound through their own binding classes.
 * continueButton is the root of the ctaContinue binding, so both name the same view.
 */
package databinding

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CtaContinueBinding
import app.ui.binding.GoPremiumButtonBinding
import com.privolor.wavesome.ai.image.generator.R

/** Binding of fragment_avatar_options. */
class FragmentAvatarOptionsBinding(root: View) : PlainBinding(root) {
    val avatarImage: ImageView = root.findViewById(R.id.avatarImage)
    val skinToneList: RecyclerView = root.findViewById(R.id.skinToneList)
    val hairColorList: RecyclerView = root.findViewById(R.id.hairColorList)
    val aspectRatioList: RecyclerView = root.findViewById(R.id.aspectRatioList)
    val ctaContinue = CtaContinueBinding.bind(root.findViewById(R.id.ctaContinue))
    val continueButton: View = ctaContinue.root
    val goPremium = GoPremiumButtonBinding.bind(root.findViewById(R.id.goPremium))
}
