/*
 * Decodes the file named by the "sourceImagePath" argument once, when the view is created, and
 * shows it. Confirming cuts the largest centred square from that bitmap, writes it as a PNG to the
 * avatar file path and then notifies the listener before the dialog closes. Cancel, or a source
 * that failed to decode, only dismisses.
 */
package crop

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.privolor.wavesome.ai.image.generator.R
import com.privolor.wavesomeai.ui.screens.createimage.avatar.AvatarFiles
import java.io.FileOutputStream
import navigation.AvatarCreatorNavigator

/**
 * Shows the picked photo ("sourceImagePath"); confirming keeps its centred square as the avatar
 * image and tells the listener that adding the image is done.
 */
class CropImageFragment : DialogFragment() {

    /**
     * Set by the caller; if it stays null the square is still written but no one is told.
     */
    var listener: AvatarCreatorNavigator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_crop_image, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val source = BitmapFactory.decodeFile(requireArguments().getString("sourceImagePath"))
        view.findViewById<ImageView>(R.id.cropImage).setImageBitmap(source)
        view.findViewById<View>(R.id.cropCancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.cropConfirm).setOnClickListener {
            if (source != null) {
                // For example, a 1200x800 photo gives side 800, x offset 200 and y offset 0.
                val side = minOf(source.width, source.height)
                val square = Bitmap.createBitmap(source, (source.width - side) / 2, (source.height - side) / 2, side, side)
                FileOutputStream(AvatarFiles.getAvatarFilePath(requireContext())).use {
                    // PNG is lossless, so the quality value of 100 has no effect here.
                    square.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
                listener?.onAddImageClosed()
            }
            dismiss()
        }
    }
}
