/*
 * Finds the add-image sheet's camera, gallery and progress views once, at construction; no
 * listener is set here.
 */
package databinding

import android.view.View
import com.privolor.wavesome.ai.image.generator.R

/** Binding of bsd_fragment_avatar_add_image. */
class AddImageBinding(root: View) : PlainBinding(root) {
    val cameraButton: View = root.findViewById(R.id.cameraButton)
    val galleryButton: View = root.findViewById(R.id.galleryButton)
    val progress: View = root.findViewById(R.id.progress)
}
