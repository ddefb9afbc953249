package databinding

import android.view.View
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.createimage.avatar.chooseType.ChooseAvatarTypeViewModel

/**
 * Binding of fragment_choose_avatar_type. Given the view model, the two type groups select their
 * style and the button opens the add-image sheet.
 */
class ChooseAvatarTypeBinding(root: View) : PlainBinding(root) {
    val groupFemSelected: View = root.findViewById(R.id.groupFemSelected)
    val groupMascSelected: View = root.findViewById(R.id.groupMascSelected)
    val button: View = root.findViewById(R.id.button)
    var viewModel: ChooseAvatarTypeViewModel? = null

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val vm = value as? ChooseAvatarTypeViewModel ?: return false
        viewModel = vm
        root.findViewById<View>(R.id.typeFeminine).setOnClickListener { vm.selectSample(vm.femaleStyle) }
        root.findViewById<View>(R.id.typeMasculine).setOnClickListener { vm.selectSample(vm.maleStyle) }
        button.setOnClickListener { vm.openAddImage.value = true }
        return true
    }
}
